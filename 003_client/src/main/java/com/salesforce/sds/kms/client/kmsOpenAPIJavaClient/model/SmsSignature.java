/*
 * Holds the answer of sign: a Base64 "Signature" and the "VersionId" of the key version that
 * produced it, both Strings that Gson fills from the keys named by the constants. Fluent methods
 * and setters write the fields. equals, hashCode and toString read both fields in declaration
 * order.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Answer of sign.
 */
public class SmsSignature {
  public static final String SERIALIZED_NAME_SIGNATURE = "Signature";

  @SerializedName(SERIALIZED_NAME_SIGNATURE)
  private String signature;

  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";

  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private String versionId;

  /**
   * Returns this, so new SmsSignature().signature(s).versionId(v) builds a full answer in one
   * expression.
   */
  public SmsSignature signature(final String signature) {
    this.signature = signature;
    return this;
  }

  /**
   * Base64 signature, verifiable with getPublicKey.
   *
   * @return signature
   */
  @ApiModelProperty(required = true, value = "Base64 signature, verifiable with getPublicKey.")
  public String getSignature() {
    return signature;
  }

  public void setSignature(final String signature) {
    this.signature = signature;
  }

  public SmsSignature versionId(final String versionId) {
    this.versionId = versionId;
    return this;
  }

  /**
   * The key version that signed.
   *
   * @return versionId
   */
  @ApiModelProperty(required = true, value = "The key version that signed.")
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
    SmsSignature smsSignature = (SmsSignature) o;
    // Both fields must match, so the same signature bytes reported under two different versions
    // make unequal objects.
    return Objects.equals(this.signature, smsSignature.signature)
        && Objects.equals(this.versionId, smsSignature.versionId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(signature, versionId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SmsSignature {\n");
    sb.append("    signature: ").append(toIndentedString(signature)).append("\n");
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
    // Indents the lines after the first by four spaces, so a multi-line value stays inside the
    // braces that toString prints.
    return o.toString().replace("\n", "\n    ");
  }
}
