/*
 * Models the answer that pairs a base64 ciphertext with the id of the key version that made it,
 * bound by Gson to "Ciphertext" and "VersionId". Two fields are kept, and each has a fluent setter
 * returning this plus a plain getter and setter. equals and hashCode take both fields together, so
 * answers match only when ciphertext and version id are both the same.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Answer of encrypt and reencrypt.
 */
public class EncryptResponse {
  /**
   * JSON member for the ciphertext; changing it breaks reading answers, since Gson looks members
   * up by this exact name.
   */
  public static final String SERIALIZED_NAME_CIPHERTEXT = "Ciphertext";

  @SerializedName(SERIALIZED_NAME_CIPHERTEXT)
  private String ciphertext;

  /**
   * JSON member for the version id, read alongside the ciphertext from the same answer object.
   */
  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";

  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private String versionId;

  public EncryptResponse ciphertext(final String ciphertext) {
    this.ciphertext = ciphertext;
    return this;
  }

  /**
   * Base64 ciphertext.
   *
   * @return ciphertext
   */
  @ApiModelProperty(required = true, value = "Base64 ciphertext.")
  public String getCiphertext() {
    return ciphertext;
  }

  public void setCiphertext(final String ciphertext) {
    this.ciphertext = ciphertext;
  }

  /**
   * Chaining works across fields, for example new EncryptResponse().ciphertext(c).versionId(v).
   */
  public EncryptResponse versionId(final String versionId) {
    this.versionId = versionId;
    return this;
  }

  /**
   * The key version that encrypted.
   *
   * @return versionId
   */
  @ApiModelProperty(required = true, value = "The key version that encrypted.")
  public String getVersionId() {
    return versionId;
  }

  public void setVersionId(final String versionId) {
    this.versionId = versionId;
  }

  /**
   * Both fields must match: the same ciphertext with another versionId gives false.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EncryptResponse encryptResponse = (EncryptResponse) o;
    return Objects.equals(this.ciphertext, encryptResponse.ciphertext)
        && Objects.equals(this.versionId, encryptResponse.versionId);
  }

  /**
   * Hashes the same two fields that equals compares, in a fixed order, so equal answers always
   * hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ciphertext, versionId);
  }

  /**
   * The output lists ciphertext then versionId, each on its own line indented by four spaces.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EncryptResponse {\n");
    sb.append("    ciphertext: ").append(toIndentedString(ciphertext)).append("\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A missing versionId shows as "versionId: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
