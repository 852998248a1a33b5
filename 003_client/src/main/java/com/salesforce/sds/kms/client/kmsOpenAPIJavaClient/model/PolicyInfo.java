/*
 * Holds one policy record exchanged as JSON through Gson, with each field tied to a public
 * constant that @SerializedName uses as its JSON key for both reading and writing. Two nested
 * enums limit the instance type and the replication regions to fixed string values. Their Adapter
 * classes make Gson write and read those strings instead of the Java constant names. Fields are
 * filled either through chainable methods that return this or through void setters, and are read
 * back through getters annotated for Swagger. equals, hashCode and toString each cover all eleven
 * fields in the same order.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * PolicyInfo
 */

public class PolicyInfo {
  /**
   * Each SERIALIZED_NAME_ constant is the exact JSON key for the field below it, so changing a
   * constant renames that key on the wire for both serialization and parsing.
   */
  public static final String SERIALIZED_NAME_ID = "Id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Gets or Sets instanceType
  */
  @JsonAdapter(InstanceTypeEnum.Adapter.class)
  public enum InstanceTypeEnum {
    /**
     * Each constant carries its JSON spelling in value. Matching in fromValue is exact and
     * case-sensitive.
     */
    KEYINFO("KeyInfo"),
    
    VERSIONINFO("VersionInfo"),
    
    KEYACLENTRY("KeyACLEntry"),
    
    ACLENTRY("ACLEntry"),
    
    POLICYINFO("PolicyInfo"),
    
    TEMPLATEACLENTRY("TemplateACLEntry"),
    
    POLICYACLENTRY("PolicyACLEntry");

    /**
     * Only the constructor assigns this, so the JSON string, getValue and toString always agree
     * for a given constant.
     */
    private String value;

    InstanceTypeEnum(String value) {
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
     * Returns the constant whose value equals the given string.
     */
    public static InstanceTypeEnum fromValue(String value) {
      // Linear scan over values() in declaration order. For "ACLEntry" it checks KEYINFO,
      // VERSIONINFO and KEYACLENTRY before matching ACLENTRY. A null argument matches nothing,
      // because equals is called on the constant's value, so null also reaches the exception
      // below.
      for (InstanceTypeEnum b : InstanceTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Any unlisted string, including a different letter case such as "keyinfo", throws instead
      // of returning null. The exception propagates out of the adapter's read, so parsing the
      // enclosing object fails.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<InstanceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InstanceTypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InstanceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // nextString accepts a JSON string or number token. Any other token makes the reader throw
        // before fromValue runs.
        String value = jsonReader.nextString();
        return InstanceTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_INSTANCE_TYPE = "InstanceType";
  @SerializedName(SERIALIZED_NAME_INSTANCE_TYPE)
  private InstanceTypeEnum instanceType;

  /**
   * Starts as an empty HashMap so putVectorClockItem can add entries immediately. The map setters
   * may still replace it with null or with a caller's map.
   */
  public static final String SERIALIZED_NAME_VECTOR_CLOCK = "VectorClock";
  @SerializedName(SERIALIZED_NAME_VECTOR_CLOCK)
  private Map<String, Long> vectorClock = new HashMap<>();

  public static final String SERIALIZED_NAME_PARENT_ID = "ParentId";
  @SerializedName(SERIALIZED_NAME_PARENT_ID)
  private String parentId;

  /**
   * Boxed Boolean, so the flag has three states: true, false, or null when never set or absent
   * from the JSON.
   */
  public static final String SERIALIZED_NAME_TOMBSTONE = "Tombstone";
  @SerializedName(SERIALIZED_NAME_TOMBSTONE)
  private Boolean tombstone;

  /**
   * Kept as a raw String, like creationTime. No parsing or format check happens in this class.
   */
  public static final String SERIALIZED_NAME_TOMBSTONE_CREATION_TIME = "TombstoneCreationTime";
  @SerializedName(SERIALIZED_NAME_TOMBSTONE_CREATION_TIME)
  private String tombstoneCreationTime;

  /**
   * Marked required in the Swagger metadata on its getter, but nothing in this class checks that
   * it is set.
   */
  public static final String SERIALIZED_NAME_OWNER = "Owner";
  @SerializedName(SERIALIZED_NAME_OWNER)
  private Tenant owner = null;

  public static final String SERIALIZED_NAME_KEY_TEMPLATE_ENTRY = "KeyTemplateEntry";
  @SerializedName(SERIALIZED_NAME_KEY_TEMPLATE_ENTRY)
  private KeyTemplateEntry keyTemplateEntry = null;

  /**
   * Gets or Sets replicationRegions
  */
  @JsonAdapter(ReplicationRegionsEnum.Adapter.class)
  public enum ReplicationRegionsEnum {
    /**
     * The JSON value can differ from the Java name. For example, AWS_DEV is written as "aws-dev",
     * so lookups must go through value and not name().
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
     * Returns the constant whose value equals the given string.
     */
    public static ReplicationRegionsEnum fromValue(String value) {
      // Same exact-match scan as InstanceTypeEnum.fromValue. "aws-dev" resolves to AWS_DEV, while
      // "AWS_DEV" or "Aws-Dev" throws.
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
        // Writes the value string, for example "aws-dev", so a written list reads back to the same
        // constants through read below.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ReplicationRegionsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ReplicationRegionsEnum.fromValue(value);
      }
    }
  }

  /**
   * Each element goes through ReplicationRegionsEnum.Adapter, so one unknown region string fails
   * the read of the whole object.
   */
  public static final String SERIALIZED_NAME_REPLICATION_REGIONS = "ReplicationRegions";
  @SerializedName(SERIALIZED_NAME_REPLICATION_REGIONS)
  private List<ReplicationRegionsEnum> replicationRegions = new ArrayList<>();

  public static final String SERIALIZED_NAME_CREATION_TIME = "CreationTime";
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private String creationTime;

  public static final String SERIALIZED_NAME_TAG = "Tag";
  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  /**
   * Chainable counterpart of setId. It assigns the field and returns this, so calls can be strung
   * together, as in new PolicyInfo().id(a).tag(b).
   */
  public PolicyInfo id(String id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  */
  @ApiModelProperty(value = "")

  public String getId() {
    return id;
  }


  public void setId(String id) {
    this.id = id;
  }


  public PolicyInfo instanceType(InstanceTypeEnum instanceType) {
    
    this.instanceType = instanceType;
    return this;
  }

   /**
   * Get instanceType
   * @return instanceType
  */
  @ApiModelProperty(value = "")

  public InstanceTypeEnum getInstanceType() {
    return instanceType;
  }


  public void setInstanceType(InstanceTypeEnum instanceType) {
    this.instanceType = instanceType;
  }


  /**
   * Stores the caller's map itself, not a copy, so later changes through either reference are
   * shared. Passing null is accepted, and putVectorClockItem then recreates the map.
   */
  public PolicyInfo vectorClock(Map<String, Long> vectorClock) {
    
    this.vectorClock = vectorClock;
    return this;
  }

  /**
   * Recreates the map if a setter left it null, then puts the entry. An existing key is
   * overwritten, and a null value is stored because HashMap permits it.
   */
  public PolicyInfo putVectorClockItem(String key, Long vectorClockItem) {
    if (this.vectorClock == null) {
      this.vectorClock = new HashMap<>();
    }
    this.vectorClock.put(key, vectorClockItem);
    return this;
  }

   /**
   * Get vectorClock
   * @return vectorClock
  */
  @ApiModelProperty(value = "")

  public Map<String, Long> getVectorClock() {
    // Returns the live map, so a caller that modifies it changes this object's state and its
    // hashCode.
    return vectorClock;
  }


  public void setVectorClock(Map<String, Long> vectorClock) {
    this.vectorClock = vectorClock;
  }


  public PolicyInfo parentId(String parentId) {
    
    this.parentId = parentId;
    return this;
  }

   /**
   * Get parentId
   * @return parentId
  */
  @ApiModelProperty(value = "")

  public String getParentId() {
    return parentId;
  }


  public void setParentId(String parentId) {
    this.parentId = parentId;
  }


  public PolicyInfo tombstone(Boolean tombstone) {
    
    this.tombstone = tombstone;
    return this;
  }

   /**
   * Get tombstone
   * @return tombstone
  */
  @ApiModelProperty(value = "")

  public Boolean getTombstone() {
    return tombstone;
  }


  public void setTombstone(Boolean tombstone) {
    this.tombstone = tombstone;
  }


  public PolicyInfo tombstoneCreationTime(String tombstoneCreationTime) {
    
    this.tombstoneCreationTime = tombstoneCreationTime;
    return this;
  }

   /**
   * Get tombstoneCreationTime
   * @return tombstoneCreationTime
  */
  @ApiModelProperty(value = "")

  public String getTombstoneCreationTime() {
    return tombstoneCreationTime;
  }


  public void setTombstoneCreationTime(String tombstoneCreationTime) {
    this.tombstoneCreationTime = tombstoneCreationTime;
  }


  public PolicyInfo owner(Tenant owner) {
    
    this.owner = owner;
    return this;
  }

   /**
   * Get owner
   * @return owner
  */
  @ApiModelProperty(required = true, value = "")

  public Tenant getOwner() {
    return owner;
  }


  public void setOwner(Tenant owner) {
    this.owner = owner;
  }


  public PolicyInfo keyTemplateEntry(KeyTemplateEntry keyTemplateEntry) {
    
    this.keyTemplateEntry = keyTemplateEntry;
    return this;
  }

   /**
   * Get keyTemplateEntry
   * @return keyTemplateEntry
  */
  @ApiModelProperty(value = "")

  public KeyTemplateEntry getKeyTemplateEntry() {
    return keyTemplateEntry;
  }


  public void setKeyTemplateEntry(KeyTemplateEntry keyTemplateEntry) {
    this.keyTemplateEntry = keyTemplateEntry;
  }


  /**
   * Keeps the caller's list reference. If that list is unmodifiable, addReplicationRegionsItem
   * fails with UnsupportedOperationException from List.add.
   */
  public PolicyInfo replicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    
    this.replicationRegions = replicationRegions;
    return this;
  }

  /**
   * Appends to the current list and needs it to be non-null. The initial empty list meets this,
   * but a list replaced with null does not. Duplicates are kept because this is a plain List.
   */
  public PolicyInfo addReplicationRegionsItem(ReplicationRegionsEnum replicationRegionsItem) {
    this.replicationRegions.add(replicationRegionsItem);
    return this;
  }

   /**
   * Get replicationRegions
   * @return replicationRegions
  */
  @ApiModelProperty(required = true, value = "")

  public List<ReplicationRegionsEnum> getReplicationRegions() {
    return replicationRegions;
  }


  public void setReplicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    this.replicationRegions = replicationRegions;
  }


  public PolicyInfo creationTime(String creationTime) {
    
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Get creationTime
   * @return creationTime
  */
  @ApiModelProperty(required = true, value = "")

  public String getCreationTime() {
    return creationTime;
  }


  public void setCreationTime(String creationTime) {
    this.creationTime = creationTime;
  }


  public PolicyInfo tag(String tag) {
    
    this.tag = tag;
    return this;
  }

   /**
   * Get tag
   * @return tag
  */
  @ApiModelProperty(value = "")

  public String getTag() {
    return tag;
  }


  public void setTag(String tag) {
    this.tag = tag;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass means a subclass instance never equals a PolicyInfo, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PolicyInfo policyInfo = (PolicyInfo) o;
    // Objects.equals treats two nulls as equal. An empty vectorClock and a null one are still
    // unequal, as are the same regions listed in a different order.
    return Objects.equals(this.id, policyInfo.id) &&
        Objects.equals(this.instanceType, policyInfo.instanceType) &&
        Objects.equals(this.vectorClock, policyInfo.vectorClock) &&
        Objects.equals(this.parentId, policyInfo.parentId) &&
        Objects.equals(this.tombstone, policyInfo.tombstone) &&
        Objects.equals(this.tombstoneCreationTime, policyInfo.tombstoneCreationTime) &&
        Objects.equals(this.owner, policyInfo.owner) &&
        Objects.equals(this.keyTemplateEntry, policyInfo.keyTemplateEntry) &&
        Objects.equals(this.replicationRegions, policyInfo.replicationRegions) &&
        Objects.equals(this.creationTime, policyInfo.creationTime) &&
        Objects.equals(this.tag, policyInfo.tag);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects get equal hashes. The result changes
    // whenever any field, or the shared map or list, changes.
    return Objects.hash(id, instanceType, vectorClock, parentId, tombstone, tombstoneCreationTime, owner, keyTemplateEntry, replicationRegions, creationTime, tag);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one field per line. Nested values pass through
    // toIndentedString so their own line breaks stay indented inside this block.
    StringBuilder sb = new StringBuilder();
    sb.append("class PolicyInfo {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    instanceType: ").append(toIndentedString(instanceType)).append("\n");
    sb.append("    vectorClock: ").append(toIndentedString(vectorClock)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    tombstone: ").append(toIndentedString(tombstone)).append("\n");
    sb.append("    tombstoneCreationTime: ").append(toIndentedString(tombstoneCreationTime)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    keyTemplateEntry: ").append(toIndentedString(keyTemplateEntry)).append("\n");
    sb.append("    replicationRegions: ").append(toIndentedString(replicationRegions)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of failing on toString.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b". The first
    // line needs no indent because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
