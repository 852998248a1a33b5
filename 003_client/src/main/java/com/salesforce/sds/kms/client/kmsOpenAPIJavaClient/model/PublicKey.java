/*
 * Carries the single "PublicKey" JSON field of the getPublicKey answer as one String. A fluent
 * method or the setter builds it, and equals, hashCode and toString all rest on that one field.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Answer of getPublicKey.
 */
public class PublicKey {
  public static final String SERIALIZED_NAME_PUBLIC_KEY = "PublicKey";

  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private String publicKey;

  public PublicKey publicKey(final String publicKey) {
    this.publicKey = publicKey;
    return this;
  }

  /**
   * Base64 DER (X.509 SubjectPublicKeyInfo) public key.
   *
   * @return publicKey
   */
  @ApiModelProperty(required = true, value = "Base64 DER (X.509 SubjectPublicKeyInfo) public key.")
  public String getPublicKey() {
    // Returns the text exactly as stored; nothing in this class decodes it or enforces the
    // required flag, so it is null when the JSON lacked the key.
    return publicKey;
  }

  public void setPublicKey(final String publicKey) {
    this.publicKey = publicKey;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PublicKey publicKey = (PublicKey) o;
    // Objects.equals treats two nulls as equal, so two empty instances compare equal and share the
    // hash that Objects.hash(null) gives.
    return Objects.equals(this.publicKey, publicKey.publicKey);
  }

  @Override
  public int hashCode() {
    return Objects.hash(publicKey);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PublicKey {\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
