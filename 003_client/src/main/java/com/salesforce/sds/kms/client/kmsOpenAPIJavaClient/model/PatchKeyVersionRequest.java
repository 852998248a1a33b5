/*
 * Holds the body for patching a key version: one boxed Boolean bound by Gson to "Current". Being
 * boxed, it can be true, false or null, and nothing here checks which. equals, hashCode and
 * toString derive only from this field.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of patchKeyVersion.
 */
public class PatchKeyVersionRequest {
  public static final String SERIALIZED_NAME_CURRENT = "Current";

  /**
   * Boxed rather than primitive, so a body that was never set stays null instead of becoming
   * false.
   */
  @SerializedName(SERIALIZED_NAME_CURRENT)
  private Boolean current;

  /**
   * Returns this; new PatchKeyVersionRequest().current(true) builds the usual body in one
   * expression.
   */
  public PatchKeyVersionRequest current(final Boolean current) {
    this.current = current;
    return this;
  }

  /**
   * true makes the version the current one.
   *
   * @return current
   */
  @ApiModelProperty(required = true, value = "true makes the version the current one.")
  public Boolean getCurrent() {
    return current;
  }

  /**
   * Accepts null despite the annotation's required flag; no check happens in this class.
   */
  public void setCurrent(final Boolean current) {
    this.current = current;
  }

  /**
   * Boolean.TRUE and an equal boxed true compare equal through Objects.equals, and two unset
   * bodies are equal too.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatchKeyVersionRequest patchKeyVersionRequest = (PatchKeyVersionRequest) o;
    return Objects.equals(this.current, patchKeyVersionRequest.current);
  }

  @Override
  public int hashCode() {
    return Objects.hash(current);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatchKeyVersionRequest {\n");
    sb.append("    current: ").append(toIndentedString(current)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // An unset flag prints as "current: null".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
