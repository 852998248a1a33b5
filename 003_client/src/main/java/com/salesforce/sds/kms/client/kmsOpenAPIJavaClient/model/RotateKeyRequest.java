/*
 * Holds the parameters of a key rotation request, serialized by Gson under the capitalised keys in
 * the SERIALIZED_NAME_ constants. Every field is a boxed or object type and starts as null, so any
 * of them may be left out. Only maxVersion is marked required in the Swagger metadata, and the
 * class checks none of them. Values are set through chainable methods that return this or through
 * void setters. equals, hashCode and toString span all seven fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * RotateKeyRequest
 */

public class RotateKeyRequest {
  /**
   * Boxed Long, so an absent version stays null instead of defaulting to 0. Unboxing it into a
   * long while it is null throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_MAX_VERSION = "MaxVersion";
  @SerializedName(SERIALIZED_NAME_MAX_VERSION)
  private Long maxVersion;

  public static final String SERIALIZED_NAME_NEXT_VERSION = "NextVersion";
  @SerializedName(SERIALIZED_NAME_NEXT_VERSION)
  private Long nextVersion;

  /**
   * This flag and the other two Boolean flags below are tri-state: true, false, or null when not
   * given.
   */
  public static final String SERIALIZED_NAME_GENERATE = "Generate";
  @SerializedName(SERIALIZED_NAME_GENERATE)
  private Boolean generate;

  public static final String SERIALIZED_NAME_PUBLIC_KEY = "PublicKey";
  @SerializedName(SERIALIZED_NAME_PUBLIC_KEY)
  private String publicKey;

  public static final String SERIALIZED_NAME_SET_CURRENT = "SetCurrent";
  @SerializedName(SERIALIZED_NAME_SET_CURRENT)
  private Boolean setCurrent;

  public static final String SERIALIZED_NAME_ALWAYS_RETURN_MAX_VERSION = "AlwaysReturnMaxVersion";
  @SerializedName(SERIALIZED_NAME_ALWAYS_RETURN_MAX_VERSION)
  private Boolean alwaysReturnMaxVersion;

  public static final String SERIALIZED_NAME_WRAPPED_KEY_SPEC = "WrappedKeySpec";
  @SerializedName(SERIALIZED_NAME_WRAPPED_KEY_SPEC)
  private WrappedKeySpec wrappedKeySpec = null;

  /**
   * Chainable setter that returns this, so several fields can be set in one expression before the
   * request is sent.
   */
  public RotateKeyRequest maxVersion(Long maxVersion) {
    
    this.maxVersion = maxVersion;
    return this;
  }

   /**
   * Get maxVersion
   * @return maxVersion
  */
  @ApiModelProperty(required = true, value = "")

  public Long getMaxVersion() {
    return maxVersion;
  }


  public void setMaxVersion(Long maxVersion) {
    this.maxVersion = maxVersion;
  }


  public RotateKeyRequest nextVersion(Long nextVersion) {
    
    this.nextVersion = nextVersion;
    return this;
  }

   /**
   * Get nextVersion
   * @return nextVersion
  */
  @ApiModelProperty(value = "")

  public Long getNextVersion() {
    return nextVersion;
  }


  public void setNextVersion(Long nextVersion) {
    this.nextVersion = nextVersion;
  }


  public RotateKeyRequest generate(Boolean generate) {
    
    this.generate = generate;
    return this;
  }

   /**
   * Get generate
   * @return generate
  */
  @ApiModelProperty(value = "")

  public Boolean getGenerate() {
    return generate;
  }


  public void setGenerate(Boolean generate) {
    this.generate = generate;
  }


  public RotateKeyRequest publicKey(String publicKey) {
    
    this.publicKey = publicKey;
    return this;
  }

   /**
   * Get publicKey
   * @return publicKey
  */
  @ApiModelProperty(value = "")

  public String getPublicKey() {
    return publicKey;
  }


  public void setPublicKey(String publicKey) {
    this.publicKey = publicKey;
  }


  /**
   * Despite its setter-like name, this is the chainable method for the setCurrent field and
   * returns this.
   */
  public RotateKeyRequest setCurrent(Boolean setCurrent) {
    
    this.setCurrent = setCurrent;
    return this;
  }

   /**
   * Get setCurrent
   * @return setCurrent
  */
  @ApiModelProperty(value = "")

  public Boolean getSetCurrent() {
    return setCurrent;
  }


  /**
   * The doubled prefix is needed because Java cannot declare a second setCurrent with the same
   * Boolean parameter that differs only in return type.
   */
  public void setSetCurrent(Boolean setCurrent) {
    this.setCurrent = setCurrent;
  }


  public RotateKeyRequest alwaysReturnMaxVersion(Boolean alwaysReturnMaxVersion) {
    
    this.alwaysReturnMaxVersion = alwaysReturnMaxVersion;
    return this;
  }

   /**
   * Get alwaysReturnMaxVersion
   * @return alwaysReturnMaxVersion
  */
  @ApiModelProperty(value = "")

  public Boolean getAlwaysReturnMaxVersion() {
    return alwaysReturnMaxVersion;
  }


  public void setAlwaysReturnMaxVersion(Boolean alwaysReturnMaxVersion) {
    this.alwaysReturnMaxVersion = alwaysReturnMaxVersion;
  }


  /**
   * Stores the given WrappedKeySpec reference as is. Later changes to that object show up here and
   * in equals and hashCode.
   */
  public RotateKeyRequest wrappedKeySpec(WrappedKeySpec wrappedKeySpec) {
    
    this.wrappedKeySpec = wrappedKeySpec;
    return this;
  }

   /**
   * Get wrappedKeySpec
   * @return wrappedKeySpec
  */
  @ApiModelProperty(value = "")

  public WrappedKeySpec getWrappedKeySpec() {
    return wrappedKeySpec;
  }


  public void setWrappedKeySpec(WrappedKeySpec wrappedKeySpec) {
    this.wrappedKeySpec = wrappedKeySpec;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RotateKeyRequest rotateKeyRequest = (RotateKeyRequest) o;
    // Compares field by field with Objects.equals, so two requests with every field null are
    // equal, and Long values compare by value rather than by identity.
    return Objects.equals(this.maxVersion, rotateKeyRequest.maxVersion) &&
        Objects.equals(this.nextVersion, rotateKeyRequest.nextVersion) &&
        Objects.equals(this.generate, rotateKeyRequest.generate) &&
        Objects.equals(this.publicKey, rotateKeyRequest.publicKey) &&
        Objects.equals(this.setCurrent, rotateKeyRequest.setCurrent) &&
        Objects.equals(this.alwaysReturnMaxVersion, rotateKeyRequest.alwaysReturnMaxVersion) &&
        Objects.equals(this.wrappedKeySpec, rotateKeyRequest.wrappedKeySpec);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields in the same order as equals, keeping equal requests at equal
    // hashes.
    return Objects.hash(maxVersion, nextVersion, generate, publicKey, setCurrent, alwaysReturnMaxVersion, wrappedKeySpec);
  }

  @Override
  public String toString() {
    // Prints every field one per line, the publicKey string included, with null fields shown as
    // the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class RotateKeyRequest {\n");
    sb.append("    maxVersion: ").append(toIndentedString(maxVersion)).append("\n");
    sb.append("    nextVersion: ").append(toIndentedString(nextVersion)).append("\n");
    sb.append("    generate: ").append(toIndentedString(generate)).append("\n");
    sb.append("    publicKey: ").append(toIndentedString(publicKey)).append("\n");
    sb.append("    setCurrent: ").append(toIndentedString(setCurrent)).append("\n");
    sb.append("    alwaysReturnMaxVersion: ").append(toIndentedString(alwaysReturnMaxVersion)).append("\n");
    sb.append("    wrappedKeySpec: ").append(toIndentedString(wrappedKeySpec)).append("\n");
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
    // Indents each line of a nested multi-line value by four spaces, so "a\nb" becomes "a\n    b"
    // and stays nested under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
