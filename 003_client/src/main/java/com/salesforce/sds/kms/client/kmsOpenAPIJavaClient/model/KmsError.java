/*
 * Models an error body of two values: a status number under "Code" and a text under "Message",
 * both bound by Gson. The code is a boxed Integer, so a body without a code reads back as null
 * rather than 0. equals, hashCode and toString use both fields, and the printed form gives a
 * readable summary of the failure.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of an error answer, read by KmsClient.getErrorDetails.
 */
public class KmsError {
  public static final String SERIALIZED_NAME_CODE = "Code";

  /**
   * Boxed so that a missing code stays null instead of defaulting to 0.
   */
  @SerializedName(SERIALIZED_NAME_CODE)
  private Integer code;

  public static final String SERIALIZED_NAME_MESSAGE = "Message";

  @SerializedName(SERIALIZED_NAME_MESSAGE)
  private String message;

  /**
   * Fluent form returning this; for example new KmsError().code(404).message("Not found").
   */
  public KmsError code(final Integer code) {
    this.code = code;
    return this;
  }

  /**
   * HTTP status code.
   *
   * @return code
   */
  @ApiModelProperty(required = true, value = "HTTP status code.")
  public Integer getCode() {
    // May return null, so unboxing it straight into an int throws NullPointerException.
    return code;
  }

  public void setCode(final Integer code) {
    this.code = code;
  }

  /**
   * Chaining setter for the message text.
   */
  public KmsError message(final String message) {
    this.message = message;
    return this;
  }

  /**
   * What went wrong.
   *
   * @return message
   */
  @ApiModelProperty(required = true, value = "What went wrong.")
  public String getMessage() {
    return message;
  }

  public void setMessage(final String message) {
    this.message = message;
  }

  /**
   * Objects.equals compares the boxed codes by value, so 404 and 404 match even when the Integer
   * objects are different.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KmsError kmsError = (KmsError) o;
    return Objects.equals(this.code, kmsError.code)
        && Objects.equals(this.message, kmsError.message);
  }

  /**
   * Hash of both fields, consistent with equals.
   */
  @Override
  public int hashCode() {
    return Objects.hash(code, message);
  }

  @Override
  public String toString() {
    // For code 404 and message "Not found" the output is class KmsError, then "code: 404" and
    // "message: Not found", each on its own line indented four spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class KmsError {\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // A missing code or message prints as null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
