/*
 * Holds one key version record as exchanged in JSON through Gson, with one private field per JSON
 * property, each paired with a public constant holding its wire name. Callers fill it either with
 * chained fluent setters, which return the same instance, or with plain void setters, and read it
 * back with getters. Gson maps the annotated fields by those names and converts the nested
 * InstanceTypeEnum through its own Adapter. Timestamps are kept as raw strings, and nothing here
 * parses or checks them. Equality, hashing and the text form all cover the same full set of
 * fields, so they stay consistent with one another.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * VersionInfo
 */
public class VersionInfo {
  public static final String SERIALIZED_NAME_ID = "Id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  /**
   * Gets or Sets instanceType
   */
  @JsonAdapter(InstanceTypeEnum.Adapter.class)
  public enum InstanceTypeEnum {
    /**
     * Each constant pairs a Java name with the string used on the wire, and the two differ in
     * case: KEYACLENTRY is written and read as "KeyACLEntry", not as the Java constant name.
     */
    KEYINFO("KeyInfo"),
    
    VERSIONINFO("VersionInfo"),
    
    KEYACLENTRY("KeyACLEntry"),
    
    ACLENTRY("ACLEntry"),
    
    POLICYINFO("PolicyInfo"),
    
    TEMPLATEACLENTRY("TemplateACLEntry"),
    
    POLICYACLENTRY("PolicyACLEntry");

    /**
     * Wire string for this constant, fixed at construction. It is what getValue, toString and the
     * Adapter all emit.
     */
    private String value;

    InstanceTypeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than the constant name, so TEMPLATEACLENTRY prints as
     * "TemplateACLEntry", and that form is what VersionInfo.toString shows.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan over values() that matches the wire string exactly and case-sensitively.
     * "KeyInfo" gives KEYINFO, but "keyinfo", "KEYINFO" or null match nothing and reach the throw,
     * because b.value.equals(null) is false for every constant.
     */
    public static InstanceTypeEnum fromValue(String value) {
      for (InstanceTypeEnum b : InstanceTypeEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      // Unknown strings are rejected rather than mapped to null, so a payload carrying an instance
      // type outside this list makes deserialization fail with this exception.
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<InstanceTypeEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final InstanceTypeEnum enumeration) throws IOException {
        // Writes the wire string, for example "PolicyACLEntry", as a JSON string value.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public InstanceTypeEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and hands it to fromValue, so any unrecognised text surfaces
        // as the IllegalArgumentException thrown there.
        String value = jsonReader.nextString();
        return InstanceTypeEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_INSTANCE_TYPE = "InstanceType";
  @SerializedName(SERIALIZED_NAME_INSTANCE_TYPE)
  private InstanceTypeEnum instanceType;

  /**
   * Starts as an empty HashMap, so a freshly built instance serializes with an empty map rather
   * than omitting the key. The setters below can still replace it with null.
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

  public static final String SERIALIZED_NAME_VERSION_NUMBER = "VersionNumber";
  @SerializedName(SERIALIZED_NAME_VERSION_NUMBER)
  private Long versionNumber;

  public static final String SERIALIZED_NAME_ENCRYPTED_KEY = "EncryptedKey";
  /**
   * The explicit null matches the default for an object field, so the key version starts with no
   * encrypted key until one is set.
   */
  @SerializedName(SERIALIZED_NAME_ENCRYPTED_KEY)
  private SecretKey encryptedKey = null;

  public static final String SERIALIZED_NAME_CERTIFICATE = "Certificate";
  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  private String certificate;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "PublicKey";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private String publicKey;

  public static final String SERIALIZED_NAME_CREATED_TIME = "CreatedTime";
  @SerializedName(SERIALIZED_NAME_CREATED_TIME)
  private String createdTime;

  public static final String SERIALIZED_NAME_ACTIVATED_TIME = "ActivatedTime";
  @SerializedName(SERIALIZED_NAME_ACTIVATED_TIME)
  private String activatedTime;

  public static final String SERIALIZED_NAME_RETIRED_TIME = "RetiredTime";
  @SerializedName(SERIALIZED_NAME_RETIRED_TIME)
  private String retiredTime;

  public static final String SERIALIZED_NAME_CERTIFICATE_UPDATE_TIME = "CertificateUpdateTime";
  @SerializedName(SERIALIZED_NAME_CERTIFICATE_UPDATE_TIME)
  private String certificateUpdateTime;

  public static final String SERIALIZED_NAME_RETIRED = "Retired";
  @SerializedName(SERIALIZED_NAME_RETIRED)
  private Boolean retired;

  public static final String SERIALIZED_NAME_CURRENT_KEY_VERSION_SET_TIME = "CurrentKeyVersionSetTime";
  @SerializedName(SERIALIZED_NAME_CURRENT_KEY_VERSION_SET_TIME)
  private String currentKeyVersionSetTime;

  public static final String SERIALIZED_NAME_CURRENT_KEY_VERSION_CLEAR_TIME = "CurrentKeyVersionClearTime";
  @SerializedName(SERIALIZED_NAME_CURRENT_KEY_VERSION_CLEAR_TIME)
  private String currentKeyVersionClearTime;

  public static final String SERIALIZED_NAME_UNWRAPPING_KEY_ID = "UnwrappingKeyId";
  /**
   * Also starts as null, like encryptedKey, and holds whatever KeyId object the caller or Gson
   * supplies.
   */
  @SerializedName(SERIALIZED_NAME_UNWRAPPING_KEY_ID)
  private KeyId unwrappingKeyId = null;

  public static final String SERIALIZED_NAME_UNWRAPPING_VERSION_ID = "UnwrappingVersionId";
  @SerializedName(SERIALIZED_NAME_UNWRAPPING_VERSION_ID)
  private String unwrappingVersionId;


  /**
   * Fluent setter: assigns and returns this so calls can chain, e.g. new
   * VersionInfo().id("a").versionNumber(2L). The matching setId does the same assignment without
   * returning anything. Every field below follows this same pair.
   */
  public VersionInfo id(String id) {
    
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


  public void setId(String id) {
    this.id = id;
  }


  public VersionInfo instanceType(InstanceTypeEnum instanceType) {
    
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
   * Stores the caller's map reference as given, with no copy, so later changes the caller makes to
   * that map show up in this object, and a null argument leaves the field null.
   */
  public VersionInfo vectorClock(Map<String, Long> vectorClock) {
    
    this.vectorClock = vectorClock;
    return this;
  }

  /**
   * Recreates an empty HashMap first if the field was set to null, so items can still be added
   * afterwards. put replaces an existing key: adding ("n1", 3L) and then ("n1", 5L) leaves one
   * entry, n1=5.
   */
  public VersionInfo putVectorClockItem(String key, Long vectorClockItem) {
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
    // Returns the live map, not a copy, so changes made through the result alter this object and
    // its equals and hashCode.
    return vectorClock;
  }


  public void setVectorClock(Map<String, Long> vectorClock) {
    this.vectorClock = vectorClock;
  }


  public VersionInfo parentId(String parentId) {
    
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


  public VersionInfo tombstone(Boolean tombstone) {
    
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


  public VersionInfo tombstoneCreationTime(String tombstoneCreationTime) {
    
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


  /**
   * The model metadata marks versionNumber as required, but neither this setter nor
   * setVersionNumber checks its value, so null is stored like any other.
   */
  public VersionInfo versionNumber(Long versionNumber) {
    
    this.versionNumber = versionNumber;
    return this;
  }

   /**
   * Get versionNumber
   * @return versionNumber
  **/
  @ApiModelProperty(required = true, value = "")

  public Long getVersionNumber() {
    return versionNumber;
  }


  public void setVersionNumber(Long versionNumber) {
    this.versionNumber = versionNumber;
  }


  public VersionInfo encryptedKey(SecretKey encryptedKey) {
    
    this.encryptedKey = encryptedKey;
    return this;
  }

   /**
   * Get encryptedKey
   * @return encryptedKey
  **/
  @ApiModelProperty(required = true, value = "")

  public SecretKey getEncryptedKey() {
    return encryptedKey;
  }


  public void setEncryptedKey(SecretKey encryptedKey) {
    this.encryptedKey = encryptedKey;
  }


  public VersionInfo certificate(String certificate) {
    
    this.certificate = certificate;
    return this;
  }

   /**
   * Get certificate
   * @return certificate
  **/
  @ApiModelProperty(value = "")

  public String getCertificate() {
    return certificate;
  }


  public void setCertificate(String certificate) {
    this.certificate = certificate;
  }


  public VersionInfo publicKey(String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  **/
  @ApiModelProperty(required = true, value = "")

  public String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }


  public VersionInfo createdTime(String createdTime) {
    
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


  public VersionInfo activatedTime(String activatedTime) {
    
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


  public VersionInfo retiredTime(String retiredTime) {
    
    this.retiredTime = retiredTime;
    return this;
  }

   /**
   * Get retiredTime
   * @return retiredTime
  **/
  @ApiModelProperty(value = "")

  public String getRetiredTime() {
    return retiredTime;
  }


  public void setRetiredTime(String retiredTime) {
    this.retiredTime = retiredTime;
  }


  public VersionInfo certificateUpdateTime(String certificateUpdateTime) {
    
    this.certificateUpdateTime = certificateUpdateTime;
    return this;
  }

   /**
   * Get certificateUpdateTime
   * @return certificateUpdateTime
  **/
  @ApiModelProperty(value = "")

  public String getCertificateUpdateTime() {
    return certificateUpdateTime;
  }


  public void setCertificateUpdateTime(String certificateUpdateTime) {
    this.certificateUpdateTime = certificateUpdateTime;
  }


  public VersionInfo retired(Boolean retired) {
    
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


  public VersionInfo currentKeyVersionSetTime(String currentKeyVersionSetTime) {
    
    this.currentKeyVersionSetTime = currentKeyVersionSetTime;
    return this;
  }

   /**
   * Get currentKeyVersionSetTime
   * @return currentKeyVersionSetTime
  **/
  @ApiModelProperty(value = "")

  public String getCurrentKeyVersionSetTime() {
    return currentKeyVersionSetTime;
  }


  public void setCurrentKeyVersionSetTime(String currentKeyVersionSetTime) {
    this.currentKeyVersionSetTime = currentKeyVersionSetTime;
  }


  public VersionInfo currentKeyVersionClearTime(String currentKeyVersionClearTime) {
    
    this.currentKeyVersionClearTime = currentKeyVersionClearTime;
    return this;
  }

   /**
   * Get currentKeyVersionClearTime
   * @return currentKeyVersionClearTime
  **/
  @ApiModelProperty(value = "")

  public String getCurrentKeyVersionClearTime() {
    return currentKeyVersionClearTime;
  }


  public void setCurrentKeyVersionClearTime(String currentKeyVersionClearTime) {
    this.currentKeyVersionClearTime = currentKeyVersionClearTime;
  }


  public VersionInfo unwrappingKeyId(KeyId unwrappingKeyId) {
    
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


  public VersionInfo unwrappingVersionId(String unwrappingVersionId) {
    
    this.unwrappingVersionId = unwrappingVersionId;
    return this;
  }

   /**
   * Get unwrappingVersionId
   * @return unwrappingVersionId
  **/
  @ApiModelProperty(value = "")

  public String getUnwrappingVersionId() {
    return unwrappingVersionId;
  }


  public void setUnwrappingVersionId(String unwrappingVersionId) {
    this.unwrappingVersionId = unwrappingVersionId;
  }


  /**
   * Two instances are equal only when they have exactly the same runtime class, because of the
   * getClass comparison, and every field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VersionInfo versionInfo = (VersionInfo) o;
    // Objects.equals treats two nulls as equal. The vector clocks are compared by map contents, so
    // two separately built maps with the same entries count as equal.
    return Objects.equals(this.id, versionInfo.id) &&
        Objects.equals(this.instanceType, versionInfo.instanceType) &&
        Objects.equals(this.vectorClock, versionInfo.vectorClock) &&
        Objects.equals(this.parentId, versionInfo.parentId) &&
        Objects.equals(this.tombstone, versionInfo.tombstone) &&
        Objects.equals(this.tombstoneCreationTime, versionInfo.tombstoneCreationTime) &&
        Objects.equals(this.versionNumber, versionInfo.versionNumber) &&
        Objects.equals(this.encryptedKey, versionInfo.encryptedKey) &&
        Objects.equals(this.certificate, versionInfo.certificate) &&
        Objects.equals(this.publicKey, versionInfo.publicKey) &&
        Objects.equals(this.createdTime, versionInfo.createdTime) &&
        Objects.equals(this.activatedTime, versionInfo.activatedTime) &&
        Objects.equals(this.retiredTime, versionInfo.retiredTime) &&
        Objects.equals(this.certificateUpdateTime, versionInfo.certificateUpdateTime) &&
        Objects.equals(this.retired, versionInfo.retired) &&
        Objects.equals(this.currentKeyVersionSetTime, versionInfo.currentKeyVersionSetTime) &&
        Objects.equals(this.currentKeyVersionClearTime, versionInfo.currentKeyVersionClearTime) &&
        Objects.equals(this.unwrappingKeyId, versionInfo.unwrappingKeyId) &&
        Objects.equals(this.unwrappingVersionId, versionInfo.unwrappingVersionId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects always get equal hash codes.
    // Changing any field, or the vector clock map in place, changes the hash of an instance
    // already stored in a hash-based collection.
    return Objects.hash(id, instanceType, vectorClock, parentId, tombstone, tombstoneCreationTime, versionNumber, encryptedKey, certificate, publicKey, createdTime, activatedTime, retiredTime, certificateUpdateTime, retired, currentKeyVersionSetTime, currentKeyVersionClearTime, unwrappingKeyId, unwrappingVersionId);
  }


  @Override
  public String toString() {
    // Produces one "name: value" line per field inside a "class VersionInfo { ... }" block. Nested
    // objects are indented one level further by toIndentedString.
    StringBuilder sb = new StringBuilder();
    sb.append("class VersionInfo {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    instanceType: ").append(toIndentedString(instanceType)).append("\n");
    sb.append("    vectorClock: ").append(toIndentedString(vectorClock)).append("\n");
    sb.append("    parentId: ").append(toIndentedString(parentId)).append("\n");
    sb.append("    tombstone: ").append(toIndentedString(tombstone)).append("\n");
    sb.append("    tombstoneCreationTime: ").append(toIndentedString(tombstoneCreationTime)).append("\n");
    sb.append("    versionNumber: ").append(toIndentedString(versionNumber)).append("\n");
    sb.append("    encryptedKey: ").append(toIndentedString(encryptedKey)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    createdTime: ").append(toIndentedString(createdTime)).append("\n");
    sb.append("    activatedTime: ").append(toIndentedString(activatedTime)).append("\n");
    sb.append("    retiredTime: ").append(toIndentedString(retiredTime)).append("\n");
    sb.append("    certificateUpdateTime: ").append(toIndentedString(certificateUpdateTime)).append("\n");
    sb.append("    retired: ").append(toIndentedString(retired)).append("\n");
    sb.append("    currentKeyVersionSetTime: ").append(toIndentedString(currentKeyVersionSetTime)).append("\n");
    sb.append("    currentKeyVersionClearTime: ").append(toIndentedString(currentKeyVersionClearTime)).append("\n");
    sb.append("    unwrappingKeyId: ").append(toIndentedString(unwrappingKeyId)).append("\n");
    sb.append("    unwrappingVersionId: ").append(toIndentedString(unwrappingVersionId)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
