/*
 * Wraps the one "Digest" field sent to sign. Only a Base64 digest travels, so this class holds no
 * message and does no hashing; equals, hashCode and toString depend on the digest string alone.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of sign.
 */
public class SignRequest {
  public static final String SERIALIZED_NAME_DIGEST = "Digest";

  @SerializedName(SERIALIZED_NAME_DIGEST)
  private String digest;

  public SignRequest digest(final String digest) {
    this.digest = digest;
    return this;
  }

  /**
   * Base64 SHA-256, SHA-384 or SHA-512 digest of the message.
   *
   * @return digest
   */
  @ApiModelProperty(required = true, value = "Base64 SHA-256, SHA-384 or SHA-512 digest of the message.")
  public String getDigest() {
    // Returns the stored string unchanged; the class does not check its length against the digest
    // sizes in the property description.
    return digest;
  }

  public void setDigest(final String digest) {
    this.digest = digest;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignRequest signRequest = (SignRequest) o;
    // Two requests are equal when their digest strings are equal or both null.
    return Objects.equals(this.digest, signRequest.digest);
  }

  @Override
  public int hashCode() {
    return Objects.hash(digest);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignRequest {\n");
    sb.append("    digest: ").append(toIndentedString(digest)).append("\n");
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
