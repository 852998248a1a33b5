/*
 * Holds one access-control entry as a mutable bean that Gson converts to and from JSON, with each
 * field bound to a capitalized JSON key through the SERIALIZED_NAME constants. The two nested
 * enums store their wire strings and carry their own Gson adapters, so the entry's instance type
 * and each action travel as those strings and are mapped back through fromValue when read. Every
 * field has a getter, a plain setter and a fluent setter that returns this for chaining, and the
 * three collection fields also get add or put helpers. The actions, wrappingKeys and vectorClock
 * collections start out empty but can be replaced, including with null, by their setters. equals,
 * hashCode and toString all cover the same fourteen fields.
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

/**
 * Represents an element of an ACL.
 */


public class ACLEntry {
    /**
     * Each SERIALIZED_NAME constant is both the key Gson reads and writes for its field and a
     * public name other code can use to refer to that key without repeating the literal.
     */
    public static final String SERIALIZED_NAME_ID = "Id";
    @SerializedName(SERIALIZED_NAME_ID)
    private String id;

    public static final String SERIALIZED_NAME_INSTANCE_TYPE = "InstanceType";

    /**
     * Putting JsonAdapter on the enum makes Gson use Adapter wherever this type appears, so the
     * JSON carries the wire string rather than the constant name: KEYACLENTRY is written as
     * "KeyACLEntry", not "KEYACLENTRY".
     */
    @JsonAdapter(InstanceTypeEnum.Adapter.class)
    public enum InstanceTypeEnum {
        KEYINFO("KeyInfo"),
        VERSIONINFO("VersionInfo"),
        KEYACLENTRY("KeyACLEntry"),
        ACLENTRY("ACLEntry"),
        POLICYINFO("PolicyInfo"),
        TEMPLATEACLENTRY("TemplateACLEntry"),
        POLICYACLENTRY("PolicyACLEntry");

        /**
         * The exact string used on the wire; fromValue matches against it and the adapter writes
         * it.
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
         * Scans the constants in declaration order with a case-sensitive equals, so "KeyInfo" maps
         * to KEYINFO but "keyinfo" throws IllegalArgumentException, and a null argument matches
         * nothing and throws as well.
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
         * Gson calls write when serializing and read when parsing; both go through the wire
         * string, so the two directions stay symmetric.
         */
        public static class Adapter extends TypeAdapter<InstanceTypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final InstanceTypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public InstanceTypeEnum read(final JsonReader jsonReader) throws IOException {
                // Reads the token as a string and defers to fromValue, so an unknown type name in
                // a response fails the whole parse with IllegalArgumentException instead of
                // leaving the field null.
                String value =  jsonReader.nextString();
                return InstanceTypeEnum.fromValue(value);
            }
        }
    }

    @SerializedName(SERIALIZED_NAME_INSTANCE_TYPE)
    private InstanceTypeEnum instanceType;

    /**
     * The map starts empty, so a freshly built entry serializes an empty object for this key
     * rather than omitting it; the Long values pair with the string keys.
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

    /**
     * Timestamps here and in createdTime and deletedTime are kept as raw strings; this class
     * neither parses nor validates their format.
     */
    public static final String SERIALIZED_NAME_TOMBSTONE_CREATION_TIME = "TombstoneCreationTime";
    @SerializedName(SERIALIZED_NAME_TOMBSTONE_CREATION_TIME)
    private String tombstoneCreationTime;

    public static final String SERIALIZED_NAME_ACL_ID = "AclId";
    /**
     * Stored as a UUID, so the getter hands back a typed value rather than the raw text.
     */
    @SerializedName(SERIALIZED_NAME_ACL_ID)
    private UUID aclId;

    public static final String SERIALIZED_NAME_CALLER = "Caller";
    @SerializedName(SERIALIZED_NAME_CALLER)
    private Tenant caller = null;

    public static final String SERIALIZED_NAME_ACTIONS = "Actions";

    /**
     * STAR carries the wire value "*"; like InstanceTypeEnum, this enum is read and written only
     * through its wire strings, and fromValue below applies the same exact-match rule.
     */
    @JsonAdapter(ActionsEnum.Adapter.class)
    public enum ActionsEnum {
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

        public static ActionsEnum fromValue(String value) {
            for (ActionsEnum b : ActionsEnum.values()) {
                if (b.value.equals(value)) {
                    return b;
                }
            }
            throw new IllegalArgumentException("Unexpected value '" + value + "'");
        }

        /**
         * Same pattern as InstanceTypeEnum.Adapter: write emits getValue() and read sends the
         * token through fromValue.
         */
        public static class Adapter extends TypeAdapter<ActionsEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final ActionsEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public ActionsEnum read(final JsonReader jsonReader) throws IOException {
                String value =  jsonReader.nextString();
                return ActionsEnum.fromValue(value);
            }
        }
    }

    /**
     * Starts as an empty list so addActionsItem works on a new instance without any setup call.
     */
    @SerializedName(SERIALIZED_NAME_ACTIONS)
    private List<ActionsEnum> actions = new ArrayList<>();

    public static final String SERIALIZED_NAME_WRAPPING_KEYS = "WrappingKeys";
    /**
     * Each element is a string-to-string map; the list starts empty and is appended to by
     * addWrappingKeysItem.
     */
    @SerializedName(SERIALIZED_NAME_WRAPPING_KEYS)
    private List<Map<String, String>> wrappingKeys = new ArrayList<>();

    public static final String SERIALIZED_NAME_UNWRAPPING_POLICY_ID = "UnwrappingPolicyId";
    @SerializedName(SERIALIZED_NAME_UNWRAPPING_POLICY_ID)
    private String unwrappingPolicyId;

    public static final String SERIALIZED_NAME_CREATED_TIME = "CreatedTime";
    @SerializedName(SERIALIZED_NAME_CREATED_TIME)
    private String createdTime;

    public static final String SERIALIZED_NAME_DELETED_TIME = "DeletedTime";
    @SerializedName(SERIALIZED_NAME_DELETED_TIME)
    private String deletedTime;

    public static final String SERIALIZED_NAME_IS_DELETED = "IsDeleted";
    @SerializedName(SERIALIZED_NAME_IS_DELETED)
    private Boolean isDeleted;

    /**
     * Fluent setters store the value and return this, so an entry can be built in one expression,
     * e.g. new ACLEntry().aclId(u).caller(t).addActionsItem(ActionsEnum.ENCRYPT).
     */
    public ACLEntry id(String id) {

        this.id = id;
        return this;
    }


    /**
     * Get id
     * @return id
     **/
    @ApiModelProperty("")

    public String getId() {
        return id;
    }


    public void setId(String id) {
        this.id = id;
    }


    public ACLEntry instanceType(InstanceTypeEnum instanceType) {

        this.instanceType = instanceType;
        return this;
    }


    /**
     * Get instanceType
     * @return instanceType
     **/
    @ApiModelProperty("")

    public InstanceTypeEnum getInstanceType() {
        return instanceType;
    }


    public void setInstanceType(InstanceTypeEnum instanceType) {
        this.instanceType = instanceType;
    }


    /**
     * Stores the given map reference itself, so later changes the caller makes to that map show up
     * in this entry, and passing null leaves the field null until putVectorClockItem recreates it.
     */
    public ACLEntry vectorClock(Map<String, Long> vectorClock) {

        this.vectorClock = vectorClock;
        return this;
    }

    /**
     * Recreates the map when it is null and then puts, so an existing key is overwritten: putting
     * ("a", 1L) and then ("a", 2L) leaves one entry with value 2.
     */
    public ACLEntry putVectorClockItem(String key, Long vectorClockItem) {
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
    @ApiModelProperty("")

    public Map<String, Long> getVectorClock() {
        return vectorClock;
    }


    public void setVectorClock(Map<String, Long> vectorClock) {
        this.vectorClock = vectorClock;
    }


    public ACLEntry parentId(String parentId) {

        this.parentId = parentId;
        return this;
    }


    /**
     * Get parentId
     * @return parentId
     **/
    @ApiModelProperty("")

    public String getParentId() {
        return parentId;
    }


    public void setParentId(String parentId) {
        this.parentId = parentId;
    }


    public ACLEntry tombstone(Boolean tombstone) {

        this.tombstone = tombstone;
        return this;
    }


    /**
     * Get tombstone
     * @return tombstone
     **/
    @ApiModelProperty("")

    public Boolean getTombstone() {
        return tombstone;
    }


    public void setTombstone(Boolean tombstone) {
        this.tombstone = tombstone;
    }


    public ACLEntry tombstoneCreationTime(String tombstoneCreationTime) {

        this.tombstoneCreationTime = tombstoneCreationTime;
        return this;
    }


    /**
     * Get tombstoneCreationTime
     * @return tombstoneCreationTime
     **/
    @ApiModelProperty("")

    public String getTombstoneCreationTime() {
        return tombstoneCreationTime;
    }


    public void setTombstoneCreationTime(String tombstoneCreationTime) {
        this.tombstoneCreationTime = tombstoneCreationTime;
    }


    public ACLEntry aclId(UUID aclId) {

        this.aclId = aclId;
        return this;
    }


    /**
     * Get aclId
     * @return aclId
     **/
    @ApiModelProperty(required = true, value = "")

    public UUID getAclId() {
        // The API model annotation marks this field as required, but nothing in this class checks
        // it; the getter returns null if it was never set.
        return aclId;
    }


    public void setAclId(UUID aclId) {
        this.aclId = aclId;
    }


    public ACLEntry caller(Tenant caller) {

        this.caller = caller;
        return this;
    }


    /**
     * Get caller
     * @return caller
     **/
    @ApiModelProperty(required = true, value = "")

    public Tenant getCaller() {
        return caller;
    }


    public void setCaller(Tenant caller) {
        this.caller = caller;
    }


    /**
     * Keeps the caller's list object, so addActionsItem later appends into that same list.
     */
    public ACLEntry actions(List<ActionsEnum> actions) {

        this.actions = actions;
        return this;
    }

    /**
     * Unlike the other add helpers this one does no null check: after actions(null) or
     * setActions(null) it throws NullPointerException, and if the stored list is immutable (for
     * example one made by List.of) add throws UnsupportedOperationException.
     */
    public ACLEntry addActionsItem(ActionsEnum actionsItem) {
        this.actions.add(actionsItem);
        return this;
    }


    /**
     * Get actions
     * @return actions
     **/
    @ApiModelProperty(required = true, value = "")

    public List<ActionsEnum> getActions() {
        // Returns the live list, so callers that modify it change this entry's state and its
        // hashCode.
        return actions;
    }


    public void setActions(List<ActionsEnum> actions) {
        this.actions = actions;
    }


    public ACLEntry wrappingKeys(List<Map<String, String>> wrappingKeys) {

        this.wrappingKeys = wrappingKeys;
        return this;
    }

    /**
     * Recreates the list when it is null, so this helper works even after wrappingKeys(null) or
     * setWrappingKeys(null).
     */
    public ACLEntry addWrappingKeysItem(Map<String, String> wrappingKeysItem) {
        if (this.wrappingKeys == null) {
            this.wrappingKeys = new ArrayList<>();
        }
        this.wrappingKeys.add(wrappingKeysItem);
        return this;
    }


    /**
     * Get wrappingKeys
     * @return wrappingKeys
     **/
    @ApiModelProperty("")

    public List<Map<String, String>> getWrappingKeys() {
        return wrappingKeys;
    }


    public void setWrappingKeys(List<Map<String, String>> wrappingKeys) {
        this.wrappingKeys = wrappingKeys;
    }


    public ACLEntry unwrappingPolicyId(String unwrappingPolicyId) {

        this.unwrappingPolicyId = unwrappingPolicyId;
        return this;
    }


    /**
     * Get unwrappingPolicyId
     * @return unwrappingPolicyId
     **/
    @ApiModelProperty("")

    public String getUnwrappingPolicyId() {
        return unwrappingPolicyId;
    }


    public void setUnwrappingPolicyId(String unwrappingPolicyId) {
        this.unwrappingPolicyId = unwrappingPolicyId;
    }


    public ACLEntry createdTime(String createdTime) {

        this.createdTime = createdTime;
        return this;
    }


    /**
     * Get createdTime
     * @return createdTime
     **/
    @ApiModelProperty(required = true, value = "")

    public String getCreatedTime() {
        return createdTime;
    }


    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }


    public ACLEntry deletedTime(String deletedTime) {

        this.deletedTime = deletedTime;
        return this;
    }


    /**
     * Get deletedTime
     * @return deletedTime
     **/
    @ApiModelProperty("")

    public String getDeletedTime() {
        return deletedTime;
    }


    public void setDeletedTime(String deletedTime) {
        this.deletedTime = deletedTime;
    }


    public ACLEntry isDeleted(Boolean isDeleted) {

        this.isDeleted = isDeleted;
        return this;
    }


    /**
     * Get isDeleted
     * @return isDeleted
     **/
    @ApiModelProperty("")

    public Boolean getIsDeleted() {
        return isDeleted;
    }


    public void setIsDeleted(Boolean isDeleted) {
        this.isDeleted = isDeleted;
    }


    /**
     * Compares all fourteen fields with Objects.equals, so two null fields count as equal and the
     * collections are compared by their contents; the getClass check means an instance of a
     * subclass is never equal to a plain ACLEntry.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ACLEntry acLEntry = (ACLEntry) o;
        return Objects.equals(this.id, acLEntry.id) &&
                Objects.equals(this.instanceType, acLEntry.instanceType) &&
                Objects.equals(this.vectorClock, acLEntry.vectorClock) &&
                Objects.equals(this.parentId, acLEntry.parentId) &&
                Objects.equals(this.tombstone, acLEntry.tombstone) &&
                Objects.equals(this.tombstoneCreationTime, acLEntry.tombstoneCreationTime) &&
                Objects.equals(this.aclId, acLEntry.aclId) &&
                Objects.equals(this.caller, acLEntry.caller) &&
                Objects.equals(this.actions, acLEntry.actions) &&
                Objects.equals(this.wrappingKeys, acLEntry.wrappingKeys) &&
                Objects.equals(this.unwrappingPolicyId, acLEntry.unwrappingPolicyId) &&
                Objects.equals(this.createdTime, acLEntry.createdTime) &&
                Objects.equals(this.deletedTime, acLEntry.deletedTime) &&
                Objects.equals(this.isDeleted, acLEntry.isDeleted);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, keeping the two consistent; because the fields
        // are mutable, changing an entry after putting it in a HashSet or using it as a HashMap
        // key leaves it stored under its old hash.
        return Objects.hash(id, instanceType, vectorClock, parentId, tombstone, tombstoneCreationTime, aclId, caller, actions, wrappingKeys, unwrappingPolicyId, createdTime, deletedTime, isDeleted);
    }


    @Override
    public String toString() {

        // Builds one line per field in declaration order, and each value goes through
        // toIndentedString so that nested multi-line output stays indented inside the braces.
        StringBuilder sb = new StringBuilder();
        sb.append("class ACLEntry {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    instanceType: ").append(toIndentedString(instanceType)).append("\n");
        sb.append("    vectorClock: ").append(toIndentedString(vectorClock)).append("\n");
        sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
        sb.append("    tombstone: ").append(toIndentedString(tombstone)).append("\n");
        sb.append("    tombstoneCreationTime: ").append(toIndentedString(tombstoneCreationTime)).append("\n");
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
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing from o.toString().
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline, so a nested toString like "class Tenant {\n
        // x\n}" lines up under its field label; the first line gets no added indent because it
        // follows the label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

}
