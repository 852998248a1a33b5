/*
 * Describes a key to create: its type as a plain string, an optional tag and policy, and three
 * optional flags on what may later be done with the key. Each field maps to a capitalized JSON
 * member through its SerializedName constant, and fields still null are left out when the request
 * is written, so the server sees only what the caller set. Fluent methods return this for
 * chaining, for example new CreateKeyRequest().type("AES256").tag("t"), while the plain setters
 * store the same fields. Equality, hashing and toString each cover all six fields in the same
 * order.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Specifies details for key creation.
 */
public class CreateKeyRequest {
  public static final String SERIALIZED_NAME_TYPE = "Type";

  /**
   * A String rather than an enum, so no value is checked on the client; any text set here is sent
   * as it stands.
   */
  @SerializedName(SERIALIZED_NAME_TYPE)
  private String type;

  public static final String SERIALIZED_NAME_TAG = "Tag";

  @SerializedName(SERIALIZED_NAME_TAG)
  private String tag;

  public static final String SERIALIZED_NAME_POLICY_ID = "PolicyId";

  @SerializedName(SERIALIZED_NAME_POLICY_ID)
  private String policyId;

  public static final String SERIALIZED_NAME_RETRIEVABLE = "Retrievable";

  /**
   * Boolean rather than boolean keeps three states: null means the flag was not set and is left
   * out of the JSON, where a primitive would always send false or true.
   */
  @SerializedName(SERIALIZED_NAME_RETRIEVABLE)
  private Boolean retrievable;

  public static final String SERIALIZED_NAME_DELETABLE = "Deletable";

  @SerializedName(SERIALIZED_NAME_DELETABLE)
  private Boolean deletable;

  public static final String SERIALIZED_NAME_CLONEABLE = "Cloneable";

  @SerializedName(SERIALIZED_NAME_CLONEABLE)
  private Boolean cloneable;

  public CreateKeyRequest type(final String type) {
    this.type = type;
    return this;
  }

  /**
   * Key type, one of the PKCS11Key.KeyTypeEnum values such as AES256.
   *
   * @return type
   */
  @ApiModelProperty(required = true, value = "Key type, one of the PKCS11Key.KeyTypeEnum values such as AES256.")
  public String getType() {
    return type;
  }

  public void setType(final String type) {
    this.type = type;
  }

  public CreateKeyRequest tag(final String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Key tag.
   *
   * @return tag
   */
  @ApiModelProperty(value = "Key tag.")
  public String getTag() {
    return tag;
  }

  public void setTag(final String tag) {
    this.tag = tag;
  }

  public CreateKeyRequest policyId(final String policyId) {
    this.policyId = policyId;
    return this;
  }

  /**
   * Policy the key is created under.
   *
   * @return policyId
   */
  @ApiModelProperty(value = "Policy the key is created under.")
  public String getPolicyId() {
    return policyId;
  }

  public void setPolicyId(final String policyId) {
    this.policyId = policyId;
  }

  public CreateKeyRequest retrievable(final Boolean retrievable) {
    this.retrievable = retrievable;
    return this;
  }

  /**
   * Whether key material may be read back.
   *
   * @return retrievable
   */
  @ApiModelProperty(value = "Whether key material may be read back.")
  public Boolean getRetrievable() {
    return retrievable;
  }

  public void setRetrievable(final Boolean retrievable) {
    this.retrievable = retrievable;
  }

  public CreateKeyRequest deletable(final Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

  /**
   * Whether the key may be deleted.
   *
   * @return deletable
   */
  @ApiModelProperty(value = "Whether the key may be deleted.")
  public Boolean getDeletable() {
    return deletable;
  }

  public void setDeletable(final Boolean deletable) {
    this.deletable = deletable;
  }

  public CreateKeyRequest cloneable(final Boolean cloneable) {
    this.cloneable = cloneable;
    return this;
  }

  /**
   * Whether the key may be cloned.
   *
   * @return cloneable
   */
  @ApiModelProperty(value = "Whether the key may be cloned.")
  public Boolean getCloneable() {
    return cloneable;
  }

  public void setCloneable(final Boolean cloneable) {
    this.cloneable = cloneable;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreateKeyRequest createKeyRequest = (CreateKeyRequest) o;
    // Objects.equals treats two nulls as equal, so two requests that leave the same flags unset
    // still compare equal; the Boolean fields compare by value, not identity.
    return Objects.equals(this.type, createKeyRequest.type)
        && Objects.equals(this.tag, createKeyRequest.tag)
        && Objects.equals(this.policyId, createKeyRequest.policyId)
        && Objects.equals(this.retrievable, createKeyRequest.retrievable)
        && Objects.equals(this.deletable, createKeyRequest.deletable)
        && Objects.equals(this.cloneable, createKeyRequest.cloneable);
  }

  @Override
  public int hashCode() {
    // The six values feed Objects.hash in order, so a fresh request with every field null hashes
    // to 31 to the sixth power, 887503681; each set field adds its own hash times a power of 31
    // fixed by its position.
    return Objects.hash(type, tag, policyId, retrievable, deletable, cloneable);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CreateKeyRequest {\n");
    // Each field gets its own line, so a request with only type set prints null on the other five.
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    tag: ").append(toIndentedString(tag)).append("\n");
    sb.append("    policyId: ").append(toIndentedString(policyId)).append("\n");
    sb.append("    retrievable: ").append(toIndentedString(retrievable)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    cloneable: ").append(toIndentedString(cloneable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(final Object o) {
    // Unset fields reach here as null, and calling toString on them would throw.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
