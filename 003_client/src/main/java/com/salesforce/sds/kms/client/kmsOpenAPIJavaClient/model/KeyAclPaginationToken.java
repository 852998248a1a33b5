/*
 * Holds three values that Gson maps to and from the JSON keys nextPageStartAclId,
 * nextPageStartBucket and version. Fluent methods set a field and return this, plain setters
 * assign without returning, and equals, hashCode and toString all cover the same three fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class KeyAclPaginationToken {
  /**
   * These keys are lowerCamelCase, unlike KeyACLEntry's PascalCase keys, and Gson matches them
   * case-sensitively, so a JSON key "NextPageStartAclId" would leave this field null.
   */
  public static final String SERIALIZED_NAME_NEXT_PAGE_START_ACL_ID = "nextPageStartAclId";

  @SerializedName(SERIALIZED_NAME_NEXT_PAGE_START_ACL_ID)
  private String nextPageStartAclId;

  /**
   * This is the only field whose getter is not marked required, so null here is an expected state.
   */
  public static final String SERIALIZED_NAME_NEXT_PAGE_START_BUCKET = "nextPageStartBucket";

  @SerializedName(SERIALIZED_NAME_NEXT_PAGE_START_BUCKET)
  private String nextPageStartBucket;

  /**
   * Being a boxed Integer, version stays null rather than 0 when the key is absent. The required
   * flag on its getter only annotates the API model and is not checked.
   */
  public static final String SERIALIZED_NAME_VERSION = "version";

  @SerializedName(SERIALIZED_NAME_VERSION)
  private Integer version;

  public KeyAclPaginationToken nextPageStartAclId(final String nextPageStartAclId) {
    this.nextPageStartAclId = nextPageStartAclId;
    return this;
  }

  /**
   * Get nextPageStartAclId
   *
   * @return nextPageStartAclId
   */
  @ApiModelProperty(required = true, value = "")
  public String getNextPageStartAclId() {
    return nextPageStartAclId;
  }

  public void setNextPageStartAclId(final String nextPageStartAclId) {
    this.nextPageStartAclId = nextPageStartAclId;
  }

  public KeyAclPaginationToken nextPageStartBucket(final String nextPageStartBucket) {
    this.nextPageStartBucket = nextPageStartBucket;
    return this;
  }

  /**
   * Get nextPageStartBucket
   *
   * @return nextPageStartBucket
   */
  @ApiModelProperty(value = "")
  public String getNextPageStartBucket() {
    return nextPageStartBucket;
  }

  public void setNextPageStartBucket(final String nextPageStartBucket) {
    this.nextPageStartBucket = nextPageStartBucket;
  }

  public KeyAclPaginationToken version(final Integer version) {
    this.version = version;
    return this;
  }

  /**
   * Get version
   *
   * @return version
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getVersion() {
    return version;
  }

  public void setVersion(final Integer version) {
    this.version = version;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyAclPaginationToken keyAclPaginationToken = (KeyAclPaginationToken) o;
    // Compares all three fields with Objects.equals, so tokens that differ only in bucket, e.g.
    // null versus "b1", are unequal.
    return Objects.equals(this.nextPageStartAclId, keyAclPaginationToken.nextPageStartAclId)
        && Objects.equals(this.nextPageStartBucket, keyAclPaginationToken.nextPageStartBucket)
        && Objects.equals(this.version, keyAclPaginationToken.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal tokens hash alike.
    return Objects.hash(nextPageStartAclId, nextPageStartBucket, version);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyAclPaginationToken {\n");
    sb.append("    nextPageStartAclId: ").append(toIndentedString(nextPageStartAclId)).append("\n");
    sb.append("    nextPageStartBucket: ")
        .append(toIndentedString(nextPageStartBucket))
        .append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null field prints as "null", and multi-line values get four spaces after each newline.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
