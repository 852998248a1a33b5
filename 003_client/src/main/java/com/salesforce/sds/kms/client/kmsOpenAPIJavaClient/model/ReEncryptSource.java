/*
 * Describes the input of a re-encryption: a Base64 ciphertext under "Ciphertext" and, under
 * "VersionId", the key version that produced it. The fluent methods let both be set in one chain.
 * equals and hashCode cover both fields, so two sources match only when the text and the version
 * both match.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The ciphertext to re-encrypt and the version of the path key that made it.
 */
public class ReEncryptSource {
  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";

  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private String versionId;

  public static final String SERIALIZED_NAME_CIPHERTEXT = "Ciphertext";

  @SerializedName(SERIALIZED_NAME_CIPHERTEXT)
  private String ciphertext;

  /**
   * Returns this, so new ReEncryptSource().ciphertext(c).versionId(v) builds a complete source; if
   * versionId is never called, the field stays null.
   */
  public ReEncryptSource versionId(final String versionId) {
    this.versionId = versionId;
    return this;
  }

  /**
   * Version that made the ciphertext; current when null.
   *
   * @return versionId
   */
  @ApiModelProperty(value = "Version that made the ciphertext; current when null.")
  public String getVersionId() {
    return versionId;
  }

  public void setVersionId(final String versionId) {
    this.versionId = versionId;
  }

  public ReEncryptSource ciphertext(final String ciphertext) {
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

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReEncryptSource reEncryptSource = (ReEncryptSource) o;
    // Both fields are compared null-safely as stored strings, so a source with a null version
    // never equals one that names a version, even when that version is the current one.
    return Objects.equals(this.versionId, reEncryptSource.versionId)
        && Objects.equals(this.ciphertext, reEncryptSource.ciphertext);
  }

  @Override
  public int hashCode() {
    return Objects.hash(versionId, ciphertext);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReEncryptSource {\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("    ciphertext: ").append(toIndentedString(ciphertext)).append("\n");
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
    // A null field prints as "null" and multi-line text gets four spaces after each newline, so
    // the output stays inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
