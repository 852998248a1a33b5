/*
 * Models one access-control entry as a mutable object that Gson maps to and from JSON. Each
 * field's @SerializedName gives its PascalCase JSON key. The two nested enums carry their own
 * TypeAdapters, so their JSON form is the quoted string value rather than the Java constant name.
 * Callers fill an entry either with the fluent methods, which assign and return this for chaining,
 * or with the plain setters. Getters hand back the stored references. equals, hashCode and
 * toString all cover the same fourteen fields, so two entries match only when every field matches.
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
import java.util.UUID;

public class KeyACLEntry {
  /**
   * Each SERIALIZED_NAME_ constant is the exact, case-sensitive JSON key for the field that
   * follows it, and it is public so other code can use the key without repeating the literal.
   */
  public static final String SERIALIZED_NAME_ID = "Id";

  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /** Gets or Sets instanceType */
  @JsonAdapter(InstanceTypeEnum.Adapter.class)
  public enum InstanceTypeEnum {
    /**
     * Each constant's argument is its JSON string, and fromValue matches on that string alone, so
     * renaming a constant leaves the JSON unchanged but editing its argument changes what is
     * written and accepted.
     */
    KEYINFO("KeyInfo"),

    VERSIONINFO("VersionInfo"),

    KEYACLENTRY("KeyACLEntry"),

    ACLENTRY("ACLEntry"),

    POLICYINFO("PolicyInfo"),

    TEMPLATEACLENTRY("TemplateACLEntry"),

    POLICYACLENTRY("PolicyACLEntry");

    /**
     * Assigned once by the constructor and read by getValue, toString and fromValue.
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
     * Scans values() in declaration order and returns the first constant whose string equals the
     * input exactly, case included; for example "KeyInfo" gives KEYINFO, while "keyinfo" or null
     * finds no match and ends in IllegalArgumentException.
     */
    public static InstanceTypeEnum fromValue(String value) {
      for (InstanceTypeEnum b : InstanceTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<InstanceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InstanceTypeEnum enumeration)
          throws IOException {
        // Emits the string value, so VERSIONINFO is written as "VersionInfo" rather than as the
        // constant name Gson would otherwise use.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InstanceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and lets fromValue map it, so an unknown instance type in
        // incoming JSON makes the read fail with the exception thrown by fromValue.
        String value = jsonReader.nextString();
        return InstanceTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_INSTANCE_TYPE = "InstanceType";

  @SerializedName(SERIALIZED_NAME_INSTANCE_TYPE)
  private InstanceTypeEnum instanceType;

  public static final String SERIALIZED_NAME_VECTOR_CLOCK = "VectorClock";

  /**
   * Starts as an empty HashMap, so a new entry serializes VectorClock as {} rather than omitting
   * it, which Gson does by default for null fields.
   */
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

  public static final String SERIALIZED_NAME_ACL_ID = "AclId";

  /**
   * Gson reads and writes a UUID as its standard hyphenated string form.
   */
  @SerializedName(SERIALIZED_NAME_ACL_ID)
  private UUID aclId;

  public static final String SERIALIZED_NAME_CALLER = "Caller";

  /**
   * Starts null, and the required flag on getCaller only annotates the API model, so an entry can
   * be built and serialized without a caller.
   */
  @SerializedName(SERIALIZED_NAME_CALLER)
  private Tenant caller = null;

  /** Gets or Sets actions */
  @JsonAdapter(ActionsEnum.Adapter.class)
  public enum ActionsEnum {
    /**
     * The JSON form is a literal asterisk, and fromValue maps "*" to this constant by exact string
     * match like every other constant.
     */
    STAR("*"),

    DESCRIBEKEY("DescribeKey"),

    RETIREKEY("RetireKey"),

    DELETEKEY("DeleteKey"),

    ACTIVATEKEY("ActivateKey"),

    ROTATEKEY("RotateKey"),

    DESCRIBEKEYVERSION("DescribeKeyVersion"),

    RETIREKEYVERSION("RetireKeyVersion"),

    DELETEKEYVERSION("DeleteKeyVersion"),

    REACTIVATEKEYVERSION("ReactivateKeyVersion"),

    GETKEYVERSIONS("GetKeyVersions"),

    GETCURRENTKEYVERSION("GetCurrentKeyVersion"),

    SETCURRENTKEYVERSION("SetCurrentKeyVersion"),

    CLEARCURRENTKEYVERSION("ClearCurrentKeyVersion"),

    GETPUBLICKEY("GetPublicKey"),

    ASSOCIATECERTIFICATE("AssociateCertificate"),

    DISASSOCIATECERTIFICATE("DisassociateCertificate"),

    GETCERTIFICATE("GetCertificate"),

    CREATEACL("CreateAcl"),

    PUTKEYACL("PutKeyAcl"),

    /**
     * The JSON string is spelled "DeleteKeyACL", and fromValue accepts only this exact spelling,
     * so "DeleteKeyAcl" is rejected.
     */
    DELETEKEYACL("DeleteKeyACL"),

    GETKEYACLS("GetKeyACLs"),

    SIGN("Sign"),

    ENCRYPT("Encrypt"),

    DECRYPT("Decrypt"),

    REENCRYPT("Reencrypt"),

    GENERATECONTENTKEY("GenerateContentKey"),

    RETRIEVEKEY("RetrieveKey"),

    RETRIEVEKEYVERSION("RetrieveKeyVersion"),

    WRAP("Wrap"),

    EXPORT("Export"),

    CLONEKEY("CloneKey"),

    UNWRAP("Unwrap"),

    ROTATEKEYWITHIMPORT("RotateKeyWithImport"),

    ADDREPLICATIONREGIONS("AddReplicationRegions"),

    ATTACHPOLICY("AttachPolicy"),

    DESCRIBEPOLICY("DescribePolicy"),

    CREATEPOLICYACL("CreatePolicyAcl"),

    DELETEPOLICYACL("DeletePolicyAcl"),

    CREATEKEYTEMPLATEACL("CreateKeyTemplateAcl"),

    DELETEKEYTEMPLATEACL("DeleteKeyTemplateAcl"),

    GETPOLICYACLS("GetPolicyAcls"),

    GETKEYTEMPLATEACLS("GetKeyTemplateAcls");

    private String value;

    ActionsEnum(String value) {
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
     * Uses the same exact-match linear scan as InstanceTypeEnum.fromValue, so a single unknown
     * string inside an Actions array aborts deserialization of the whole entry.
     */
    public static ActionsEnum fromValue(String value) {
      for (ActionsEnum b : ActionsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    /**
     * Gson also applies this adapter to each element of the actions list, because the annotation
     * sits on the enum type itself rather than on a field.
     */
    public static class Adapter extends TypeAdapter<ActionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActionsEnum enumeration)
          throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionsEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return ActionsEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_ACTIONS = "Actions";

  /**
   * Starts as an empty ArrayList that holds actions in insertion order. Duplicates are kept, and
   * because order is compared by equals, it matters there.
   */
  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<ActionsEnum> actions = new ArrayList<>();

  public static final String SERIALIZED_NAME_WRAPPING_KEYS = "WrappingKeys";

  /**
   * Each element is a string-to-string map that Gson writes as a JSON object, and this class never
   * inspects the map contents.
   */
  @SerializedName(SERIALIZED_NAME_WRAPPING_KEYS)
  private List<Map<String, String>> wrappingKeys = new ArrayList<>();

  public static final String SERIALIZED_NAME_UNWRAPPING_POLICY_ID = "UnwrappingPolicyId";

  @SerializedName(SERIALIZED_NAME_UNWRAPPING_POLICY_ID)
  private String unwrappingPolicyId;

  public static final String SERIALIZED_NAME_CREATED_TIME = "CreatedTime";

  /**
   * The time fields are plain Strings passed through unparsed, so no date format is checked on set
   * or on read.
   */
  @SerializedName(SERIALIZED_NAME_CREATED_TIME)
  private String createdTime;

  public static final String SERIALIZED_NAME_DELETED_TIME = "DeletedTime";

  @SerializedName(SERIALIZED_NAME_DELETED_TIME)
  private String deletedTime;

  public static final String SERIALIZED_NAME_IS_DELETED = "IsDeleted";

  /**
   * A boxed Boolean has three states: true, false, or null when the key was absent from the JSON
   * or never set.
   */
  @SerializedName(SERIALIZED_NAME_IS_DELETED)
  private Boolean isDeleted;

  /**
   * Like every fluent method here, it assigns and returns this so calls chain, e.g. new
   * KeyACLEntry().aclId(u).addActionsItem(ActionsEnum.ENCRYPT); the setX methods do the same
   * assignment without returning.
   */
  public KeyACLEntry id(final String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   */
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(final String id) {
    this.id = id;
  }

  public KeyACLEntry instanceType(final InstanceTypeEnum instanceType) {
    this.instanceType = instanceType;
    return this;
  }

  /**
   * Get instanceType
   *
   * @return instanceType
   */
  @ApiModelProperty(value = "")
  public InstanceTypeEnum getInstanceType() {
    return instanceType;
  }

  public void setInstanceType(final InstanceTypeEnum instanceType) {
    this.instanceType = instanceType;
  }

  /**
   * Stores the given map reference itself, so later changes made through the caller's reference
   * show up in this entry and in its equals and hashCode results.
   */
  public KeyACLEntry vectorClock(final Map<String, Long> vectorClock) {
    this.vectorClock = vectorClock;
    return this;
  }

  /**
   * Creates an empty HashMap if the field was set to null, then puts the pair. An existing key is
   * overwritten, so putting ("a", 2L) over ("a", 1L) leaves 2L.
   */
  public KeyACLEntry putVectorClockItem(final String key, final Long vectorClockItem) {
    if (this.vectorClock == null) {
      this.vectorClock = new HashMap<>();
    }
    this.vectorClock.put(key, vectorClockItem);
    return this;
  }

  /**
   * Get vectorClock
   *
   * @return vectorClock
   */
  @ApiModelProperty(value = "")
  public Map<String, Long> getVectorClock() {
    // Returns the live map, so edits made by the caller change this entry directly.
    return vectorClock;
  }

  public void setVectorClock(final Map<String, Long> vectorClock) {
    this.vectorClock = vectorClock;
  }

  public KeyACLEntry parentId(final String parentId) {
    this.parentId = parentId;
    return this;
  }

  /**
   * Get parentId
   *
   * @return parentId
   */
  @ApiModelProperty(value = "")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(final String parentId) {
    this.parentId = parentId;
  }

  public KeyACLEntry tombstone(final Boolean tombstone) {
    this.tombstone = tombstone;
    return this;
  }

  /**
   * Get tombstone
   *
   * @return tombstone
   */
  @ApiModelProperty(value = "")
  public Boolean getTombstone() {
    return tombstone;
  }

  public void setTombstone(final Boolean tombstone) {
    this.tombstone = tombstone;
  }

  public KeyACLEntry tombstoneCreationTime(final String tombstoneCreationTime) {
    this.tombstoneCreationTime = tombstoneCreationTime;
    return this;
  }

  /**
   * Get tombstoneCreationTime
   *
   * @return tombstoneCreationTime
   */
  @ApiModelProperty(value = "")
  public String getTombstoneCreationTime() {
    return tombstoneCreationTime;
  }

  public void setTombstoneCreationTime(final String tombstoneCreationTime) {
    this.tombstoneCreationTime = tombstoneCreationTime;
  }

  public KeyACLEntry aclId(final UUID aclId) {
    this.aclId = aclId;
    return this;
  }

  /**
   * Get aclId
   *
   * @return aclId
   */
  @ApiModelProperty(required = true, value = "")
  public UUID getAclId() {
    return aclId;
  }

  public void setAclId(final UUID aclId) {
    this.aclId = aclId;
  }

  public KeyACLEntry caller(final Tenant caller) {
    this.caller = caller;
    return this;
  }

  /**
   * Get caller
   *
   * @return caller
   */
  @ApiModelProperty(required = true, value = "")
  public Tenant getCaller() {
    return caller;
  }

  public void setCaller(final Tenant caller) {
    this.caller = caller;
  }

  public KeyACLEntry actions(final List<ActionsEnum> actions) {
    this.actions = actions;
    return this;
  }

  /**
   * Appends to whatever list the field currently holds, including one passed in through actions or
   * setActions, so that caller's list grows too. If the held list is immutable, add throws
   * UnsupportedOperationException.
   */
  public KeyACLEntry addActionsItem(final ActionsEnum actionsItem) {
    this.actions.add(actionsItem);
    return this;
  }

  /**
   * Get actions
   *
   * @return actions
   */
  @ApiModelProperty(required = true, value = "")
  public List<ActionsEnum> getActions() {
    return actions;
  }

  public void setActions(final List<ActionsEnum> actions) {
    this.actions = actions;
  }

  public KeyACLEntry wrappingKeys(final List<Map<String, String>> wrappingKeys) {
    this.wrappingKeys = wrappingKeys;
    return this;
  }

  /**
   * Follows the same pattern as putVectorClockItem: it replaces a null list with a new ArrayList
   * and then appends, keeping duplicates.
   */
  public KeyACLEntry addWrappingKeysItem(final Map<String, String> wrappingKeysItem) {
    if (this.wrappingKeys == null) {
      this.wrappingKeys = new ArrayList<>();
    }
    this.wrappingKeys.add(wrappingKeysItem);
    return this;
  }

  /**
   * Get wrappingKeys
   *
   * @return wrappingKeys
   */
  @ApiModelProperty(value = "")
  public List<Map<String, String>> getWrappingKeys() {
    return wrappingKeys;
  }

  public void setWrappingKeys(final List<Map<String, String>> wrappingKeys) {
    this.wrappingKeys = wrappingKeys;
  }

  public KeyACLEntry unwrappingPolicyId(final String unwrappingPolicyId) {
    this.unwrappingPolicyId = unwrappingPolicyId;
    return this;
  }

  /**
   * Get unwrappingPolicyId
   *
   * @return unwrappingPolicyId
   */
  @ApiModelProperty(value = "")
  public String getUnwrappingPolicyId() {
    return unwrappingPolicyId;
  }

  public void setUnwrappingPolicyId(final String unwrappingPolicyId) {
    this.unwrappingPolicyId = unwrappingPolicyId;
  }

  public KeyACLEntry createdTime(final String createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  /**
   * Get createdTime
   *
   * @return createdTime
   */
  @ApiModelProperty(required = true, value = "")
  public String getCreatedTime() {
    return createdTime;
  }

  public void setCreatedTime(final String createdTime) {
    this.createdTime = createdTime;
  }

  public KeyACLEntry deletedTime(final String deletedTime) {
    this.deletedTime = deletedTime;
    return this;
  }

  /**
   * Get deletedTime
   *
   * @return deletedTime
   */
  @ApiModelProperty(value = "")
  public String getDeletedTime() {
    return deletedTime;
  }

  public void setDeletedTime(final String deletedTime) {
    this.deletedTime = deletedTime;
  }

  public KeyACLEntry isDeleted(final Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }

  /**
   * Get isDeleted
   *
   * @return isDeleted
   */
  @ApiModelProperty(value = "")
  public Boolean getIsDeleted() {
    return isDeleted;
  }

  public void setIsDeleted(final Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a KeyACLEntry, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyACLEntry keyACLEntry = (KeyACLEntry) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
    // actions [ENCRYPT, DECRYPT] and [DECRYPT, ENCRYPT] are unequal.
    return Objects.equals(this.id, keyACLEntry.id)
        && Objects.equals(this.instanceType, keyACLEntry.instanceType)
        && Objects.equals(this.vectorClock, keyACLEntry.vectorClock)
        && Objects.equals(this.parentId, keyACLEntry.parentId)
        && Objects.equals(this.tombstone, keyACLEntry.tombstone)
        && Objects.equals(this.tombstoneCreationTime, keyACLEntry.tombstoneCreationTime)
        && Objects.equals(this.aclId, keyACLEntry.aclId)
        && Objects.equals(this.caller, keyACLEntry.caller)
        && Objects.equals(this.actions, keyACLEntry.actions)
        && Objects.equals(this.wrappingKeys, keyACLEntry.wrappingKeys)
        && Objects.equals(this.unwrappingPolicyId, keyACLEntry.unwrappingPolicyId)
        && Objects.equals(this.createdTime, keyACLEntry.createdTime)
        && Objects.equals(this.deletedTime, keyACLEntry.deletedTime)
        && Objects.equals(this.isDeleted, keyACLEntry.isDeleted);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal entries get equal hashes. Because
    // the collections are live, mutating them after the entry is stored in a HashSet or used as a
    // HashMap key changes its hash.
    return Objects.hash(
        id,
        instanceType,
        vectorClock,
        parentId,
        tombstone,
        tombstoneCreationTime,
        aclId,
        caller,
        actions,
        wrappingKeys,
        unwrappingPolicyId,
        createdTime,
        deletedTime,
        isDeleted);
  }

  @Override
  public String toString() {
    // Builds one labelled line per field, passing each value through toIndentedString so nested
    // multi-line values stay aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyACLEntry {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    instanceType: ").append(toIndentedString(instanceType)).append("\n");
    sb.append("    vectorClock: ").append(toIndentedString(vectorClock)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    tombstone: ").append(toIndentedString(tombstone)).append("\n");
    sb.append("    tombstoneCreationTime: ")
        .append(toIndentedString(tombstoneCreationTime))
        .append("\n");
    sb.append("    aclId: ").append(toIndentedString(aclId)).append("\n");
    sb.append("    caller: ").append(toIndentedString(caller)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("    wrappingKeys: ").append(toIndentedString(wrappingKeys)).append("\n");
    sb.append("    unwrappingPolicyId: ").append(toIndentedString(unwrappingPolicyId)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    deletedTime: ").append(toIndentedString(deletedTime)).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(isDeleted)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null field prints as "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a multi-line nested value such as caller's own
    // toString stays under its label; e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
