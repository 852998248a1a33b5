/*
 * Carries the base64 plaintext sent to encrypt under the JSON member "Plaintext". Values go
 * through as Strings without decoding or length checks. The fluent plaintext method and
 * setPlaintext share one field, and equals, hashCode and toString read only that field.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of encrypt.
 */
public class EncryptRequest {
  public static final String SERIALIZED_NAME_PLAINTEXT = "Plaintext";

  @SerializedName(SERIALIZED_NAME_PLAINTEXT)
  private String plaintext;

  /**
   * Returns this, so a body can be made in one expression: new EncryptRequest().plaintext(b64).
   */
  public EncryptRequest plaintext(final String plaintext) {
    this.plaintext = plaintext;
    return this;
  }

  /**
   * Base64 plaintext.
   *
   * @return plaintext
   */
  @ApiModelProperty(required = true, value = "Base64 plaintext.")
  public String getPlaintext() {
    return plaintext;
  }

  /**
   * Nothing enforces the annotation's required flag; leaving the field unset keeps it null.
   */
  public void setPlaintext(final String plaintext) {
    this.plaintext = plaintext;
  }

  /**
   * Uses Objects.equals, so two requests whose plaintext is both null compare equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EncryptRequest encryptRequest = (EncryptRequest) o;
    return Objects.equals(this.plaintext, encryptRequest.plaintext);
  }

  @Override
  public int hashCode() {
    return Objects.hash(plaintext);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EncryptRequest {\n");
    sb.append("    plaintext: ").append(toIndentedString(plaintext)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null plaintext prints as the word null, not as an empty value.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
