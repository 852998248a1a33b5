/*
 * Carries the base64 ciphertext handed to decrypt as an opaque String under the JSON member
 * "Ciphertext". Nothing here decodes or checks the text, so whatever string is set is what gets
 * serialized. Equality, hashing and the printed form all depend on that one field only.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of decrypt.
 */
public class DecryptRequest {
  public static final String SERIALIZED_NAME_CIPHERTEXT = "Ciphertext";

  @SerializedName(SERIALIZED_NAME_CIPHERTEXT)
  private String ciphertext;

  /**
   * Fluent variant of setCiphertext; both write the same field, and this one returns this for
   * chaining.
   */
  public DecryptRequest ciphertext(final String ciphertext) {
    this.ciphertext = ciphertext;
    return this;
  }

  /**
   * Base64 ciphertext made by encrypt.
   *
   * @return ciphertext
   */
  @ApiModelProperty(required = true, value = "Base64 ciphertext made by encrypt.")
  public String getCiphertext() {
    return ciphertext;
  }

  /**
   * The required flag in the annotation is metadata only, and no code here rejects null, so a
   * request that was never filled in holds a null ciphertext.
   */
  public void setCiphertext(final String ciphertext) {
    this.ciphertext = ciphertext;
  }

  /**
   * Comparing getClass instead of using instanceof means a subclass instance is never equal to a
   * plain DecryptRequest, which keeps equals symmetric.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DecryptRequest decryptRequest = (DecryptRequest) o;
    return Objects.equals(this.ciphertext, decryptRequest.ciphertext);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ciphertext);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DecryptRequest {\n");
    sb.append("    ciphertext: ").append(toIndentedString(ciphertext)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null ciphertext shows as "ciphertext: null" in toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
