/*
 * Body for cloning a key, holding only the optional tag that becomes the Tag JSON member; the
 * fluent tag() and setTag() store the same field.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of clone.
 */
public class CloneKeyRequest {
  public static final String SERIALIZED_NAME_TAG = "Tag";

  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  public CloneKeyRequest tag(final String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Tag of the new key.
   *
   * @return tag
   */
  @ApiModelProperty(value = "Tag of the new key.")
  public String getTag() {
    return tag;
  }

  public void setTag(final String tag) {
    this.tag = tag;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means an instance of a subclass is never equal to this one, even
    // when it holds the same tag.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloneKeyRequest cloneKeyRequest = (CloneKeyRequest) o;
    return Objects.equals(this.tag, cloneKeyRequest.tag);
  }

  @Override
  public int hashCode() {
    // Matches equals, which compares only tag; a null tag hashes to 31 through Objects.hash.
    return Objects.hash(tag);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloneKeyRequest {\n");
    // A null tag still gets its own line and prints as null.
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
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
