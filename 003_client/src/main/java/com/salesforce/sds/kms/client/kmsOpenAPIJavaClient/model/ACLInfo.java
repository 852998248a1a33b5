/*
 * Holds one access-control entry as carried in JSON: an id, the caller, a list of permitted
 * actions, timestamps kept as strings, a deletion flag and a list of string maps under
 * WrappingKeys. Gson maps each field to the JSON key in its SERIALIZED_NAME_ constant and converts
 * each action through ActionsEnum.Adapter, which writes the enum's wire string and reads it back
 * through fromValue. Fields can be filled either through the chaining methods, which return this,
 * or through the void setters, and nothing checks the values. equals, hashCode and toString all
 * cover the same seven fields.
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

public class ACLInfo {
  public static final String SERIALIZED_NAME_ACL_ID = "AclId";
  @SerializedName(SERIALIZED_NAME_ACL_ID)
  private UUID aclId;

  public static final String SERIALIZED_NAME_CALLER = "Caller";
  @SerializedName(SERIALIZED_NAME_CALLER)
  private Tenant caller = null;

  /**
   * Gets or Sets actions
   */
  @JsonAdapter(ActionsEnum.Adapter.class)
  public enum ActionsEnum {
    /**
     * Each constant carries the exact string used in JSON; STAR's "*" is handled here like any
     * other value, with no wildcard logic in this class.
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

    /**
     * The wire string; toString also returns it, so a printed action list looks like [DescribeKey,
     * Encrypt] rather than showing constant names.
     */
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
     * Linear scan with exact, case-sensitive equals: "DeleteKeyACL" resolves but "DeleteKeyAcl" or
     * "describekey" throw IllegalArgumentException, and so does null, since no constant's value
     * equals null.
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
        // An unrecognised action string is not skipped or mapped to null: the
        // IllegalArgumentException from fromValue propagates out of read.
        String value = jsonReader.nextString();
        return ActionsEnum.fromValue(value);
      }
    }
  }
  public static final String SERIALIZED_NAME_ACTIONS = "Actions";
  /**
   * Starts as an empty list so addActionsItem works on a freshly constructed object.
   */
  @SerializedName(SERIALIZED_NAME_ACTIONS)
  private List<ActionsEnum> actions = new ArrayList<>();

  /**
   * Kept as the raw strings from JSON; nothing here parses or checks their format.
   */
  public static final String SERIALIZED_NAME_CREATED_TIME = "CreatedTime";
  @SerializedName(SERIALIZED_NAME_CREATED_TIME)
  private String createdTime;

  public static final String SERIALIZED_NAME_DELETED_TIME = "DeletedTime";
  @SerializedName(SERIALIZED_NAME_DELETED_TIME)
  private String deletedTime;

  /**
   * Boxed, so it has three states: true, false, and null when never set or absent from the JSON.
   */
  public static final String SERIALIZED_NAME_IS_DELETED = "IsDeleted";
  @SerializedName(SERIALIZED_NAME_IS_DELETED)
  private Boolean isDeleted;

  public static final String SERIALIZED_NAME_WRAPPING_KEYS = "WrappingKeys";
  @SerializedName(SERIALIZED_NAME_WRAPPING_KEYS)
  private List<Map<String, String>> wrappingKeys = new ArrayList<>();



  /**
   * Chaining form of setAclId, allowing new ACLInfo().aclId(id).caller(t) and so on.
   */
  public ACLInfo aclId(UUID aclId) {
    
    this.aclId = aclId;
    return this;
  }

   /**
   * Get aclId
   * @return aclId
  **/
  @ApiModelProperty(required = true, value = "")

  public UUID getAclId() {
    // required = true only marks the property in the Swagger model description; nothing enforces
    // it, so this is null until set.
    return aclId;
  }


  public void setAclId(UUID aclId) {
    this.aclId = aclId;
  }


  public ACLInfo caller(Tenant caller) {
    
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
   * Stores the given list itself, not a copy, so later addActionsItem calls change the caller's
   * list, and an immutable list makes them throw UnsupportedOperationException.
   */
  public ACLInfo actions(List<ActionsEnum> actions) {
    
    this.actions = actions;
    return this;
  }

  /**
   * No null check here, unlike addWrappingKeysItem, so after actions(null) or setActions(null)
   * this throws NullPointerException.
   */
  public ACLInfo addActionsItem(ActionsEnum actionsItem) {
    this.actions.add(actionsItem);
    return this;
  }

   /**
   * Get actions
   * @return actions
  **/
  @ApiModelProperty(required = true, value = "")

  public List<ActionsEnum> getActions() {
    return actions;
  }


  public void setActions(List<ActionsEnum> actions) {
    this.actions = actions;
  }


  public ACLInfo createdTime(String createdTime) {
    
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


  public ACLInfo deletedTime(String deletedTime) {
    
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


  public ACLInfo isDeleted(Boolean isDeleted) {
    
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


  public ACLInfo wrappingKeys(List<Map<String, String>> wrappingKeys) {
    
    this.wrappingKeys = wrappingKeys;
    return this;
  }

  public ACLInfo addWrappingKeysItem(Map<String, String> wrappingKeysItem) {
    // Recreates the list if it was set to null, so items can still be appended afterwards.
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance, or an Acl holding identical data,
    // never equals an ACLInfo.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ACLInfo aCLInfo = (ACLInfo) o;
    // Objects.equals treats two nulls as equal; lists compare in order, so actions [Encrypt,
    // Decrypt] differs from [Decrypt, Encrypt], and an empty list differs from null.
    return Objects.equals(this.aclId, aCLInfo.aclId) &&
        Objects.equals(this.caller, aCLInfo.caller) &&
        Objects.equals(this.actions, aCLInfo.actions) &&
        Objects.equals(this.createdTime, aCLInfo.createdTime) &&
        Objects.equals(this.deletedTime, aCLInfo.deletedTime) &&
        Objects.equals(this.isDeleted, aCLInfo.isDeleted) &&
        Objects.equals(this.wrappingKeys, aCLInfo.wrappingKeys);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, keeping the two consistent; since every field is
    // mutable, changing one after using the object as a HashMap key makes it unfindable.
    return Objects.hash(aclId, caller, actions, createdTime, deletedTime, isDeleted, wrappingKeys);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ACLInfo {\n");
    
    sb.append("    aclId: ").append(toIndentedString(aclId)).append("\n");
    sb.append("    caller: ").append(toIndentedString(caller)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    deletedTime: ").append(toIndentedString(deletedTime)).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(isDeleted)).append("\n");
    sb.append("    wrappingKeys: ").append(toIndentedString(wrappingKeys)).append("\n");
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
    // Adds four spaces after each newline, so a nested value "a\nb" becomes "a\n    b" and lines
    // up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
