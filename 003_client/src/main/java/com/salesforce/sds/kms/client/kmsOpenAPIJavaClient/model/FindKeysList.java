/*
 * Represents one page of a key search: the list of Key objects under "Keys" and a continuation
 * token under "NextToken". The list starts empty rather than null, and addKeysItem recreates it if
 * a setter later put null there. Callers get and set the live list reference, so changes through
 * any holder of it show up here. equals and hashCode cover the list contents and the token
 * together.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One page of keys from findKeys.
 */
public class FindKeysList {
  public static final String SERIALIZED_NAME_KEYS = "Keys";

  /**
   * Starts as an empty ArrayList so a freshly built page iterates without a null check.
   */
  @SerializedName(SERIALIZED_NAME_KEYS)
  private List<Key> keys = new ArrayList<>();

  /**
   * JSON member for the token of the following page.
   */
  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";

  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * Stores the caller's list reference as is; later addKeysItem calls add to that same list.
   */
  public FindKeysList keys(final List<Key> keys) {
    this.keys = keys;
    return this;
  }

  /**
   * Appends one key, first creating a list when keys is null, so adding after keys(null) still
   * works. Starting from the empty default, two calls leave a list of size 2.
   */
  public FindKeysList addKeysItem(final Key keysItem) {
    if (this.keys == null) {
      this.keys = new ArrayList<>();
    }
    // If the stored list was supplied by a caller and cannot be modified, this add throws
    // UnsupportedOperationException.
    this.keys.add(keysItem);
    return this;
  }

  /**
   * The keys of this page.
   *
   * @return keys
   */
  @ApiModelProperty(required = true, value = "The keys of this page.")
  public List<Key> getKeys() {
    // Returns the internal list itself, not a copy.
    return keys;
  }

  public void setKeys(final List<Key> keys) {
    this.keys = keys;
  }

  public FindKeysList nextToken(final String nextToken) {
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
   * Keys are compared with List.equals, so order matters: [a, b] and [b, a] are different pages.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FindKeysList findKeysList = (FindKeysList) o;
    return Objects.equals(this.keys, findKeysList.keys)
        && Objects.equals(this.nextToken, findKeysList.nextToken);
  }

  /**
   * List.hashCode depends on element order and on each Key's own hashCode, matching equals above.
   */
  @Override
  public int hashCode() {
    return Objects.hash(keys, nextToken);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FindKeysList {\n");
    // Each key's own toString is embedded; any line breaks in it get the extra four-space indent.
    sb.append("    keys: ").append(toIndentedString(keys)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
