/*
 * Represents one page of a policy search: the Policy objects under "Policies" and a continuation
 * token under "NextToken". The list starts as an empty ArrayList, and addPoliciesItem creates a
 * new one if a setter left it null. The list is shared by reference with whoever set or read it,
 * not copied. equals, hashCode and toString all cover both the list and the token.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One page of policies from findPolicies.
 */
public class FindPoliciesList {
  public static final String SERIALIZED_NAME_POLICIES = "Policies";

  /**
   * Starting empty means a page built in code, with nothing added yet, has size 0 instead of null.
   */
  @SerializedName(SERIALIZED_NAME_POLICIES)
  private List<Policy> policies = new ArrayList<>();

  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";

  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * Keeps the given list object itself; if that list cannot be modified, later addPoliciesItem
   * calls fail on add.
   */
  public FindPoliciesList policies(final List<Policy> policies) {
    this.policies = policies;
    return this;
  }

  /**
   * Adds one policy, making a new list first if the current one is null; after policies(null), one
   * call gives a list of size 1.
   */
  public FindPoliciesList addPoliciesItem(final Policy policiesItem) {
    if (this.policies == null) {
      this.policies = new ArrayList<>();
    }
    this.policies.add(policiesItem);
    return this;
  }

  /**
   * The policies of this page.
   *
   * @return policies
   */
  @ApiModelProperty(required = true, value = "The policies of this page.")
  public List<Policy> getPolicies() {
    // Hands back the stored list, so changing it changes this page too.
    return policies;
  }

  public void setPolicies(final List<Policy> policies) {
    this.policies = policies;
  }

  /**
   * Fluent setter for the token; chaining works with the list setters, e.g. new
   * FindPoliciesList().addPoliciesItem(p).nextToken(t).
   */
  public FindPoliciesList nextToken(final String nextToken) {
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

  /**
   * Two pages are equal only if their lists are equal in order and element by element, using
   * Policy.equals, and their tokens match.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindPoliciesList findPoliciesList = (FindPoliciesList) o;
    return Objects.equals(this.policies, findPoliciesList.policies)
        && Objects.equals(this.nextToken, findPoliciesList.nextToken);
  }

  /**
   * Combines the list hash and the token hash, in step with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(policies, nextToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindPoliciesList {\n");
    // The printed list is built from each Policy's toString; any line breaks inside it are
    // indented by four more spaces.
    sb.append("    policies: ").append(toIndentedString(policies)).append("\n");
    sb.append("    nextToken: ").append(toIndentedString(nextToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null list or token prints as null, so a cleared page still prints without error.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
