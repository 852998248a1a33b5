/*
 * Holds the policy id and tag of a backed-up key as a plain data object that Gson fills from, and
 * writes to, the JSON keys "PolicyId" and "Tag". The fluent methods and the setters write the same
 * two fields. equals, hashCode and toString all read both fields, so a field added later has to be
 * added to all three.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * The policy of a backed up key.
 */
public class PolicyMetadata {
  public static final String SERIALIZED_NAME_POLICY_ID = "PolicyId";

  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  private String policyId;

  public static final String SERIALIZED_NAME_TAG = "Tag";

  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  /**
   * Returns this so that calls chain, as in new PolicyMetadata().policyId("p").tag("t");
   * setPolicyId makes the same write but returns nothing.
   */
  public PolicyMetadata policyId(final String policyId) {
    this.policyId = policyId;
    return this;
  }

  /**
   * PolicyId
   *
   * @return policyId
   */
  @ApiModelProperty(required = true, value = "PolicyId")
  public String getPolicyId() {
    return policyId;
  }

  public void setPolicyId(final String policyId) {
    this.policyId = policyId;
  }

  public PolicyMetadata tag(final String tag) {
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
    // Comparing exact classes rather than using instanceof means an instance of a subclass never
    // equals a PolicyMetadata, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PolicyMetadata policyMetadata = (PolicyMetadata) o;
    return Objects.equals(this.policyId, policyMetadata.policyId)
        && Objects.equals(this.tag, policyMetadata.tag);
  }

  @Override
  public int hashCode() {
    return Objects.hash(policyId, tag);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PolicyMetadata {\n");
    sb.append("    policyId: ").append(toIndentedString(policyId)).append("\n");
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
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and stays
    // inside toString's braces; a null field prints as "null".
    return o.toString().replace("\n", "\n    ");
  }
}
