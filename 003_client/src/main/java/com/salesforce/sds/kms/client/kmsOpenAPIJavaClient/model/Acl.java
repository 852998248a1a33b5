/*
 * Holds an access-control entry as carried in JSON, with the same id, caller, actions, wrapping
 * keys, timestamp and deletion fields as ACLInfo plus an UnwrappingPolicyId reference. Gson reads
 * and writes each field under the key in its SERIALIZED_NAME_ constant, and action values pass
 * through ActionsEnum.Adapter, whose read side resolves strings with fromValue. Callers fill an
 * instance either by chaining the fluent methods, each returning this, or through the void
 * setters; no value is checked. Because equals compares classes with getClass, an Acl and an
 * ACLInfo with identical data are never equal, and equals, hashCode and toString all use the same
 * eight fields.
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
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class Acl {
  /**
   * The constant is the JSON key for the field below it; changing it changes what is written and
   * which key is read back.
   */
  public static final String SERIALIZED_NAME_ACL_ID = "AclId";
  @SerializedName(SERIALIZED_NAME_ACL_ID)
  private UUID aclId;

  public static final String SERIALIZED_NAME_CALLER = "Caller";
  /**
   * Null until set; nested as a JSON object under Caller and compared and printed through its own
   * equals and toString.
   */
  @SerializedName(SERIALIZED_NAME_CALLER)
  private Tenant caller = null;

  /**
   * Gets or Sets actions
   */
  @JsonAdapter(ActionsEnum.Adapter.class)
  public enum ActionsEnum {
    /**
     * Each constant's argument is the exact text sent and accepted in JSON, including mixed
     * casings such as "DeleteKeyACL" next to "GetPolicyAcls"; both must be matched letter for
     * letter.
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

    /**
     * Stores the wire string that getValue, toString and the adapter all return.
     */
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
     * Compares every constant's wire string with equals, returning the first match; an unknown,
     * differently cased or null input finds none and throws IllegalArgumentException naming the
     * value.
     */
    public static ActionsEnum fromValue(String value) {
      for (ActionsEnum b : ActionsEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<ActionsEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActionsEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionsEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and resolves it; a value outside the list stops parsing with
        // fromValue's exception.
        String value = jsonReader.nextString();
        return ActionsEnum.fromValue(value);
      }
    }
  }
  public static final String SERIALIZED_NAME_ACTIONS = "Actions";
  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<ActionsEnum> actions = new ArrayList<>();

  public static final String SERIALIZED_NAME_WRAPPING_KEYS = "WrappingKeys";
  @SerializedName(SERIALIZED_NAME_WRAPPING_KEYS)
  private List<Map<String, String>> wrappingKeys = new ArrayList<>();

  public static final String SERIALIZED_NAME_UNWRAPPING_POLICY_ID = "UnwrappingPolicyId";
  @SerializedName(SERIALIZED_NAME_UNWRAPPING_POLICY_ID)
  private PolicyId unwrappingPolicyId = null;

  public static final String SERIALIZED_NAME_CREATED_TIME = "CreatedTime";
  @SerializedName(SERIALIZED_NAME_CREATED_TIME)
  private String createdTime;

  public static final String SERIALIZED_NAME_DELETED_TIME = "DeletedTime";
  @SerializedName(SERIALIZED_NAME_DELETED_TIME)
  private String deletedTime;

  public static final String SERIALIZED_NAME_IS_DELETED = "IsDeleted";
  @SerializedName(SERIALIZED_NAME_IS_DELETED)
  private Boolean isDeleted;



  public Acl aclId(UUID aclId) {
    
    this.aclId = aclId;
    return this;
  }

   /**
   * Get aclId
   * @return aclId
  **/
  @ApiModelProperty(required = true, value = "")

  public UUID getAclId() {
    // Marked required for the Swagger model only; this class does not enforce it, so the value may
    // still be null.
    return aclId;
  }


  public void setAclId(UUID aclId) {
    this.aclId = aclId;
  }


  public Acl caller(Tenant caller) {
    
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
   * Keeps the caller's list by reference: appending through addActionsItem later also modifies
   * that list, and fails with UnsupportedOperationException if the list is immutable.
   */
  public Acl actions(List<ActionsEnum> actions) {
    
    this.actions = actions;
    return this;
  }

  public Acl addActionsItem(ActionsEnum actionsItem) {
    // Appends directly, so a null list left by actions(null) or setActions(null) causes
    // NullPointerException here.
    this.actions.add(actionsItem);
    return this;
  }

   /**
   * Get actions
   * @return actions
  **/
  @ApiModelProperty(required = true, value = "")

  public List<ActionsEnum> getActions() {
    // Returns the live list, so edits through it change this object's equals and hashCode results.
    return actions;
  }


  public void setActions(List<ActionsEnum> actions) {
    this.actions = actions;
  }


  public Acl wrappingKeys(List<Map<String, String>> wrappingKeys) {
    
    this.wrappingKeys = wrappingKeys;
    return this;
  }

  public Acl addWrappingKeysItem(Map<String, String> wrappingKeysItem) {
    // Unlike addActionsItem, a null list is replaced with a new empty one before appending.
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
  @ApiModelProperty(value = "")

  public List<Map<String, String>> getWrappingKeys() {
    return wrappingKeys;
  }


  public void setWrappingKeys(List<Map<String, String>> wrappingKeys) {
    this.wrappingKeys = wrappingKeys;
  }


  /**
   * Chaining form of setUnwrappingPolicyId, returning this.
   */
  public Acl unwrappingPolicyId(PolicyId unwrappingPolicyId) {
    
    this.unwrappingPolicyId = unwrappingPolicyId;
    return this;
  }

   /**
   * Get unwrappingPolicyId
   * @return unwrappingPolicyId
  **/
  @ApiModelProperty(value = "")

  public PolicyId getUnwrappingPolicyId() {
    return unwrappingPolicyId;
  }


  public void setUnwrappingPolicyId(PolicyId unwrappingPolicyId) {
    this.unwrappingPolicyId = unwrappingPolicyId;
  }


  public Acl createdTime(String createdTime) {
    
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


  public Acl deletedTime(String deletedTime) {
    
    this.deletedTime = deletedTime;
    return this;
  }

   /**
   * Get deletedTime
   * @return deletedTime
  **/
  @ApiModelProperty(value = "")

  public String getDeletedTime() {
    return deletedTime;
  }


  public void setDeletedTime(String deletedTime) {
    this.deletedTime = deletedTime;
  }


  public Acl isDeleted(Boolean isDeleted) {
    
    this.isDeleted = isDeleted;
    return this;
  }

   /**
   * Get isDeleted
   * @return isDeleted
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsDeleted() {
    return isDeleted;
  }


  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so subclasses and ACLInfo objects are never equal to an
    // Acl.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Acl acl = (Acl) o;
    // Field-by-field Objects.equals, so two nulls match; lists compare element by element in
    // order, and an empty list is not equal to null.
    return Objects.equals(this.aclId, acl.aclId) &&
        Objects.equals(this.caller, acl.caller) &&
        Objects.equals(this.actions, acl.actions) &&
        Objects.equals(this.wrappingKeys, acl.wrappingKeys) &&
        Objects.equals(this.unwrappingPolicyId, acl.unwrappingPolicyId) &&
        Objects.equals(this.createdTime, acl.createdTime) &&
        Objects.equals(this.deletedTime, acl.deletedTime) &&
        Objects.equals(this.isDeleted, acl.isDeleted);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the eight fields equals compares, so equal objects hash alike; mutating any
    // field after using the object as a hash key makes it unfindable.
    return Objects.hash(aclId, caller, actions, wrappingKeys, unwrappingPolicyId, createdTime, deletedTime, isDeleted);
  }


  @Override
  public String toString() {
    // Produces one line per field with four-space indent; nested values pass through
    // toIndentedString so their own lines stay aligned.
    StringBuilder sb = new StringBuilder();
    sb.append("class Acl {\n");
    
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
    // Null fields print as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gains four spaces, so "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
