/*
 * KeyInfo is a Gson-mapped model for one key record and its metadata: each field carries a
 * SerializedName that binds it to a capitalized JSON property, and five nested enums translate
 * between Java constants and the exact wire strings. Each enum's Adapter writes the wire string on
 * output and calls fromValue on input, so an unknown string makes deserialization throw instead of
 * yielding null. Every field has a chaining method that returns this, plus a plain getter and
 * setter, and the three list or map fields also get add/put helpers that recreate the container if
 * it is null. equals, hashCode and toString all cover the same thirty fields, so a new field must
 * be added to all three to keep them consistent.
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
 * Plain mutable holder with the implicit no-argument constructor, so a new instance has every
 * scalar and object field null and only the three collections preset to empty containers.
 */
public class KeyInfo {
  /**
   * The public constant gives the JSON key for the field below. The SerializedName annotation
   * reads the same constant, so the key and the constant cannot drift apart, and the match against
   * incoming JSON is case-sensitive.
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
     * Each constant keeps its JSON spelling as a separate string. Only that string is used on the
     * wire and in toString, while the Java name is used in code.
     */
    KEYINFO("KeyInfo"), 
    VERSIONINFO("VersionInfo"), 
    KEYACLENTRY("KeyACLEntry"), 
    ACLENTRY("ACLEntry"), 
    POLICYINFO("PolicyInfo"), 
    TEMPLATEACLENTRY("TemplateACLEntry"), 
    POLICYACLENTRY("PolicyACLEntry");

    /**
     * Set once in the constructor and read by getValue, toString and fromValue; the constants are
     * never given a null value.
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
     * Does a linear, case-sensitive scan over all constants and compares each stored string with
     * the argument. A string with no match, including null, throws IllegalArgumentException; for
     * example fromValue("keyinfo") fails because the stored value is "KeyInfo".
     */
    public static InstanceTypeEnum fromValue(String value) {
      for (InstanceTypeEnum b : InstanceTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Registered through the JsonAdapter annotation on the enum, so Gson uses it wherever this
     * enum type appears, whether as a single field or as a list element.
     */
    public static class Adapter extends TypeAdapter<InstanceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InstanceTypeEnum enumeration) throws IOException {
        // Writes the wire string rather than the constant name, so KEYACLENTRY is emitted as
        // "KeyACLEntry".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InstanceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the next token as a string and passes it to fromValue, so an unrecognized value
        // stops parsing of the whole enclosing object with IllegalArgumentException.
        String value = jsonReader.nextString();
        return InstanceTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_INSTANCE_TYPE = "InstanceType";
  @SerializedName(SERIALIZED_NAME_INSTANCE_TYPE)
  private InstanceTypeEnum instanceType;

  /**
   * Starts as an empty HashMap so that putVectorClockItem and reads by callers work on a fresh
   * instance. Setters and the chaining method can still replace it with null.
   */
  public static final String SERIALIZED_NAME_VECTOR_CLOCK = "VectorClock";
  @SerializedName(SERIALIZED_NAME_VECTOR_CLOCK)
  private Map<String, Long> vectorClock = new HashMap<>();

  public static final String SERIALIZED_NAME_PARENT_ID = "ParentId";
  @SerializedName(SERIALIZED_NAME_PARENT_ID)
  private String parentId;

  public static final String SERIALIZED_NAME_TOMBSTONE = "Tombstone";
  @SerializedName(SERIALIZED_NAME_TOMBSTONE)
  private Boolean tombstone;

  public static final String SERIALIZED_NAME_TOMBSTONE_CREATION_TIME = "TombstoneCreationTime";
  @SerializedName(SERIALIZED_NAME_TOMBSTONE_CREATION_TIME)
  private String tombstoneCreationTime;

  public static final String SERIALIZED_NAME_OWNER = "Owner";
  /**
   * The explicit null matches the default value of an object field. It documents that an owner is
   * absent until one is set or parsed, even though owner is marked required in its getter's
   * metadata.
   */
  @SerializedName(SERIALIZED_NAME_OWNER)
  private Tenant owner = null;

  public static final String SERIALIZED_NAME_CREATE_KEY_CALLER = "CreateKeyCaller";
  @SerializedName(SERIALIZED_NAME_CREATE_KEY_CALLER)
  private Tenant createKeyCaller = null;

  public static final String SERIALIZED_NAME_CREATE_KEY_TEMPLATE_OWNER = "CreateKeyTemplateOwner";
  @SerializedName(SERIALIZED_NAME_CREATE_KEY_TEMPLATE_OWNER)
  private Tenant createKeyTemplateOwner = null;

  public static final String SERIALIZED_NAME_OWNER_SHA = "OwnerSha";
  @SerializedName(SERIALIZED_NAME_OWNER_SHA)
  private String ownerSha;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(TypeEnum.Adapter.class)
  public enum TypeEnum {
    /**
     * Here the Java names and the wire strings mostly match; they differ only where the wire
     * string contains hyphens.
     */
    AES128("AES128"), 
    AES256("AES256"), 
    VOLUME("VOLUME"), 
    RSA2048("RSA2048"), 
    RSA4096("RSA4096"), 
    /**
     * Hyphenated wire string: fromValue("RSA2048-PUBLIC") returns RSA2048_PUBLIC, but
     * fromValue("RSA2048_PUBLIC") throws, because only the stored string is compared and never the
     * constant name.
     */
    RSA2048_PUBLIC("RSA2048-PUBLIC"), 
    RSA4096_PUBLIC("RSA4096-PUBLIC"), 
    ECDSA_NIST_P_256("ECDSA-NIST-P-256"), 
    ECDSA_NIST_P_384("ECDSA-NIST-P-384"), 
    ECDSA_NIST_P_521("ECDSA-NIST-P-521"), 
    ECDSA_SECG_SECP256K1("ECDSA-SECG-SECP256K1");

    private String value;

    TypeEnum(String value) {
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
     * Same lookup rule as the other enums: an exact string match or IllegalArgumentException.
     */
    public static TypeEnum fromValue(String value) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<TypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public TypeEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return TypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_TYPE = "Type";
  @SerializedName(SERIALIZED_NAME_TYPE)
  private TypeEnum type;

  /**
   * Gets or Sets usage
   */
  @JsonAdapter(UsageEnum.Adapter.class)
  public enum UsageEnum {
    /**
     * The only two usage strings accepted when reading JSON; any other Usage value makes parsing
     * fail.
     */
    ENCRYPT_DECRYPT("ENCRYPT_DECRYPT"), 
    SIGN_VERIFY("SIGN_VERIFY");

    private String value;

    UsageEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static UsageEnum fromValue(String value) {
      for (UsageEnum b : UsageEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<UsageEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final UsageEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public UsageEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return UsageEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_USAGE = "Usage";
  @SerializedName(SERIALIZED_NAME_USAGE)
  private UsageEnum usage;

  public static final String SERIALIZED_NAME_DELETABLE = "Deletable";
  @SerializedName(SERIALIZED_NAME_DELETABLE)
  private Boolean deletable;

  public static final String SERIALIZED_NAME_RETRIEVABLE = "Retrievable";
  @SerializedName(SERIALIZED_NAME_RETRIEVABLE)
  private Boolean retrievable;

  public static final String SERIALIZED_NAME_CLONEABLE = "Cloneable";
  @SerializedName(SERIALIZED_NAME_CLONEABLE)
  private Boolean cloneable;

  /**
   * Gets or Sets replicationRegions
   */
  @JsonAdapter(ReplicationRegionsEnum.Adapter.class)
  public enum ReplicationRegionsEnum {
    /**
     * Wire strings are lowercase, so a payload holding "PRD" fails in fromValue while "prd" maps
     * to PRD. Several strings, such as "dev", "sfm" and "piab", also occur in SecurityRealmsEnum,
     * but the two enums are separate types and are never mixed.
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
     * Linear scan over all constants; with a few dozen entries the cost of each lookup grows with
     * the number of regions listed here.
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
        String value = jsonReader.nextString();
        return ReplicationRegionsEnum.fromValue(value);
      }
    }
  }

  /**
   * Kept as a List, so order and duplicates are preserved as received or added. That order matters
   * to equals, because list equality is positional.
   */
  public static final String SERIALIZED_NAME_REPLICATION_REGIONS = "ReplicationRegions";
  @SerializedName(SERIALIZED_NAME_REPLICATION_REGIONS)
  private List<ReplicationRegionsEnum> replicationRegions = new ArrayList<>();

  /**
   * Gets or Sets securityRealms
   */
  @JsonAdapter(SecurityRealmsEnum.Adapter.class)
  public enum SecurityRealmsEnum {
    /**
     * Lowercase wire strings, matched exactly as in the other enums. DEV and DEV1 are distinct
     * entries with distinct strings.
     */
    NA("na"), 
    EU("eu"), 
    APAC("apac"), 
    RND("rnd"), 
    DMZ("dmz"), 
    STAGING("staging"), 
    DEV("dev"), 
    DEV1("dev1"), 
    SFM("sfm"), 
    PIAB("piab"), 
    AWS_DEV("aws-dev"),
    AWS_FALCONPROD("aws-falconprod"),
    AWS_FALCONFIRE("aws-falconfire"),
    BLACKJACK_DEV("blackjack-dev"), 
    CHI("chi"),
    WAS("was"),
    CHX("chx"),
    WAX("wax"),
    SYD("syd"),
    CDU("cdu"),
    YUL("yul"),
    YHU("yhu"),
    AST("ast"), 
    HIO("hio"), 
    TTD("ttd");

    private String value;

    SecurityRealmsEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static SecurityRealmsEnum fromValue(String value) {
      for (SecurityRealmsEnum b : SecurityRealmsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<SecurityRealmsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final SecurityRealmsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SecurityRealmsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return SecurityRealmsEnum.fromValue(value);
      }
    }
  }

  /**
   * Starts as an empty ArrayList; it has the same null and ordering rules as replicationRegions.
   */
  public static final String SERIALIZED_NAME_SECURITY_REALMS = "SecurityRealms";
  @SerializedName(SERIALIZED_NAME_SECURITY_REALMS)
  private List<SecurityRealmsEnum> securityRealms = new ArrayList<>();

  /**
   * Boxed Long, so null means the value is absent. Callers that unbox it to a long must check for
   * null first or risk a NullPointerException.
   */
  public static final String SERIALIZED_NAME_INITIAL_VERSION = "InitialVersion";
  @SerializedName(SERIALIZED_NAME_INITIAL_VERSION)
  private Long initialVersion;

  /**
   * All time fields are plain Strings, passed through unparsed; nothing in this class checks their
   * format or their order relative to one another.
   */
  public static final String SERIALIZED_NAME_CREATION_TIME = "CreationTime";
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private String creationTime;

  public static final String SERIALIZED_NAME_ACTIVATED_TIME = "ActivatedTime";
  @SerializedName(SERIALIZED_NAME_ACTIVATED_TIME)
  private String activatedTime;

  public static final String SERIALIZED_NAME_RETIRED_TIME = "RetiredTime";
  @SerializedName(SERIALIZED_NAME_RETIRED_TIME)
  private String retiredTime;

  public static final String SERIALIZED_NAME_CURRENT_KEY_VERSION_UPDATE_TIME = "CurrentKeyVersionUpdateTime";
  @SerializedName(SERIALIZED_NAME_CURRENT_KEY_VERSION_UPDATE_TIME)
  private String currentKeyVersionUpdateTime;

  public static final String SERIALIZED_NAME_MAX_VERSION = "MaxVersion";
  @SerializedName(SERIALIZED_NAME_MAX_VERSION)
  private Long maxVersion;

  public static final String SERIALIZED_NAME_NUM_ACTIVE_KEY_VERSIONS = "NumActiveKeyVersions";
  @SerializedName(SERIALIZED_NAME_NUM_ACTIVE_KEY_VERSIONS)
  private Long numActiveKeyVersions;

  /**
   * Maps to the JSON key "CurrentKeyVersionID"; the constant name splits ID into I_D, but only the
   * string value affects serialization.
   */
  public static final String SERIALIZED_NAME_CURRENT_KEY_VERSION_I_D = "CurrentKeyVersionID";
  @SerializedName(SERIALIZED_NAME_CURRENT_KEY_VERSION_I_D)
  private String currentKeyVersionID;

  /**
   * List of plain strings with no enum check, so any value is accepted on input.
   */
  public static final String SERIALIZED_NAME_RETIRED_KEY_VERSIONS = "RetiredKeyVersions";
  @SerializedName(SERIALIZED_NAME_RETIRED_KEY_VERSIONS)
  private List<String> retiredKeyVersions = new ArrayList<>();

  public static final String SERIALIZED_NAME_RETIRED = "Retired";
  @SerializedName(SERIALIZED_NAME_RETIRED)
  private Boolean retired;

  public static final String SERIALIZED_NAME_TAG = "Tag";
  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  /**
   * Nested model object, serialized by Gson with whatever mapping PolicyId declares; null when
   * absent.
   */
  public static final String SERIALIZED_NAME_POLICY_ID = "PolicyId";
  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  private PolicyId policyId = null;

  public static final String SERIALIZED_NAME_UNWRAPPING_KEY_ID = "UnwrappingKeyId";
  @SerializedName(SERIALIZED_NAME_UNWRAPPING_KEY_ID)
  private KeyId unwrappingKeyId = null;


  /**
   * Chaining form of setId: it assigns the field and returns the same instance, so calls such as
   * new KeyInfo().id(x).type(t) build one object step by step.
   */
  public KeyInfo id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  /**
   * Bean-style setter with the same effect as id(String), but it returns nothing and so cannot be
   * chained.
   */
  public void setId(String id) {
    this.id = id;
  }


  public KeyInfo instanceType(InstanceTypeEnum instanceType) {
    this.instanceType = instanceType;
    return this;
  }

   /**
   * Get instanceType
   * @return instanceType
  **/
  @ApiModelProperty(value = "")
  public InstanceTypeEnum getInstanceType() {
    return instanceType;
  }

  public void setInstanceType(InstanceTypeEnum instanceType) {
    this.instanceType = instanceType;
  }


  /**
   * Stores the caller's map reference as is, so later changes the caller makes to that map show up
   * in this object, and passing null clears the field.
   */
  public KeyInfo vectorClock(Map<String, Long> vectorClock) {
    this.vectorClock = vectorClock;
    return this;
  }

  /**
   * Recreates the map if it is null, so this helper works even after vectorClock(null) or
   * setVectorClock(null). put replaces any earlier value for the same key, so putting "a"→1 and
   * then "a"→2 leaves a single entry "a"→2.
   */
  public KeyInfo putVectorClockItem(String key, Long vectorClockItem) {
    if (this.vectorClock == null) {
      this.vectorClock = new HashMap<>();
    }
    this.vectorClock.put(key, vectorClockItem);
    return this;
  }

   /**
   * Get vectorClock
   * @return vectorClock
  **/
  @ApiModelProperty(value = "")
  public Map<String, Long> getVectorClock() {
    // Returns the live map rather than a copy, so changes made through the result alter this
    // object and its hashCode.
    return vectorClock;
  }

  public void setVectorClock(Map<String, Long> vectorClock) {
    this.vectorClock = vectorClock;
  }


  public KeyInfo parentId(String parentId) {
    this.parentId = parentId;
    return this;
  }

   /**
   * Get parentId
   * @return parentId
  **/
  @ApiModelProperty(value = "")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }


  public KeyInfo tombstone(Boolean tombstone) {
    this.tombstone = tombstone;
    return this;
  }

   /**
   * Get tombstone
   * @return tombstone
  **/
  @ApiModelProperty(value = "")
  public Boolean getTombstone() {
    return tombstone;
  }

  public void setTombstone(Boolean tombstone) {
    this.tombstone = tombstone;
  }


  public KeyInfo tombstoneCreationTime(String tombstoneCreationTime) {
    this.tombstoneCreationTime = tombstoneCreationTime;
    return this;
  }

   /**
   * Get tombstoneCreationTime
   * @return tombstoneCreationTime
  **/
  @ApiModelProperty(value = "")
  public String getTombstoneCreationTime() {
    return tombstoneCreationTime;
  }

  public void setTombstoneCreationTime(String tombstoneCreationTime) {
    this.tombstoneCreationTime = tombstoneCreationTime;
  }


  public KeyInfo owner(Tenant owner) {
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


  public KeyInfo createKeyCaller(Tenant createKeyCaller) {
    this.createKeyCaller = createKeyCaller;
    return this;
  }

   /**
   * Get createKeyCaller
   * @return createKeyCaller
  **/
  @ApiModelProperty(value = "")
  public Tenant getCreateKeyCaller() {
    return createKeyCaller;
  }

  public void setCreateKeyCaller(Tenant createKeyCaller) {
    this.createKeyCaller = createKeyCaller;
  }


  public KeyInfo createKeyTemplateOwner(Tenant createKeyTemplateOwner) {
    this.createKeyTemplateOwner = createKeyTemplateOwner;
    return this;
  }

   /**
   * Get createKeyTemplateOwner
   * @return createKeyTemplateOwner
  **/
  @ApiModelProperty(value = "")
  public Tenant getCreateKeyTemplateOwner() {
    return createKeyTemplateOwner;
  }

  public void setCreateKeyTemplateOwner(Tenant createKeyTemplateOwner) {
    this.createKeyTemplateOwner = createKeyTemplateOwner;
  }


  public KeyInfo ownerSha(String ownerSha) {
    this.ownerSha = ownerSha;
    return this;
  }

   /**
   * Get ownerSha
   * @return ownerSha
  **/
  @ApiModelProperty(value = "")
  public String getOwnerSha() {
    return ownerSha;
  }

  public void setOwnerSha(String ownerSha) {
    this.ownerSha = ownerSha;
  }


  public KeyInfo type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(required = true, value = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }


  public KeyInfo usage(UsageEnum usage) {
    this.usage = usage;
    return this;
  }

   /**
   * Get usage
   * @return usage
  **/
  @ApiModelProperty(value = "")
  public UsageEnum getUsage() {
    return usage;
  }

  public void setUsage(UsageEnum usage) {
    this.usage = usage;
  }


  public KeyInfo deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

   /**
   * Get deletable
   * @return deletable
  **/
  @ApiModelProperty(value = "")
  public Boolean getDeletable() {
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }


  public KeyInfo retrievable(Boolean retrievable) {
    this.retrievable = retrievable;
    return this;
  }

   /**
   * Get retrievable
   * @return retrievable
  **/
  @ApiModelProperty(value = "")
  public Boolean getRetrievable() {
    return retrievable;
  }

  public void setRetrievable(Boolean retrievable) {
    this.retrievable = retrievable;
  }


  public KeyInfo cloneable(Boolean cloneable) {
    this.cloneable = cloneable;
    return this;
  }

   /**
   * Get cloneable
   * @return cloneable
  **/
  @ApiModelProperty(value = "")
  public Boolean getCloneable() {
    return cloneable;
  }

  public void setCloneable(Boolean cloneable) {
    this.cloneable = cloneable;
  }


  /**
   * Assigns the caller's list reference directly, with no copy and no null check.
   */
  public KeyInfo replicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    this.replicationRegions = replicationRegions;
    return this;
  }

  /**
   * Creates a new ArrayList when the field is null, then appends, so calling it twice with PRD
   * gives [PRD, PRD]; duplicates are not filtered out.
   */
  public KeyInfo addReplicationRegionsItem(ReplicationRegionsEnum replicationRegionsItem) {
    if (this.replicationRegions == null) {
      this.replicationRegions = new ArrayList<>();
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
    // Returns the internal list itself; callers that add to it change this object just as
    // addReplicationRegionsItem does.
    return replicationRegions;
  }

  public void setReplicationRegions(List<ReplicationRegionsEnum> replicationRegions) {
    this.replicationRegions = replicationRegions;
  }


  public KeyInfo securityRealms(List<SecurityRealmsEnum> securityRealms) {
    this.securityRealms = securityRealms;
    return this;
  }

  /**
   * Same pattern as addReplicationRegionsItem: it recreates the list if null, appends at the end
   * and returns this for chaining.
   */
  public KeyInfo addSecurityRealmsItem(SecurityRealmsEnum securityRealmsItem) {
    if (this.securityRealms == null) {
      this.securityRealms = new ArrayList<>();
    }
    this.securityRealms.add(securityRealmsItem);
    return this;
  }

   /**
   * Get securityRealms
   * @return securityRealms
  **/
  @ApiModelProperty(value = "")
  public List<SecurityRealmsEnum> getSecurityRealms() {
    return securityRealms;
  }

  public void setSecurityRealms(List<SecurityRealmsEnum> securityRealms) {
    this.securityRealms = securityRealms;
  }


  public KeyInfo initialVersion(Long initialVersion) {
    this.initialVersion = initialVersion;
    return this;
  }

   /**
   * Get initialVersion
   * @return initialVersion
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getInitialVersion() {
    return initialVersion;
  }

  public void setInitialVersion(Long initialVersion) {
    this.initialVersion = initialVersion;
  }


  public KeyInfo creationTime(String creationTime) {
    this.creationTime = creationTime;
    return this;
  }

   /**
   * Get creationTime
   * @return creationTime
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(String creationTime) {
    this.creationTime = creationTime;
  }


  public KeyInfo activatedTime(String activatedTime) {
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


  public KeyInfo retiredTime(String retiredTime) {
    this.retiredTime = retiredTime;
    return this;
  }

   /**
   * Get retiredTime
   * @return retiredTime
  **/
  @ApiModelProperty(required = true, value = "")
  public String getRetiredTime() {
    return retiredTime;
  }

  public void setRetiredTime(String retiredTime) {
    this.retiredTime = retiredTime;
  }


  public KeyInfo currentKeyVersionUpdateTime(String currentKeyVersionUpdateTime) {
    this.currentKeyVersionUpdateTime = currentKeyVersionUpdateTime;
    return this;
  }

   /**
   * Get currentKeyVersionUpdateTime
   * @return currentKeyVersionUpdateTime
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCurrentKeyVersionUpdateTime() {
    return currentKeyVersionUpdateTime;
  }

  public void setCurrentKeyVersionUpdateTime(String currentKeyVersionUpdateTime) {
    this.currentKeyVersionUpdateTime = currentKeyVersionUpdateTime;
  }


  public KeyInfo maxVersion(Long maxVersion) {
    this.maxVersion = maxVersion;
    return this;
  }

   /**
   * Get maxVersion
   * @return maxVersion
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getMaxVersion() {
    return maxVersion;
  }

  public void setMaxVersion(Long maxVersion) {
    this.maxVersion = maxVersion;
  }


  public KeyInfo numActiveKeyVersions(Long numActiveKeyVersions) {
    this.numActiveKeyVersions = numActiveKeyVersions;
    return this;
  }

   /**
   * Get numActiveKeyVersions
   * @return numActiveKeyVersions
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getNumActiveKeyVersions() {
    return numActiveKeyVersions;
  }

  public void setNumActiveKeyVersions(Long numActiveKeyVersions) {
    this.numActiveKeyVersions = numActiveKeyVersions;
  }


  public KeyInfo currentKeyVersionID(String currentKeyVersionID) {
    this.currentKeyVersionID = currentKeyVersionID;
    return this;
  }

   /**
   * Get currentKeyVersionID
   * @return currentKeyVersionID
  **/
  @ApiModelProperty(value = "")
  public String getCurrentKeyVersionID() {
    return currentKeyVersionID;
  }

  public void setCurrentKeyVersionID(String currentKeyVersionID) {
    this.currentKeyVersionID = currentKeyVersionID;
  }


  public KeyInfo retiredKeyVersions(List<String> retiredKeyVersions) {
    this.retiredKeyVersions = retiredKeyVersions;
    return this;
  }

  /**
   * Recreates the list if null and appends; the same string may be added more than once.
   */
  public KeyInfo addRetiredKeyVersionsItem(String retiredKeyVersionsItem) {
    if (this.retiredKeyVersions == null) {
      this.retiredKeyVersions = new ArrayList<>();
    }
    this.retiredKeyVersions.add(retiredKeyVersionsItem);
    return this;
  }

   /**
   * Get retiredKeyVersions
   * @return retiredKeyVersions
  **/
  @ApiModelProperty(value = "")
  public List<String> getRetiredKeyVersions() {
    return retiredKeyVersions;
  }

  public void setRetiredKeyVersions(List<String> retiredKeyVersions) {
    this.retiredKeyVersions = retiredKeyVersions;
  }


  /**
   * A Boolean that this class never checks against retiredTime or retiredKeyVersions; all three
   * are set independently.
   */
  public KeyInfo retired(Boolean retired) {
    this.retired = retired;
    return this;
  }

   /**
   * Get retired
   * @return retired
  **/
  @ApiModelProperty(value = "")
  public Boolean getRetired() {
    return retired;
  }

  public void setRetired(Boolean retired) {
    this.retired = retired;
  }


  public KeyInfo tag(String tag) {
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
   * Stores the reference without copying, so later changes to that PolicyId object are seen
   * through this one.
   */
  public KeyInfo policyId(PolicyId policyId) {
    this.policyId = policyId;
    return this;
  }

   /**
   * Get policyId
   * @return policyId
  **/
  @ApiModelProperty(value = "")
  public PolicyId getPolicyId() {
    return policyId;
  }

  public void setPolicyId(PolicyId policyId) {
    this.policyId = policyId;
  }


  /**
   * Chaining setter for the nested KeyId; null clears it.
   */
  public KeyInfo unwrappingKeyId(KeyId unwrappingKeyId) {
    this.unwrappingKeyId = unwrappingKeyId;
    return this;
  }

   /**
   * Get unwrappingKeyId
   * @return unwrappingKeyId
  **/
  @ApiModelProperty(value = "")
  public KeyId getUnwrappingKeyId() {
    return unwrappingKeyId;
  }

  public void setUnwrappingKeyId(KeyId unwrappingKeyId) {
    this.unwrappingKeyId = unwrappingKeyId;
  }




  /**
   * Field-by-field value equality over all thirty fields. Objects.equals treats two nulls as
   * equal, so two fresh instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // a plain KeyInfo, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyInfo keyInfo = (KeyInfo) o;
    // Lists compare by position, so [PRD, XRD] is not equal to [XRD, PRD], while the vectorClock
    // maps compare by their entries regardless of order. The nested objects rely on their own
    // equals methods.
    return Objects.equals(this.id, keyInfo.id) &&
        Objects.equals(this.instanceType, keyInfo.instanceType) &&
        Objects.equals(this.vectorClock, keyInfo.vectorClock) &&
        Objects.equals(this.parentId, keyInfo.parentId) &&
        Objects.equals(this.tombstone, keyInfo.tombstone) &&
        Objects.equals(this.tombstoneCreationTime, keyInfo.tombstoneCreationTime) &&
        Objects.equals(this.owner, keyInfo.owner) &&
        Objects.equals(this.createKeyCaller, keyInfo.createKeyCaller) &&
        Objects.equals(this.createKeyTemplateOwner, keyInfo.createKeyTemplateOwner) &&
        Objects.equals(this.ownerSha, keyInfo.ownerSha) &&
        Objects.equals(this.type, keyInfo.type) &&
        Objects.equals(this.usage, keyInfo.usage) &&
        Objects.equals(this.deletable, keyInfo.deletable) &&
        Objects.equals(this.retrievable, keyInfo.retrievable) &&
        Objects.equals(this.cloneable, keyInfo.cloneable) &&
        Objects.equals(this.replicationRegions, keyInfo.replicationRegions) &&
        Objects.equals(this.securityRealms, keyInfo.securityRealms) &&
        Objects.equals(this.initialVersion, keyInfo.initialVersion) &&
        Objects.equals(this.creationTime, keyInfo.creationTime) &&
        Objects.equals(this.activatedTime, keyInfo.activatedTime) &&
        Objects.equals(this.retiredTime, keyInfo.retiredTime) &&
        Objects.equals(this.currentKeyVersionUpdateTime, keyInfo.currentKeyVersionUpdateTime) &&
        Objects.equals(this.maxVersion, keyInfo.maxVersion) &&
        Objects.equals(this.numActiveKeyVersions, keyInfo.numActiveKeyVersions) &&
        Objects.equals(this.currentKeyVersionID, keyInfo.currentKeyVersionID) &&
        Objects.equals(this.retiredKeyVersions, keyInfo.retiredKeyVersions) &&
        Objects.equals(this.retired, keyInfo.retired) &&
        Objects.equals(this.tag, keyInfo.tag) &&
        Objects.equals(this.policyId, keyInfo.policyId) &&
        Objects.equals(this.unwrappingKeyId, keyInfo.unwrappingKeyId);
  }

  /**
   * Built from the same fields as equals, so equal objects get equal hashes. Because every field
   * is mutable, changing one after the object is placed in a HashSet or used as a HashMap key
   * changes its hash, and lookups can then miss it.
   */
  @Override
  public int hashCode() {
    // Objects.hash boxes the fields into an array and hashes them in this order; a null field
    // contributes 0 at its position.
    return Objects.hash(id, instanceType, vectorClock, parentId, tombstone, tombstoneCreationTime, owner, createKeyCaller, createKeyTemplateOwner, ownerSha, type, usage, deletable, retrievable, cloneable, replicationRegions, securityRealms, initialVersion, creationTime, activatedTime, retiredTime, currentKeyVersionUpdateTime, maxVersion, numActiveKeyVersions, currentKeyVersionID, retiredKeyVersions, retired, tag, policyId, unwrappingKeyId);
  }

  /**
   * Produces a multi-line dump with one "name: value" line per field, indented four spaces inside
   * a "class KeyInfo { ... }" block, for logging and debugging rather than parsing.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyInfo {\n");
    
    // Each value goes through toIndentedString, so a null prints as the text null and multi-line
    // values stay indented under their label.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    instanceType: ").append(toIndentedString(instanceType)).append("\n");
    sb.append("    vectorClock: ").append(toIndentedString(vectorClock)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    tombstone: ").append(toIndentedString(tombstone)).append("\n");
    sb.append("    tombstoneCreationTime: ").append(toIndentedString(tombstoneCreationTime)).append("\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    createKeyCaller: ").append(toIndentedString(createKeyCaller)).append("\n");
    sb.append("    createKeyTemplateOwner: ").append(toIndentedString(createKeyTemplateOwner)).append("\n");
    sb.append("    ownerSha: ").append(toIndentedString(ownerSha)).append("\n");
    // Enum fields print their wire string through the enum toString, so RSA2048_PUBLIC shows as
    // RSA2048-PUBLIC.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    usage: ").append(toIndentedString(usage)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    retrievable: ").append(toIndentedString(retrievable)).append("\n");
    sb.append("    cloneable: ").append(toIndentedString(cloneable)).append("\n");
    // Lists print in the standard ArrayList form with their elements' toString, for example [prd,
    // xrd].
    sb.append("    replicationRegions: ").append(toIndentedString(replicationRegions)).append("\n");
    sb.append("    securityRealms: ").append(toIndentedString(securityRealms)).append("\n");
    sb.append("    initialVersion: ").append(toIndentedString(initialVersion)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    activatedTime: ").append(toIndentedString(activatedTime)).append("\n");
    sb.append("    retiredTime: ").append(toIndentedString(retiredTime)).append("\n");
    sb.append("    currentKeyVersionUpdateTime: ").append(toIndentedString(currentKeyVersionUpdateTime)).append("\n");
    sb.append("    maxVersion: ").append(toIndentedString(maxVersion)).append("\n");
    sb.append("    numActiveKeyVersions: ").append(toIndentedString(numActiveKeyVersions)).append("\n");
    sb.append("    currentKeyVersionID: ").append(toIndentedString(currentKeyVersionID)).append("\n");
    sb.append("    retiredKeyVersions: ").append(toIndentedString(retiredKeyVersions)).append("\n");
    sb.append("    retired: ").append(toIndentedString(retired)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    policyId: ").append(toIndentedString(policyId)).append("\n");
    sb.append("    unwrappingKeyId: ").append(toIndentedString(unwrappingKeyId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null argument returns the four-character text "null" instead of calling toString on it,
    // which would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline so nested multi-line output stays aligned under its
    // label; for example "a\nb" becomes "a\n    b". The first line is not indented, since its
    // label already precedes it.
    return o.toString().replace("\n", "\n    ");
  }

}
