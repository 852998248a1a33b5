/*
 * Represents one page of a key version listing: KeyVersion objects under "KeyVersions" and a
 * continuation token under "NextToken". The list field starts as an empty ArrayList, and
 * addKeyVersionsItem rebuilds it when it is null. Setters and the getter pass the list reference
 * through without copying. equals and hashCode depend on both the ordered list and the token.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One page of key versions from listKeyVersions.
 */
public class KeyVersionList {
  public static final String SERIALIZED_NAME_KEY_VERSIONS = "KeyVersions";

  /**
   * Default empty list; a page built in code and never filled still returns a non-null, size-0
   * list.
   */
  @SerializedName(SERIALIZED_NAME_KEY_VERSIONS)
  private List<KeyVersion> keyVersions = new ArrayList<>();

  /**
   * JSON member for the token of the following page.
   */
  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";

  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * Replaces the list with the caller's own object; it may be null, which the add method below
   * handles.
   */
  public KeyVersionList keyVersions(final List<KeyVersion> keyVersions) {
    this.keyVersions = keyVersions;
    return this;
  }

  /**
   * Appends one version, creating the list first if needed; from the default empty list, three
   * calls leave three entries in call order.
   */
  public KeyVersionList addKeyVersionsItem(final KeyVersion keyVersionsItem) {
    if (this.keyVersions == null) {
      this.keyVersions = new ArrayList<>();
    }
    // Fails with UnsupportedOperationException if the stored list was given in a form that cannot
    // be modified.
    this.keyVersions.add(keyVersionsItem);
    return this;
  }

  /**
   * The versions of this page.
   *
   * @return keyVersions
   */
  @ApiModelProperty(required = true, value = "The versions of this page.")
  public List<KeyVersion> getKeyVersions() {
    // Returns the live list, so edits by a caller change this page.
    return keyVersions;
  }

  public void setKeyVersions(final List<KeyVersion> keyVersions) {
    this.keyVersions = keyVersions;
  }

  /**
   * Fluent token setter; null here is what the getter reports for the last page.
   */
  public KeyVersionList nextToken(final String nextToken) {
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
   * List equality is order sensitive and uses each KeyVersion's own equals.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyVersionList keyVersionList = (KeyVersionList) o;
    return Objects.equals(this.keyVersions, keyVersionList.keyVersions)
        && Objects.equals(this.nextToken, keyVersionList.nextToken);
  }

  /**
   * Hash built from the list and the token, in line with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(keyVersions, nextToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyVersionList {\n");
    // Each version's toString appears inline, with any line breaks in it indented by four spaces.
    sb.append("    keyVersions: ").append(toIndentedString(keyVersions)).append("\n");
    sb.append("    nextToken: ").append(toIndentedString(nextToken)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A null list or token is printed as null rather than throwing.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
