/*
 * Holds the body for patching a key, with two optional fields bound by Gson: a tag under "Tag" and
 * a boxed Boolean under "Deletable". Using a boxed Boolean lets null mean "not given", which
 * differs from false. Under Gson's default settings, null fields are left out of the written JSON,
 * so only the fields a caller set appear in the request. equals and hashCode cover both fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of patchKey; null fields stay unchanged.
 */
public class PatchKeyRequest {
  public static final String SERIALIZED_NAME_TAG = "Tag";

  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  public static final String SERIALIZED_NAME_DELETABLE = "Deletable";

  /**
   * Boxed so three states exist: true, false, and null for leaving the flag alone.
   */
  @SerializedName(SERIALIZED_NAME_DELETABLE)
  private Boolean deletable;

  /**
   * Fluent setter; chaining tag(...) alone yields a body that carries only the tag.
   */
  public PatchKeyRequest tag(final String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * New tag.
   *
   * @return tag
   */
  @ApiModelProperty(value = "New tag.")
  public String getTag() {
    return tag;
  }

  public void setTag(final String tag) {
    this.tag = tag;
  }

  /**
   * Passing Boolean.FALSE sends an explicit false, while never calling this keeps the field null
   * and, with Gson's default settings, absent from the JSON.
   */
  public PatchKeyRequest deletable(final Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

  /**
   * New deletable flag.
   *
   * @return deletable
   */
  @ApiModelProperty(value = "New deletable flag.")
  public Boolean getDeletable() {
    // Returns the boxed value; a caller unboxing it must check for null first.
    return deletable;
  }

  public void setDeletable(final Boolean deletable) {
    this.deletable = deletable;
  }

  /**
   * Compares both fields with Objects.equals, so a body that only sets a tag differs from one that
   * also sets deletable to false.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatchKeyRequest patchKeyRequest = (PatchKeyRequest) o;
    return Objects.equals(this.tag, patchKeyRequest.tag)
        && Objects.equals(this.deletable, patchKeyRequest.deletable);
  }

  /**
   * Hashes both fields the same way equals compares them.
   */
  @Override
  public int hashCode() {
    return Objects.hash(tag, deletable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatchKeyRequest {\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // Unset fields print as null, which matches the patch meaning of "unchanged".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
