/*
 * Holds one page of access control entries as read from JSON, with a continuation token beside the
 * list. Each field maps to a capitalized JSON member through its SerializedName constant, for
 * example acls to Acls. The fluent methods return this so a page can be built in one chain, while
 * the plain setters store the same fields. Equality, hashing and the text form all cover the same
 * two fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One page of access control entries, from getKeyAcls, getPolicyAcls or getKeyTemplateAcls.
 */
public class AccessControlInfoList {
  public static final String SERIALIZED_NAME_ACLS = "Acls";

  /**
   * Starts as an empty list, so a new page built without entries gives an empty list rather than
   * null; acls or setAcls can still store null.
   */
  @SerializedName(SERIALIZED_NAME_ACLS)
  private List<ACLInfo> acls = new ArrayList<>();

  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";

  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  public AccessControlInfoList acls(final List<ACLInfo> acls) {
    this.acls = acls;
    return this;
  }

  public AccessControlInfoList addAclsItem(final ACLInfo aclsItem) {
    // A null left by acls(null) or setAcls(null) is replaced before appending, so adding to such a
    // page starts a fresh list instead of failing.
    if (this.acls == null) {
      this.acls = new ArrayList<>();
    }
    this.acls.add(aclsItem);
    return this;
  }

  /**
   * The entries of this page.
   *
   * @return acls
   */
  @ApiModelProperty(required = true, value = "The entries of this page.")
  public List<ACLInfo> getAcls() {
    return acls;
  }

  public void setAcls(final List<ACLInfo> acls) {
    this.acls = acls;
  }

  public AccessControlInfoList nextToken(final String nextToken) {
    this.nextToken = nextToken;
    return this;
  }

  /**
   * Token of the next page; null on the last page.
   *
   * @return nextToken
   */
  @ApiModelProperty(value = "Token of the next page; null on the last page.")
  public String getNextToken() {
    return nextToken;
  }

  public void setNextToken(final String nextToken) {
    this.nextToken = nextToken;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AccessControlInfoList accessControlInfoList = (AccessControlInfoList) o;
    // List equality goes element by element in order, so two pages holding the same entries in
    // another order are not equal.
    return Objects.equals(this.acls, accessControlInfoList.acls)
        && Objects.equals(this.nextToken, accessControlInfoList.nextToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(acls, nextToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AccessControlInfoList {\n");
    sb.append("    acls: ").append(toIndentedString(acls)).append("\n");
    sb.append("    nextToken: ").append(toIndentedString(nextToken)).append("\n");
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
    // Indents every line after the first by four spaces so each entry's multi-line text nests
    // under acls:, and prints null as the word null instead of failing.
    return o.toString().replace("\n", "\n    ");
  }
}
