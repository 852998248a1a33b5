/*
 * Describes one version of a key: its number and UUID, three status flags, an optional plaintext
 * string and four timestamps, in a mutable object that Gson maps to and from JSON through the
 * @SerializedName keys. Each property has a fluent method that assigns the field and returns this,
 * plus a getter and setter on the same field. The timestamps are kept as raw strings, so no
 * parsing or time-zone handling happens here and callers compare or parse them themselves. equals,
 * hashCode and toString all cover the full set of ten fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

public class KeyVersion {
  public static final String SERIALIZED_NAME_VERSION = "Version";
  /**
   * version is a boxed Long, so it can be null, and unboxing a null value throws
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_VERSION)
  private Long version;

  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";
  /**
   * Held as a UUID rather than a string, so equals compares the UUID value, not how its text was
   * written.
   */
  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private UUID versionId;

  public static final String SERIALIZED_NAME_RETIRED = "Retired";
  /**
   * The status flags are boxed Booleans: an absent flag stays null, which equals treats as
   * different from false.
   */
  @SerializedName(SERIALIZED_NAME_RETIRED)
  private Boolean retired;

  public static final String SERIALIZED_NAME_CURRENT = "Current";
  @SerializedName(SERIALIZED_NAME_CURRENT)
  private Boolean current;

  public static final String SERIALIZED_NAME_FIXED = "Fixed";
  @SerializedName(SERIALIZED_NAME_FIXED)
  private Boolean fixed;

  public static final String SERIALIZED_NAME_PLAINTEXT = "Plaintext";
  /**
   * Plaintext is a plain String with no special handling: toString prints it, and equals and
   * hashCode include it like any other field.
   */
  @SerializedName(SERIALIZED_NAME_PLAINTEXT)
  private String plaintext;

  public static final String SERIALIZED_NAME_CREATION_TIME = "CreationTime";
  /**
   * The four timestamp fields are opaque strings; only creationTime and currentKeyVersionSetTime
   * are marked required, and only in the Swagger metadata.
   */
  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private String creationTime;

  public static final String SERIALIZED_NAME_RETIRED_TIME = "RetiredTime";
  @SerializedName(SERIALIZED_NAME_RETIRED_TIME)
  private String retiredTime;

  public static final String SERIALIZED_NAME_CURRENT_KEY_VERSION_SET_TIME = "CurrentKeyVersionSetTime";
  @SerializedName(SERIALIZED_NAME_CURRENT_KEY_VERSION_SET_TIME)
  private String currentKeyVersionSetTime;

  public static final String SERIALIZED_NAME_CURRENT_KEY_VERSION_CLEAR_TIME = "CurrentKeyVersionClearTime";
  @SerializedName(SERIALIZED_NAME_CURRENT_KEY_VERSION_CLEAR_TIME)
  private String currentKeyVersionClearTime;


  /**
   * Fluent form of setVersion: assigns the field and returns this, so calls can chain, for example
   * new KeyVersion().version(3L).retired(false).
   */
  public KeyVersion version(Long version) {
    
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty(required = true, value = "")

  public Long getVersion() {
    // Required in the Swagger metadata only; the fluent method and the setter both accept null.
    return version;
  }


  public void setVersion(Long version) {
    this.version = version;
  }


  public KeyVersion versionId(UUID versionId) {
    
    this.versionId = versionId;
    return this;
  }

   /**
   * Get versionId
   * @return versionId
  **/
  @ApiModelProperty(required = true, value = "")

  public UUID getVersionId() {
    return versionId;
  }


  public void setVersionId(UUID versionId) {
    this.versionId = versionId;
  }


  public KeyVersion retired(Boolean retired) {
    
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


  public KeyVersion current(Boolean current) {
    
    this.current = current;
    return this;
  }

   /**
   * Get current
   * @return current
  **/
  @ApiModelProperty(value = "")

  public Boolean getCurrent() {
    return current;
  }


  public void setCurrent(Boolean current) {
    this.current = current;
  }


  public KeyVersion fixed(Boolean fixed) {
    
    // fixed, retired and current are independent fields, and nothing here keeps them consistent
    // with one another, so this object can hold any combination of the three.
    this.fixed = fixed;
    return this;
  }

   /**
   * Get fixed
   * @return fixed
  **/
  @ApiModelProperty(value = "")

  public Boolean getFixed() {
    return fixed;
  }


  public void setFixed(Boolean fixed) {
    this.fixed = fixed;
  }


  public KeyVersion plaintext(String plaintext) {
    
    this.plaintext = plaintext;
    return this;
  }

   /**
   * Get plaintext
   * @return plaintext
  **/
  @ApiModelProperty(value = "")

  public String getPlaintext() {
    return plaintext;
  }


  public void setPlaintext(String plaintext) {
    this.plaintext = plaintext;
  }


  public KeyVersion creationTime(String creationTime) {
    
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


  public KeyVersion retiredTime(String retiredTime) {
    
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


  public KeyVersion currentKeyVersionSetTime(String currentKeyVersionSetTime) {
    
    this.currentKeyVersionSetTime = currentKeyVersionSetTime;
    return this;
  }

   /**
   * Get currentKeyVersionSetTime
   * @return currentKeyVersionSetTime
  **/
  @ApiModelProperty(required = true, value = "")

  public String getCurrentKeyVersionSetTime() {
    return currentKeyVersionSetTime;
  }


  public void setCurrentKeyVersionSetTime(String currentKeyVersionSetTime) {
    this.currentKeyVersionSetTime = currentKeyVersionSetTime;
  }


  public KeyVersion currentKeyVersionClearTime(String currentKeyVersionClearTime) {
    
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



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyVersion keyVersion = (KeyVersion) o;
    // Two versions are equal only when all ten fields match, so the same versionId with a
    // different retired flag or timestamp compares unequal.
    return Objects.equals(this.version, keyVersion.version) &&
        Objects.equals(this.versionId, keyVersion.versionId) &&
        Objects.equals(this.retired, keyVersion.retired) &&
        Objects.equals(this.current, keyVersion.current) &&
        Objects.equals(this.fixed, keyVersion.fixed) &&
        Objects.equals(this.plaintext, keyVersion.plaintext) &&
        Objects.equals(this.creationTime, keyVersion.creationTime) &&
        Objects.equals(this.retiredTime, keyVersion.retiredTime) &&
        Objects.equals(this.currentKeyVersionSetTime, keyVersion.currentKeyVersionSetTime) &&
        Objects.equals(this.currentKeyVersionClearTime, keyVersion.currentKeyVersionClearTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal versions always produce the same
    // hash code.
    return Objects.hash(version, versionId, retired, current, fixed, plaintext, creationTime, retiredTime, currentKeyVersionSetTime, currentKeyVersionClearTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Every field, including plaintext and each timestamp, gets its own indented line between the
    // class header and the closing brace.
    sb.append("class KeyVersion {\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("    retired: ").append(toIndentedString(retired)).append("\n");
    sb.append("    current: ").append(toIndentedString(current)).append("\n");
    sb.append("    fixed: ").append(toIndentedString(fixed)).append("\n");
    sb.append("    plaintext: ").append(toIndentedString(plaintext)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("    retiredTime: ").append(toIndentedString(retiredTime)).append("\n");
    sb.append("    currentKeyVersionSetTime: ").append(toIndentedString(currentKeyVersionSetTime)).append("\n");
    sb.append("    currentKeyVersionClearTime: ").append(toIndentedString(currentKeyVersionClearTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as the word null, so an unset field still appears with its label.
      return "null";
    }
    // Replaces each newline with a newline plus four spaces, so multi-line values stay indented
    // inside the braces; single-line values such as UUIDs pass through unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
