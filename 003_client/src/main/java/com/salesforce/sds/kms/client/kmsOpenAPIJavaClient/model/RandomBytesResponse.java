/*
 * Maps the "RandomBytes" JSON field of the getRandomData answer onto one String that stays Base64
 * text; the caller decodes it. equals, hashCode and toString depend on that field alone.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Answer of getRandomData.
 */
public class RandomBytesResponse {
  public static final String SERIALIZED_NAME_RANDOM_BYTES = "RandomBytes";

  @SerializedName(SERIALIZED_NAME_RANDOM_BYTES)
  private String randomBytes;

  public RandomBytesResponse randomBytes(final String randomBytes) {
    this.randomBytes = randomBytes;
    return this;
  }

  /**
   * Base64 random bytes.
   *
   * @return randomBytes
   */
  @ApiModelProperty(required = true, value = "Base64 random bytes.")
  public String getRandomBytes() {
    // Returns the undecoded text; the tests in KmsClientTest compare it directly with "AAAA". It
    // is null if the JSON had no such key, because the required flag is not checked here.
    return randomBytes;
  }

  public void setRandomBytes(final String randomBytes) {
    this.randomBytes = randomBytes;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    // A null argument or any other class, including a subclass, gives false before the cast below
    // can fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RandomBytesResponse randomBytesResponse = (RandomBytesResponse) o;
    return Objects.equals(this.randomBytes, randomBytesResponse.randomBytes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(randomBytes);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RandomBytesResponse {\n");
    sb.append("    randomBytes: ").append(toIndentedString(randomBytes)).append("\n");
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
