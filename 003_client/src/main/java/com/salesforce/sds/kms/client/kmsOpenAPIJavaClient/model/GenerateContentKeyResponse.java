/*
 * Models the three-part answer of content key generation: the key in base64 ("Plaintext"), the
 * same key wrapped under a key version ("Ciphertext"), and that version's id ("VersionId"). All
 * three are plain Strings bound by Gson. The wrapped form is what can later be passed to a
 * DecryptRequest to get the plaintext back. equals and hashCode require all three fields to match,
 * and toString prints each field on its own line.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Answer of generateContentKey: a new content key, in plaintext and encrypted under the key version.
 */
public class GenerateContentKeyResponse {
  /**
   * JSON member for the unwrapped content key.
   */
  public static final String SERIALIZED_NAME_PLAINTEXT = "Plaintext";

  @SerializedName(SERIALIZED_NAME_PLAINTEXT)
  private String plaintext;

  /**
   * JSON member for the wrapped key; this is the value to keep for a later decrypt call.
   */
  public static final String SERIALIZED_NAME_CIPHERTEXT = "Ciphertext";

  @SerializedName(SERIALIZED_NAME_CIPHERTEXT)
  private String ciphertext;

  /**
   * JSON member for the id of the key version used to wrap the key.
   */
  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";

  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private String versionId;

  /**
   * Each fluent setter returns this, so all three fields can be set in one chain.
   */
  public GenerateContentKeyResponse plaintext(final String plaintext) {
    this.plaintext = plaintext;
    return this;
  }

  /**
   * Base64 content key.
   *
   * @return plaintext
   */
  @ApiModelProperty(required = true, value = "Base64 content key.")
  public String getPlaintext() {
    return plaintext;
  }

  public void setPlaintext(final String plaintext) {
    this.plaintext = plaintext;
  }

  /**
   * Setting ciphertext does not touch plaintext; nothing here keeps the two values consistent with
   * each other.
   */
  public GenerateContentKeyResponse ciphertext(final String ciphertext) {
    this.ciphertext = ciphertext;
    return this;
  }

  /**
   * Base64 content key encrypted under the key version; decrypt gives it back.
   *
   * @return ciphertext
   */
  @ApiModelProperty(required = true, value = "Base64 content key encrypted under the key version; decrypt gives it back.")
  public String getCiphertext() {
    return ciphertext;
  }

  public void setCiphertext(final String ciphertext) {
    this.ciphertext = ciphertext;
  }

  /**
   * Records which version did the wrapping; the id is kept as text, not parsed.
   */
  public GenerateContentKeyResponse versionId(final String versionId) {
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
   * Responses are equal only when plaintext, ciphertext and versionId all match; two wraps of the
   * same key under different versions differ.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenerateContentKeyResponse generateContentKeyResponse = (GenerateContentKeyResponse) o;
    return Objects.equals(this.plaintext, generateContentKeyResponse.plaintext)
        && Objects.equals(this.ciphertext, generateContentKeyResponse.ciphertext)
        && Objects.equals(this.versionId, generateContentKeyResponse.versionId);
  }

  /**
   * Hashes all three fields in the same order equals compares them, keeping the hash in step with
   * equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(plaintext, ciphertext, versionId);
  }

  @Override
  public String toString() {
    // The printed form includes the plaintext field's value as stored, along with the other two
    // fields.
    StringBuilder sb = new StringBuilder();
    sb.append("class GenerateContentKeyResponse {\n");
    sb.append("    plaintext: ").append(toIndentedString(plaintext)).append("\n");
    sb.append("    ciphertext: ").append(toIndentedString(ciphertext)).append("\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // Unset fields appear as null in the printed text.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
