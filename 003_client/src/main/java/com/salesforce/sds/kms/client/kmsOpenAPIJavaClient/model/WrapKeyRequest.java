/*
 * Describes a Gson request body for wrapping a key: the wrapping key as a string, the id of its
 * version, and the algorithm, chosen from a fixed enum with its own JSON adapter. Callers fill the
 * fields through chained fluent setters or plain setters. Gson maps the fields by the
 * SERIALIZED_NAME keys, and equals, hashCode and toString all work on the same three fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.annotations.ApiModelProperty;

import java.io.IOException;
import java.util.Objects;

/**
 * WrapKeyRequest
 */
public class WrapKeyRequest {
  public static final String SERIALIZED_NAME_WRAPPING_KEY = "WrappingKey";
  @SerializedName(SERIALIZED_NAME_WRAPPING_KEY)
  private String wrappingKey;

  public static final String SERIALIZED_NAME_WRAPPING_VERSION_ID = "WrappingVersionId";
  @SerializedName(SERIALIZED_NAME_WRAPPING_VERSION_ID)
  private String wrappingVersionId;

  /**
   * Gets or Sets wrappingAlgorithm
   */
  @JsonAdapter(WrappingAlgorithmEnum.Adapter.class)
  public enum WrappingAlgorithmEnum {
    /**
     * Here each wire string equals its constant name, so "AES_KEY_WRAP_PAD" maps to
     * AES_KEY_WRAP_PAD. Matching is still exact, so lower-case input is rejected.
     */
    RSAES_OAEP_SHA_1("RSAES_OAEP_SHA_1"),
    
    RSAES_OAEP_SHA_256("RSAES_OAEP_SHA_256"),
    
    RSAES_OAEP_SHA_384("RSAES_OAEP_SHA_384"),
    
    RSAES_OAEP_SHA_512("RSAES_OAEP_SHA_512"),
    
    AES_KEY_WRAP("AES_KEY_WRAP"),
    
    AES_KEY_WRAP_PAD("AES_KEY_WRAP_PAD"),
    
    RSA_AES_KEY_WRAP("RSA_AES_KEY_WRAP");

    private String value;

    WrappingAlgorithmEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans all constants for an exact, case-sensitive match. A null or unlisted string, for
     * example "aes_key_wrap", matches nothing and gets an IllegalArgumentException.
     */
    public static WrappingAlgorithmEnum fromValue(String value) {
      for (WrappingAlgorithmEnum b : WrappingAlgorithmEnum.values()) {
        if (b.value.equals(value)) {
          return b;
        }
      }
      throw new IllegalArgumentException("Unexpected value '" + value + "'");
    }

    public static class Adapter extends TypeAdapter<WrappingAlgorithmEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final WrappingAlgorithmEnum enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public WrappingAlgorithmEnum read(final JsonReader jsonReader) throws IOException {
        String value = jsonReader.nextString();
        return WrappingAlgorithmEnum.fromValue(value);
      }
    }
  }

  public static final String SERIALIZED_NAME_WRAPPING_ALGORITHM = "WrappingAlgorithm";
  @SerializedName(SERIALIZED_NAME_WRAPPING_ALGORITHM)
  private WrappingAlgorithmEnum wrappingAlgorithm;


  /**
   * Assigns and returns this for chaining, e.g. new
   * WrapKeyRequest().wrappingKey(k).wrappingVersionId(v). The metadata marks the field required,
   * but null is accepted here and in setWrappingKey.
   */
  public WrapKeyRequest wrappingKey(String wrappingKey) {
    
    this.wrappingKey = wrappingKey;
    return this;
  }

   /**
   * Get wrappingKey
   * @return wrappingKey
  **/
  @ApiModelProperty(required = true, value = "")

  public String getWrappingKey() {
    return wrappingKey;
  }


  public void setWrappingKey(String wrappingKey) {
    this.wrappingKey = wrappingKey;
  }


  public WrapKeyRequest wrappingVersionId(String wrappingVersionId) {
    
    this.wrappingVersionId = wrappingVersionId;
    return this;
  }

   /**
   * Get wrappingVersionId
   * @return wrappingVersionId
  **/
  @ApiModelProperty(required = true, value = "")

  public String getWrappingVersionId() {
    return wrappingVersionId;
  }


  public void setWrappingVersionId(String wrappingVersionId) {
    this.wrappingVersionId = wrappingVersionId;
  }


  /**
   * Takes only enum constants, so a wrong algorithm name fails when it is converted with fromValue
   * rather than when the request is built.
   */
  public WrapKeyRequest wrappingAlgorithm(WrappingAlgorithmEnum wrappingAlgorithm) {
    
    this.wrappingAlgorithm = wrappingAlgorithm;
    return this;
  }

   /**
   * Get wrappingAlgorithm
   * @return wrappingAlgorithm
  **/
  @ApiModelProperty(required = true, value = "")

  public WrappingAlgorithmEnum getWrappingAlgorithm() {
    return wrappingAlgorithm;
  }


  public void setWrappingAlgorithm(WrappingAlgorithmEnum wrappingAlgorithm) {
    this.wrappingAlgorithm = wrappingAlgorithm;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Equality needs the same runtime class, and all three fields must match under Objects.equals,
    // which counts two nulls as equal.
    WrapKeyRequest wrapKeyRequest = (WrapKeyRequest) o;
    return Objects.equals(this.wrappingKey, wrapKeyRequest.wrappingKey) &&
        Objects.equals(this.wrappingVersionId, wrapKeyRequest.wrappingVersionId) &&
        Objects.equals(this.wrappingAlgorithm, wrapKeyRequest.wrappingAlgorithm);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal requests always share a hash code.
    return Objects.hash(wrappingKey, wrappingVersionId, wrappingAlgorithm);
  }


  @Override
  public String toString() {
    // The algorithm prints through the enum's toString, which gives its wire string.
    StringBuilder sb = new StringBuilder();
    sb.append("class WrapKeyRequest {\n");
    sb.append("    wrappingKey: ").append(toIndentedString(wrappingKey)).append("\n");
    sb.append("    wrappingVersionId: ").append(toIndentedString(wrappingVersionId)).append("\n");
    sb.append("    wrappingAlgorithm: ").append(toIndentedString(wrappingAlgorithm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns "null" for a missing value. Otherwise it indents each continuation line by four
    // spaces, e.g. "x\ny" becomes "x\n    y".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
