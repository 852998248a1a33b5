/*
 * Carries the list of replication regions sent in JSON under the ReplicationRegions key. Each
 * region is a ReplicationRegionsEnum constant whose lowercase wire string Gson writes and reads
 * through the enum's Adapter, with fromValue resolving incoming text. The list starts empty and
 * can be replaced or appended to; equals, hashCode and toString depend only on it.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AddReplicationRegionsRequest {
  /**
   * Gets or Sets replicationRegions
   */
  @JsonAdapter(ReplicationRegionsEnum.Adapter.class)
  public enum ReplicationRegionsEnum {
    /**
     * Wire strings are lowercase and some hyphenated, so AWS_DEV travels as "aws-dev"; only the
     * string in parentheses appears in JSON.
     */
    PRD("prd"),
    
    XRD("xrd"),
    
    LO2("lo2"),
    
    LO3("lo3"),
    
    LON("lon"),
    
    FRA("fra"),
    
    FRF("frf"),
    
    PH2("ph2"),
    
    PHX("phx"),
    
    IAD("iad"),
    
    DFW("dfw"),
    
    UKB("ukb"),
    
    ORD("ord"),
    
    HND("hnd"),
    
    PAR("par"),
    
    CHI("chi"),
    
    CDG("cdg"),
    
    WAS("was"),
    
    CHX("chx"),
    
    WAX("wax"),
    
    SYD("syd"),
    
    CDU("cdu"),
    
    YUL("yul"),
    
    YHU("yhu"),
    
    RZ1("rz1"),
    
    IA2("ia2"),
    
    IA4("ia4"),
    
    IA5("ia5"),
    
    AWS_DEV("aws-dev"),
    
    AWS_FALCONFIRE("aws-falconfire"),
    
    AWS_FALCONPROD("aws-falconprod"),
    
    PIAB("piab"),
    
    DEV("dev"),
    
    DEV2("dev2"),
    
    SFM("sfm"),
    
    PRDDEV("prddev"),
    
    XRDPERF("xrdperf"),
    
    XRDSTAGE("xrdstage"),
    
    XRDDEV("xrddev"),
    
    XRDDEVA("xrddeva"),
    
    AST("ast"),
    
    HIO("hio"),
    
    TTD("ttd"),
    
    AWS_DEV3("aws-dev3"),
    
    AWS_BLACKJACK("aws-blackjack"),
    
    AWS_BLACKJACKDEV("aws-blackjackdev");

    private String value;

    ReplicationRegionsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Exact, case-sensitive match against every constant: "prd" resolves but "PRD" or "aws_dev"
     * throw IllegalArgumentException, as does null.
     */
    public static ReplicationRegionsEnum fromValue(String value) {
      for (ReplicationRegionsEnum b : ReplicationRegionsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ReplicationRegionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReplicationRegionsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReplicationRegionsEnum read(final JsonReader jsonReader) throws IOException {
        // An unknown region string makes read throw instead of producing a null entry.
        String value = jsonReader.nextString();
        return ReplicationRegionsEnum.fromValue(value);
      }
    }
  }
  public static final String SERIALIZED_NAME_REPLICATION_REGIONS = "ReplicationRegions";
  @SerializedName(SERIALIZED_NAME_REPLICATION_REGIONS)
  private List<ReplicationRegionsEnum> replicationRegions = new ArrayList<>();



  /**
   * Stores the passed list itself, so later appends modify the caller's list and fail with
   * UnsupportedOperationException on an immutable one.
   */
  public AddReplicationRegionsRequest replicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    
    this.replicationRegions = replicationRegions;
    return this;
  }

  public AddReplicationRegionsRequest addReplicationRegionsItem(ReplicationRegionsEnum replicationRegionsItem) {
    // No null guard, so after replicationRegions(null) or setReplicationRegions(null) this throws
    // NullPointerException.
    this.replicationRegions.add(replicationRegionsItem);
    return this;
  }

   /**
   * Get replicationRegions
   * @return replicationRegions
  **/
  @ApiModelProperty(required = true, value = "")

  public List<ReplicationRegionsEnum> getReplicationRegions() {
    return replicationRegions;
  }


  public void setReplicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    this.replicationRegions = replicationRegions;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AddReplicationRegionsRequest addReplicationRegionsRequest = (AddReplicationRegionsRequest) o;
    // List equality is ordered, so [prd, xrd] does not equal [xrd, prd], and an empty list does
    // not equal null.
    return Objects.equals(this.replicationRegions, addReplicationRegionsRequest.replicationRegions);
  }

  @Override
  public int hashCode() {
    // Hashes the single list, matching equals; mutating the list after using the request as a hash
    // key makes it unfindable.
    return Objects.hash(replicationRegions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AddReplicationRegionsRequest {\n");
    
    sb.append("    replicationRegions: ").append(toIndentedString(replicationRegions)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents nested lines by four spaces after each newline; null prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
