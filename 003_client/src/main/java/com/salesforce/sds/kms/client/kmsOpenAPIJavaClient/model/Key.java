/*
 * Holds one key record and maps it to and from JSON through Gson, using the property names in the
 * SERIALIZED_NAME_ constants. Each of the seventeen fields has a chaining setter that returns
 * this, a getter and a plain setter; all of them read or write only that instance's own field. The
 * two nested enums each carry a lowercase wire string and their own Gson adapter, so parsing any
 * region or zone string they do not list fails the whole read. The equals, hashCode and toString
 * methods each cover all seventeen fields.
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
import java.util.UUID;

public class Key {
  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON property name Gson reads and writes for the
   * field declared under it, so renaming a Java field does not change the wire format, but editing
   * a constant does.
   */
  public static final String SERIALIZED_NAME_KEY_ID = "KeyId";
  @SerializedName(SERIALIZED_NAME_KEY_ID)
  private String keyId;

  public static final String SERIALIZED_NAME_OWNER = "Owner";
  /**
   * Starts as null, so a Key built with the default constructor has no owner until owner() or
   * setOwner is called.
   */
  @SerializedName(SERIALIZED_NAME_OWNER)
  private Tenant owner = null;

  public static final String SERIALIZED_NAME_POLICY_ID = "PolicyId";
  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  private String policyId;

  public static final String SERIALIZED_NAME_UNWRAPPING_KEY_ID = "UnwrappingKeyId";
  @SerializedName(SERIALIZED_NAME_UNWRAPPING_KEY_ID)
  private String unwrappingKeyId;

  public static final String SERIALIZED_NAME_TYPE = "Type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_DELETABLE = "Deletable";
  @SerializedName(SERIALIZED_NAME_DELETABLE)
  private Boolean deletable;

  /**
   * This constant labels the replicationRegions field declared after the enum below; the enum sits
   * between them because the field's element type is that enum.
   */
  public static final String SERIALIZED_NAME_REPLICATION_REGIONS = "ReplicationRegions";

  /**
   * Gets or Sets replicationRegions
   */
  @JsonAdapter(ReplicationRegionsEnum.Adapter.class)
  public enum ReplicationRegionsEnum {
    /**
     * Each constant pairs a Java name with the string used on the wire; names map to lowercase
     * values and underscores become hyphens, so AWS_DEV is written and read as "aws-dev".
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

    /**
     * Set once by the constructor from the constant's argument; fromValue and the adapter both
     * match against it.
     */
    private String value;

    ReplicationRegionsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Value is never null for a declared constant, so this returns the same wire string as
      // getValue, for example "aws-dev" for AWS_DEV rather than the name.
      return String.valueOf(value);
    }

    /**
     * Scans all constants in declaration order and matches with case-sensitive equals, so "prd"
     * gives PRD while "PRD" or " prd" gives no match.
     */
    public static ReplicationRegionsEnum fromValue(String value) {
      for (ReplicationRegionsEnum b : ReplicationRegionsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Reached on any string that matches no constant, including null, because no constant's
      // value equals null; the message then reads Unexpected value 'null'.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ReplicationRegionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ReplicationRegionsEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name, so AWS_DEV appears in JSON as "aws-dev".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReplicationRegionsEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it through fromValue, so an unlisted region
        // throws IllegalArgumentException out of the Gson read of the whole Key.
        String value = jsonReader.nextString();
        return ReplicationRegionsEnum.fromValue(value);
      }
    }
  }
  /**
   * Starts as an empty list, so a new Key, or one parsed from JSON without this property, returns
   * an empty list here rather than null.
   */
  @SerializedName(SERIALIZED_NAME_REPLICATION_REGIONS)
  private List<ReplicationRegionsEnum> replicationRegions = new ArrayList<ReplicationRegionsEnum>();

  public static final String SERIALIZED_NAME_SECURITY_ZONE = "SecurityZone";

  /**
   * Gets or Sets securityZone
   */
  @JsonAdapter(SecurityZoneEnum.Adapter.class)
  public enum SecurityZoneEnum {
    /**
     * Same pattern as the region enum: lowercase wire strings, exact-match lookup and its own
     * adapter; the DEV constant here is a separate type from the region DEV.
     */
    PROD("prod"),
    RND("rnd"),
    DMZ("dmz"),
    STAGING("staging"),
    DEV("dev");

    private String value;

    SecurityZoneEnum(String value) {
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
     * Exact, case-sensitive match over the five zones; "prod" gives PROD, while "Prod" or null
     * throws.
     */
    public static SecurityZoneEnum fromValue(String value) {
      for (SecurityZoneEnum b : SecurityZoneEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<SecurityZoneEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SecurityZoneEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SecurityZoneEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        // A zone string outside the five listed values throws and stops the Gson read of the
        // enclosing Key.
        return SecurityZoneEnum.fromValue(value);
      }
    }
  }
  /**
   * No initial value, so it stays null unless set or present in the JSON.
   */
  @SerializedName(SERIALIZED_NAME_SECURITY_ZONE)
  private SecurityZoneEnum securityZone;

  public static final String SERIALIZED_NAME_RETIRED = "Retired";
  @SerializedName(SERIALIZED_NAME_RETIRED)
  private Boolean retired;

  public static final String SERIALIZED_NAME_RETRIEVABLE = "Retrievable";
  @SerializedName(SERIALIZED_NAME_RETRIEVABLE)
  private Boolean retrievable;

  public static final String SERIALIZED_NAME_CLONEABLE = "Cloneable";
  @SerializedName(SERIALIZED_NAME_CLONEABLE)
  private Boolean cloneable;

  public static final String SERIALIZED_NAME_CREATION_TIME = "CreationTime";
  /**
   * The time fields are plain strings; nothing in this class parses them, checks their format or
   * checks their order against one another.
   */
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private String creationTime;

  public static final String SERIALIZED_NAME_ACTIVATED_TIME = "ActivatedTime";
  @SerializedName(SERIALIZED_NAME_ACTIVATED_TIME)
  private String activatedTime;

  public static final String SERIALIZED_NAME_RETIRED_TIME = "RetiredTime";
  @SerializedName(SERIALIZED_NAME_RETIRED_TIME)
  private String retiredTime;

  public static final String SERIALIZED_NAME_MAX_VERSION = "MaxVersion";
  /**
   * Boxed Long, so it can be null when absent; unboxing it into a long would then throw
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_MAX_VERSION)
  private Long maxVersion;

  public static final String SERIALIZED_NAME_CURRENT_VERSION_ID = "CurrentVersionId";
  /**
   * Gson's built-in UUID support writes this in UUID's standard hyphenated string form and parses
   * that form back.
   */
  @SerializedName(SERIALIZED_NAME_CURRENT_VERSION_ID)
  private UUID currentVersionId;

  public static final String SERIALIZED_NAME_TAG = "Tag";
  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  /**
   * Chaining form of setKeyId: it returns this, so calls can be strung together, as in new
   * Key().keyId("k1").type("t").
   */
  public Key keyId(String keyId) {
    this.keyId = keyId;
    return this;
  }

   /**
   * KeyId
   * @return keyId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getKeyId() {
    return keyId;
  }

  public void setKeyId(String keyId) {
    this.keyId = keyId;
  }


  public Key owner(Tenant owner) {
    this.owner = owner;
    return this;
  }

   /**
   * Get owner
   * @return owner
  **/
  @ApiModelProperty(required = true, value = "")
  public Tenant getOwner() {
    return owner;
  }

  public void setOwner(Tenant owner) {
    this.owner = owner;
  }


  public Key policyId(String policyId) {
    this.policyId = policyId;
    return this;
  }

   /**
   * PolicyId
   * @return policyId
  **/
  @ApiModelProperty(value = "")
  public String getPolicyId() {
    return policyId;
  }

  public void setPolicyId(String policyId) {
    this.policyId = policyId;
  }


  public Key unwrappingKeyId(String unwrappingKeyId) {
    this.unwrappingKeyId = unwrappingKeyId;
    return this;
  }

   /**
   * UnwrappingKeyId
   * @return unwrappingKeyId
  **/
  @ApiModelProperty(value = "")
  public String getUnwrappingKeyId() {
    return unwrappingKeyId;
  }

  public void setUnwrappingKeyId(String unwrappingKeyId) {
    this.unwrappingKeyId = unwrappingKeyId;
  }


  public Key type(String type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(required = true, value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  /**
   * Holds a Boolean rather than a boolean, so three states are possible: true, false or null when
   * the JSON omitted it.
   */
  public Key deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

   /**
   * Deletable
   * @return deletable
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getDeletable() {
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }


  /**
   * Stores the caller's list reference as is, with no copy, so later changes the caller makes to
   * that list show up in this Key, and null may be stored.
   */
  public Key replicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    this.replicationRegions = replicationRegions;
    return this;
  }

  /**
   * Recreates an empty list first if the field was set to null, then appends; duplicates and null
   * items are accepted, and a list passed in earlier that rejects add, such as an unmodifiable
   * one, makes this throw.
   */
  public Key addReplicationRegionsItem(ReplicationRegionsEnum replicationRegionsItem) {
    if (this.replicationRegions == null) {
      this.replicationRegions = new ArrayList<ReplicationRegionsEnum>();
    }
    this.replicationRegions.add(replicationRegionsItem);
    return this;
  }

   /**
   * Get replicationRegions
   * @return replicationRegions
  **/
  @ApiModelProperty(value = "")
  public List<ReplicationRegionsEnum> getReplicationRegions() {
    // Returns the stored list itself, so changes made through it alter this Key and its equals and
    // hashCode results.
    return replicationRegions;
  }

  public void setReplicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    this.replicationRegions = replicationRegions;
  }


  public Key securityZone(SecurityZoneEnum securityZone) {
    this.securityZone = securityZone;
    return this;
  }

   /**
   * Get securityZone
   * @return securityZone
  **/
  @ApiModelProperty(value = "")
  public SecurityZoneEnum getSecurityZone() {
    return securityZone;
  }

  public void setSecurityZone(SecurityZoneEnum securityZone) {
    this.securityZone = securityZone;
  }


  public Key retired(Boolean retired) {
    this.retired = retired;
    return this;
  }

   /**
   * Retired
   * @return retired
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getRetired() {
    return retired;
  }

  public void setRetired(Boolean retired) {
    this.retired = retired;
  }


  public Key retrievable(Boolean retrievable) {
    this.retrievable = retrievable;
    return this;
  }

   /**
   * Retrievable
   * @return retrievable
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getRetrievable() {
    return retrievable;
  }

  public void setRetrievable(Boolean retrievable) {
    this.retrievable = retrievable;
  }


  public Key cloneable(Boolean cloneable) {
    this.cloneable = cloneable;
    return this;
  }

   /**
   * Cloneable
   * @return cloneable
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean getCloneable() {
    return cloneable;
  }

  public void setCloneable(Boolean cloneable) {
    this.cloneable = cloneable;
  }


  public Key creationTime(String creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * CreationTime
   * @return creationTime
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(String creationTime) {
    this.creationTime = creationTime;
  }


  public Key activatedTime(String activatedTime) {
    this.activatedTime = activatedTime;
    return this;
  }

   /**
   * Get activatedTime
   * @return activatedTime
  **/
  @ApiModelProperty(value = "")
  public String getActivatedTime() {
    return activatedTime;
  }

  public void setActivatedTime(String activatedTime) {
    this.activatedTime = activatedTime;
  }


  public Key retiredTime(String retiredTime) {
    this.retiredTime = retiredTime;
    return this;
  }

   /**
   * RetiredTime
   * @return retiredTime
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRetiredTime() {
    return retiredTime;
  }

  public void setRetiredTime(String retiredTime) {
    this.retiredTime = retiredTime;
  }


  public Key maxVersion(Long maxVersion) {
    this.maxVersion = maxVersion;
    return this;
  }

   /**
   * MaxVersion
   * @return maxVersion
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getMaxVersion() {
    return maxVersion;
  }

  public void setMaxVersion(Long maxVersion) {
    this.maxVersion = maxVersion;
  }


  public Key currentVersionId(UUID currentVersionId) {
    this.currentVersionId = currentVersionId;
    return this;
  }

   /**
   * CurrentVersionId
   * @return currentVersionId
  **/
  @ApiModelProperty(required = true, value = "")
  public UUID getCurrentVersionId() {
    return currentVersionId;
  }

  public void setCurrentVersionId(UUID currentVersionId) {
    this.currentVersionId = currentVersionId;
  }


  public Key tag(String tag) {
    this.tag = tag;
    return this;
  }

   /**
   * Get tag
   * @return tag
  **/
  @ApiModelProperty(value = "")
  public String getTag() {
    return tag;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }


  /**
   * Requires the exact same runtime class, so an instance of a subclass is never equal to a plain
   * Key.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Key key = (Key) o;
    // Every field is compared with the null-safe Objects.equals, so two fields that are both null
    // count as equal; list comparison depends on order, so regions [PRD, XRD] and [XRD, PRD]
    // differ.
    return Objects.equals(this.keyId, key.keyId) &&
        Objects.equals(this.owner, key.owner) &&
        Objects.equals(this.policyId, key.policyId) &&
        Objects.equals(this.unwrappingKeyId, key.unwrappingKeyId) &&
        Objects.equals(this.type, key.type) &&
        Objects.equals(this.deletable, key.deletable) &&
        Objects.equals(this.replicationRegions, key.replicationRegions) &&
        Objects.equals(this.securityZone, key.securityZone) &&
        Objects.equals(this.retired, key.retired) &&
        Objects.equals(this.retrievable, key.retrievable) &&
        Objects.equals(this.cloneable, key.cloneable) &&
        Objects.equals(this.creationTime, key.creationTime) &&
        Objects.equals(this.activatedTime, key.activatedTime) &&
        Objects.equals(this.retiredTime, key.retiredTime) &&
        Objects.equals(this.maxVersion, key.maxVersion) &&
        Objects.equals(this.currentVersionId, key.currentVersionId) &&
        Objects.equals(this.tag, key.tag);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, keeping the two consistent; because
    // every field is mutable, changing one after the Key is placed in a hash-based collection
    // leaves it under the wrong hash.
    return Objects.hash(keyId, owner, policyId, unwrappingKeyId, type, deletable, replicationRegions, securityZone, retired, retrievable, cloneable, creationTime, activatedTime, retiredTime, maxVersion, currentVersionId, tag);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line, each indented four spaces under the class
    // header, and passes every value through toIndentedString so nested multi-line values stay
    // aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class Key {\n");
    
    sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    policyId: ").append(toIndentedString(policyId)).append("\n");
    sb.append("    unwrappingKeyId: ").append(toIndentedString(unwrappingKeyId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    replicationRegions: ").append(toIndentedString(replicationRegions)).append("\n");
    sb.append("    securityZone: ").append(toIndentedString(securityZone)).append("\n");
    sb.append("    retired: ").append(toIndentedString(retired)).append("\n");
    sb.append("    retrievable: ").append(toIndentedString(retrievable)).append("\n");
    sb.append("    cloneable: ").append(toIndentedString(cloneable)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    activatedTime: ").append(toIndentedString(activatedTime)).append("\n");
    sb.append("    retiredTime: ").append(toIndentedString(retiredTime)).append("\n");
    sb.append("    maxVersion: ").append(toIndentedString(maxVersion)).append("\n");
    sb.append("    currentVersionId: ").append(toIndentedString(currentVersionId)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Turns a null value into the text "null" rather than calling toString on it, which would
    // throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested value whose text is "a\nb" becomes "a\n
    // b" and its later lines line up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
