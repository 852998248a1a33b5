/*
 * Carries the "WrappedKeyMaterial" field of the wrapKey answer, key material wrapped under a key
 * version, as one Base64 String. equals and hashCode are value-based over that single field.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Answer of wrapKey.
 */
public class WrapResponse {
  public static final String SERIALIZED_NAME_WRAPPED_KEY_MATERIAL = "WrappedKeyMaterial";

  @SerializedName(SERIALIZED_NAME_WRAPPED_KEY_MATERIAL)
  private String wrappedKeyMaterial;

  public WrapResponse wrappedKeyMaterial(final String wrappedKeyMaterial) {
    this.wrappedKeyMaterial = wrappedKeyMaterial;
    return this;
  }

  /**
   * Base64 key material wrapped under the wrapping key version.
   *
   * @return wrappedKeyMaterial
   */
  @ApiModelProperty(required = true, value = "Base64 key material wrapped under the wrapping key version.")
  public String getWrappedKeyMaterial() {
    // The string stays Base64; nothing here decodes it, and it is null if the JSON omitted the
    // key.
    return wrappedKeyMaterial;
  }

  public void setWrappedKeyMaterial(final String wrappedKeyMaterial) {
    this.wrappedKeyMaterial = wrappedKeyMaterial;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WrapResponse wrapResponse = (WrapResponse) o;
    return Objects.equals(this.wrappedKeyMaterial, wrapResponse.wrappedKeyMaterial);
  }

  @Override
  public int hashCode() {
    return Objects.hash(wrappedKeyMaterial);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WrapResponse {\n");
    // Prints the whole wrapped value, so the full Base64 text appears wherever the object is
    // turned into a string.
    sb.append("    wrappedKeyMaterial: ").append(toIndentedString(wrappedKeyMaterial)).append("\n");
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
