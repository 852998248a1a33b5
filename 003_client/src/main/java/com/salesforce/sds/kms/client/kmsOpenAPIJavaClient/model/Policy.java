/*
 * Models a policy record with three String fields bound by Gson: an id under "PolicyId", a tag
 * under "Tag" and a creation time under "CreationTime". The creation time is kept as raw text and
 * never parsed into a date type. Fluent setters return this for chaining, and equals and hashCode
 * take all three fields, so two records match only when id, tag and time all agree.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * An access control policy.
 */
public class Policy {
  public static final String SERIALIZED_NAME_POLICY_ID = "PolicyId";

  /**
   * The id is a plain String; nothing here checks its format.
   */
  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  private String policyId;

  public static final String SERIALIZED_NAME_TAG = "Tag";

  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  /**
   * JSON member for when the policy was created, stored exactly as the answer gives it.
   */
  public static final String SERIALIZED_NAME_CREATION_TIME = "CreationTime";

  @SerializedName(SERIALIZED_NAME_CREATION_TIME)
  private String creationTime;

  /**
   * Chaining works across fields, for example new Policy().policyId(id).tag(t).creationTime(ts).
   */
  public Policy policyId(final String policyId) {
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

  public Policy tag(final String tag) {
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

  /**
   * Takes any string; a time in another format is stored unchanged, because no parsing happens
   * here.
   */
  public Policy creationTime(final String creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  /**
   * CreationTime
   *
   * @return creationTime
   */
  @ApiModelProperty(required = true, value = "CreationTime")
  public String getCreationTime() {
    return creationTime;
  }

  public void setCreationTime(final String creationTime) {
    this.creationTime = creationTime;
  }

  /**
   * Records with the same id but different tags are not equal, since every field takes part.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Policy policy = (Policy) o;
    return Objects.equals(this.policyId, policy.policyId)
        && Objects.equals(this.tag, policy.tag)
        && Objects.equals(this.creationTime, policy.creationTime);
  }

  /**
   * Hashes policyId, tag and creationTime in the order equals compares them.
   */
  @Override
  public int hashCode() {
    return Objects.hash(policyId, tag, creationTime);
  }

  @Override
  public String toString() {
    // Prints the three fields in declaration order, each indented by four spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class Policy {\n");
    sb.append("    policyId: ").append(toIndentedString(policyId)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    creationTime: ").append(toIndentedString(creationTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // Unset fields such as an absent tag print as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
