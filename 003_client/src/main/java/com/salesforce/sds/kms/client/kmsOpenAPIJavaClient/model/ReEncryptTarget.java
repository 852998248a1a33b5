/*
 * Names where a re-encryption should land: a "KeyId" and a "VersionId", both optional Strings
 * mapped by Gson. The class is a plain data holder with fluent methods, setters and value equality
 * over the two fields. Nothing in it resolves what a null means; it only stores and compares the
 * strings.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The key and version to re-encrypt under.
 */
public class ReEncryptTarget {
  public static final String SERIALIZED_NAME_KEY_ID = "KeyId";

  @SerializedName(SERIALIZED_NAME_KEY_ID)
  private String keyId;

  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";

  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private String versionId;

  /**
   * Returns this, so new ReEncryptTarget().keyId(k).versionId(v) chains; fields left unset stay
   * null.
   */
  public ReEncryptTarget keyId(final String keyId) {
    this.keyId = keyId;
    return this;
  }

  /**
   * Target key; the path key when null.
   *
   * @return keyId
   */
  @ApiModelProperty(value = "Target key; the path key when null.")
  public String getKeyId() {
    return keyId;
  }

  public void setKeyId(final String keyId) {
    this.keyId = keyId;
  }

  public ReEncryptTarget versionId(final String versionId) {
    this.versionId = versionId;
    return this;
  }

  /**
   * Target version; current when null.
   *
   * @return versionId
   */
  @ApiModelProperty(value = "Target version; current when null.")
  public String getVersionId() {
    return versionId;
  }

  public void setVersionId(final String versionId) {
    this.versionId = versionId;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReEncryptTarget reEncryptTarget = (ReEncryptTarget) o;
    // Equality compares the stored strings, not what they resolve to, so a target with a null
    // keyId is not equal to one that names the path key explicitly.
    return Objects.equals(this.keyId, reEncryptTarget.keyId)
        && Objects.equals(this.versionId, reEncryptTarget.versionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyId, versionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReEncryptTarget {\n");
    sb.append("    keyId: ").append(toIndentedString(keyId)).append("\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each line after the first by four spaces; null prints as the word "null".
    return o.toString().replace("\n", "\n    ");
  }
}
