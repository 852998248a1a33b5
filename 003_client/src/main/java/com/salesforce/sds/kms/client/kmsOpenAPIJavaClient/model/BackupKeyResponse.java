/*
 * Holds a backup-key response as a plain data object that Gson maps to and from JSON, each field
 * tied to a capitalised JSON key through its SERIALIZED_NAME_ constant. Callers fill it with
 * chained methods that set a field and return this, or with void setters; both write the same
 * fields, and neither checks the required markers in the ApiModelProperty annotations. The kingdom
 * field goes through the nested enum's Gson adapter, so it appears in JSON as its lower-case
 * string. equals, hashCode and toString all cover the same seven fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

public class BackupKeyResponse {
    /**
     * The constant is both the annotation argument and a public name for the JSON key, so renaming
     * the key means changing only this string.
     */
    public static final String SERIALIZED_NAME_BACKUP_NAME = "BackupName";
    @SerializedName(SERIALIZED_NAME_BACKUP_NAME)
    private String backupName;
    public static final String SERIALIZED_NAME_BACKUP_TIME = "BackupTime";
    @SerializedName(SERIALIZED_NAME_BACKUP_TIME)
    private String backupTime;
    public static final String SERIALIZED_NAME_KINGDOM = "Kingdom";
    @SerializedName(SERIALIZED_NAME_KINGDOM)
    private KingdomEnum kingdom;
    public static final String SERIALIZED_NAME_KEY_ID = "KeyId";
    @SerializedName(SERIALIZED_NAME_KEY_ID)
    private String keyId;
    public static final String SERIALIZED_NAME_KEY_VERSION_COUNT = "KeyVersionCount";
    @SerializedName(SERIALIZED_NAME_KEY_VERSION_COUNT)
    private Integer keyVersionCount;

    /**
     * Does the same assignment as setBackupName but returns this, so calls chain, e.g. new
     * BackupKeyResponse().backupName(n).keyId(k).
     */
    public BackupKeyResponse backupName(String backupName) {
        this.backupName = backupName;
        return this;
    }

   /**
     * Get backupName
     * @return backupName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getBackupName() {
        return backupName;
    }


    public void setBackupName(String backupName) {
        this.backupName = backupName;
    }


    public BackupKeyResponse backupTime(String backupTime) {
        this.backupTime = backupTime;
        return this;
    }

   /**
     * Get backupTime
     * @return backupTime
     **/
    @ApiModelProperty(required = true, value = "")
    public String getBackupTime() {
        return backupTime;
    }


    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }


  /**
   * Gets or Sets kingdom
   */
  @JsonAdapter(KingdomEnum.Adapter.class)
  public enum KingdomEnum {
    /**
     * Each constant carries the exact string used in JSON, while the constant name is only the
     * Java identifier, e.g. AWS_DEV is written and read as "aws-dev".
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

    KingdomEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string rather than the constant name, so toIndentedString prints "prd"
      // rather than PRD.
      return String.valueOf(value);
    }

    /**
     * The search over values() is linear, and the match is exact and case-sensitive, so "PRD" or "
     * prd" throws IllegalArgumentException instead of returning PRD. A null argument also throws,
     * because equals on each stored value returns false for null.
     */
    public static KingdomEnum fromValue(String value) {
      for (KingdomEnum b : KingdomEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * The JsonAdapter annotation on the enum makes Gson use this adapter for every KingdomEnum, so
     * the wire form is the lower-case value rather than the constant name.
     */
    public static class Adapter extends TypeAdapter<KingdomEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final KingdomEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public KingdomEnum read(final JsonReader jsonReader) throws IOException {
        // For an unknown string, the IllegalArgumentException from fromValue propagates out of
        // read, so parsing stops instead of leaving kingdom null.
        String value = jsonReader.nextString();
        return KingdomEnum.fromValue(value);
      }
    }
  }

    public BackupKeyResponse kingdom(KingdomEnum kingdom) {
        this.kingdom = kingdom;
        return this;
    }

   /**
     * Get kingdom
     * @return kingdom
     **/
    @ApiModelProperty(value = "")
    public KingdomEnum getKingdom() {
        // Can return null whenever kingdom was never set; kingdom is the only field in this class
        // whose annotation does not mark it required.
        return kingdom;
    }


    public void setKingdom(KingdomEnum kingdom) {
        this.kingdom = kingdom;
    }


    public BackupKeyResponse keyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

   /**
     * Get keyId
     * @return keyId
     **/
    @ApiModelProperty(required = true, value = "")
    public String getKeyId() {
        return keyId;
    }


    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }


    public BackupKeyResponse keyVersionCount(Integer keyVersionCount) {
        this.keyVersionCount = keyVersionCount;
        return this;
    }

   /**
     * Get keyVersionCount
     * @return keyVersionCount
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getKeyVersionCount() {
        return keyVersionCount;
    }


    public void setKeyVersionCount(Integer keyVersionCount) {
        this.keyVersionCount = keyVersionCount;
    }

  /**
   * Declared below the other accessors, but Gson maps it through its SERIALIZED_NAME_ key just
   * like them; the explicit null is Java's default anyway.
   */
  public static final String SERIALIZED_NAME_BODY = "Body";
  @SerializedName(SERIALIZED_NAME_BODY)
  private BackupKeyResponseBody body = null;
  /**
   * Get body
   *
   * @return body
   */
  @ApiModelProperty(required = true, value = "")

  public BackupKeyResponseBody getBody() {
    return body;
  }


  public void setBody(BackupKeyResponseBody body) {
    this.body = body;
  }


  public static final String SERIALIZED_NAME_SIGNATURE = "Signature";
  @SerializedName(SERIALIZED_NAME_SIGNATURE)
  private String signature;

    public BackupKeyResponse signature(String signature) {
        this.signature = signature;
        return this;
    }

   /**
     * Get signature
     * @return signature
     **/
    @ApiModelProperty(required = true, value = "")
    public String getSignature() {
        return signature;
    }


    public void setSignature(String signature) {
        this.signature = signature;
    }

  public BackupKeyResponse body(BackupKeyResponseBody body) {
    this.body = body;
    return this;
  }

@Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means a subclass instance never equals a
    // plain BackupKeyResponse, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupKeyResponse backupKeyResponse = (BackupKeyResponse) o;
    return Objects.equals(this.backupName, backupKeyResponse.backupName) &&
        Objects.equals(this.backupTime, backupKeyResponse.backupTime) &&
        Objects.equals(this.kingdom, backupKeyResponse.kingdom) &&
        Objects.equals(this.keyId, backupKeyResponse.keyId) &&
        Objects.equals(this.keyVersionCount, backupKeyResponse.keyVersionCount) &&
        Objects.equals(this.body, backupKeyResponse.body) &&
        Objects.equals(this.signature, backupKeyResponse.signature);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven fields that equals compares, so equal objects hash alike. Changing
    // a field while the object is a HashMap key leaves it in the wrong bucket.
    return Objects.hash(backupName, backupTime, kingdom, keyId, keyVersionCount, body, signature);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupKeyResponse {\n");

    sb.append("    backupName: ").append(toIndentedString(backupName)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    kingdom: ").append(toIndentedString(kingdom)).append("\n");
    sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
    sb.append("    keyVersionCount: ").append(toIndentedString(keyVersionCount)).append("\n");
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a nested object lines up under its
    // label, e.g. "class B {\n    x: 1\n}" becomes "class B {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
