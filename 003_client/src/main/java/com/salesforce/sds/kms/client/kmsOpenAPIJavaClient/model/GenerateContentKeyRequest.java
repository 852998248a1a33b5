/*
 * Holds the body for generating a content key. Its single optional key type string is bound by
 * Gson to "KeyType". The value is passed through unchanged: no enum or validation limits it here.
 * equals, hashCode and toString follow from that one field.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of generateContentKey.
 */
public class GenerateContentKeyRequest {
  /**
   * JSON member name for the key type, used by Gson for both reading and writing.
   */
  public static final String SERIALIZED_NAME_KEY_TYPE = "KeyType";

  @SerializedName(SERIALIZED_NAME_KEY_TYPE)
  private String keyType;

  /**
   * Returns this; for example new GenerateContentKeyRequest().keyType("AES128") builds the body in
   * one step.
   */
  public GenerateContentKeyRequest keyType(final String keyType) {
    this.keyType = keyType;
    return this;
  }

  /**
   * AES128 or AES256 (the default).
   *
   * @return keyType
   */
  @ApiModelProperty(value = "AES128 or AES256 (the default).")
  public String getKeyType() {
    return keyType;
  }

  /**
   * Any string is accepted, including values outside those named in the getter's comment, and null
   * leaves the field unset.
   */
  public void setKeyType(final String keyType) {
    this.keyType = keyType;
  }

  /**
   * Value equality on keyType; two requests that both leave it null are equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GenerateContentKeyRequest generateContentKeyRequest = (GenerateContentKeyRequest) o;
    return Objects.equals(this.keyType, generateContentKeyRequest.keyType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GenerateContentKeyRequest {\n");
    sb.append("    keyType: ").append(toIndentedString(keyType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // With no keyType set, toString prints "keyType: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
