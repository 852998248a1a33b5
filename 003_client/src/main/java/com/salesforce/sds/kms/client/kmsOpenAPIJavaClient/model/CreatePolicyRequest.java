/*
 * Holds the JSON body for creating a policy: one tag field that Gson reads and writes under the
 * member name "Tag". The fluent tag method and setTag both assign that same field, and equals,
 * hashCode and toString are all derived from it alone.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of createPolicy.
 */
public class CreatePolicyRequest {
  /**
   * Gson binds the field below to this member name, so a tag of "ops" is written as {"Tag":"ops"}
   * whatever the Java field is called.
   */
  public static final String SERIALIZED_NAME_TAG = "Tag";

  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  /**
   * Returns this so the body can be built inline, for example new
   * CreatePolicyRequest().tag("ops").
   */
  public CreatePolicyRequest tag(final String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Policy tag.
   *
   * @return tag
   */
  @ApiModelProperty(value = "Policy tag.")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreatePolicyRequest createPolicyRequest = (CreatePolicyRequest) o;
    return Objects.equals(this.tag, createPolicyRequest.tag);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tag);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreatePolicyRequest {\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null tag prints as the text null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
