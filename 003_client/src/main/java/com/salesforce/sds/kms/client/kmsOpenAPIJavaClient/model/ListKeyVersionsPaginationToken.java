/*
 * Carries three values, a start version id as a string, a retired-list flag and an integer
 * version, in a mutable object that Gson maps to and from JSON. Unlike the other models, its JSON
 * keys are lower camel case and match the Java field names. Fluent methods and setters assign the
 * same fields, and equals, hashCode and toString cover all three.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class ListKeyVersionsPaginationToken {
  public static final String SERIALIZED_NAME_NEXT_PAGE_START_VERSION_ID = "nextPageStartVersionId";
  /**
   * The id stays a String here, unlike the UUID in KeyVersion, so nothing checks its format when
   * the token is built or read.
   */
  @SerializedName(SERIALIZED_NAME_NEXT_PAGE_START_VERSION_ID)
  private String nextPageStartVersionId;

  public static final String SERIALIZED_NAME_START_FROM_RETIRED_LIST = "startFromRetiredList";
  @SerializedName(SERIALIZED_NAME_START_FROM_RETIRED_LIST)
  private Boolean startFromRetiredList;

  public static final String SERIALIZED_NAME_VERSION = "version";
  /**
   * version is a boxed Integer, so it can be null, and a caller that unboxes it to int gets a
   * NullPointerException.
   */
  @SerializedName(SERIALIZED_NAME_VERSION)
  private Integer version;


  public ListKeyVersionsPaginationToken nextPageStartVersionId(String nextPageStartVersionId) {
    
    this.nextPageStartVersionId = nextPageStartVersionId;
    return this;
  }

   /**
   * Get nextPageStartVersionId
   * @return nextPageStartVersionId
  **/
  @ApiModelProperty(required = true, value = "")

  public String getNextPageStartVersionId() {
    // All three fields are marked required only in the Swagger metadata; a token with null fields
    // can still be built, compared and printed.
    return nextPageStartVersionId;
  }


  public void setNextPageStartVersionId(String nextPageStartVersionId) {
    this.nextPageStartVersionId = nextPageStartVersionId;
  }


  public ListKeyVersionsPaginationToken startFromRetiredList(Boolean startFromRetiredList) {
    
    this.startFromRetiredList = startFromRetiredList;
    return this;
  }

   /**
   * Get startFromRetiredList
   * @return startFromRetiredList
  **/
  @ApiModelProperty(required = true, value = "")

  public Boolean getStartFromRetiredList() {
    return startFromRetiredList;
  }


  public void setStartFromRetiredList(Boolean startFromRetiredList) {
    this.startFromRetiredList = startFromRetiredList;
  }


  public ListKeyVersionsPaginationToken version(Integer version) {
    
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @ApiModelProperty(required = true, value = "")

  public Integer getVersion() {
    return version;
  }


  public void setVersion(Integer version) {
    this.version = version;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListKeyVersionsPaginationToken listKeyVersionsPaginationToken = (ListKeyVersionsPaginationToken) o;
    // Tokens match only when all three fields match, with two nulls counting as equal through
    // Objects.equals.
    return Objects.equals(this.nextPageStartVersionId, listKeyVersionsPaginationToken.nextPageStartVersionId) &&
        Objects.equals(this.startFromRetiredList, listKeyVersionsPaginationToken.startFromRetiredList) &&
        Objects.equals(this.version, listKeyVersionsPaginationToken.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, in the same order.
    return Objects.hash(nextPageStartVersionId, startFromRetiredList, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListKeyVersionsPaginationToken {\n");
    sb.append("    nextPageStartVersionId: ").append(toIndentedString(nextPageStartVersionId)).append("\n");
    sb.append("    startFromRetiredList: ").append(toIndentedString(startFromRetiredList)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Boolean and Integer values print on a single line, so the replacement leaves them unchanged;
    // it only changes the id when that string itself contains newlines.
    return o.toString().replace("\n", "\n    ");
  }

}
