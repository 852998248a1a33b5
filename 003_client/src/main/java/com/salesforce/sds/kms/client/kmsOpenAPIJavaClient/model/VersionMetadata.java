/*
 * Describes one key version in a backup with four Gson-mapped fields: an id, a number, a retired
 * flag and a PEM certificate. The number and the flag are a boxed Long and Boolean, so each one
 * stays null when the JSON leaves it out instead of defaulting to 0 or false. Fluent methods and
 * setters write the fields. equals, hashCode and toString read all four.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * One key version in a backup.
 */
public class VersionMetadata {
  public static final String SERIALIZED_NAME_VERSION_ID = "VersionId";

  @SerializedName(SERIALIZED_NAME_VERSION_ID)
  private String versionId;

  public static final String SERIALIZED_NAME_VERSION_NUMBER = "VersionNumber";

  /**
   * A Long rather than a long keeps a missing number (null) apart from a real version number 0.
   */
  @SerializedName(SERIALIZED_NAME_VERSION_NUMBER)
  private Long versionNumber;

  public static final String SERIALIZED_NAME_RETIRED = "Retired";

  /**
   * May be null; a caller that writes if (v.getRetired()) unboxes it and gets a
   * NullPointerException when the key was absent, so Boolean.TRUE.equals(v.getRetired()) avoids
   * that.
   */
  @SerializedName(SERIALIZED_NAME_RETIRED)
  private Boolean retired;

  public static final String SERIALIZED_NAME_CERTIFICATE = "Certificate";

  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  private String certificate;

  public VersionMetadata versionId(final String versionId) {
    this.versionId = versionId;
    return this;
  }

  /**
   * VersionId
   *
   * @return versionId
   */
  @ApiModelProperty(required = true, value = "VersionId")
  public String getVersionId() {
    return versionId;
  }

  public void setVersionId(final String versionId) {
    this.versionId = versionId;
  }

  /**
   * Returns this for chaining, as in new
   * VersionMetadata().versionId("v").versionNumber(3L).retired(false).
   */
  public VersionMetadata versionNumber(final Long versionNumber) {
    this.versionNumber = versionNumber;
    return this;
  }

  /**
   * VersionNumber
   *
   * @return versionNumber
   */
  @ApiModelProperty(required = true, value = "VersionNumber")
  public Long getVersionNumber() {
    return versionNumber;
  }

  public void setVersionNumber(final Long versionNumber) {
    this.versionNumber = versionNumber;
  }

  public VersionMetadata retired(final Boolean retired) {
    this.retired = retired;
    return this;
  }

  /**
   * Retired
   *
   * @return retired
   */
  @ApiModelProperty(value = "Retired")
  public Boolean getRetired() {
    return retired;
  }

  public void setRetired(final Boolean retired) {
    this.retired = retired;
  }

  public VersionMetadata certificate(final String certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Associated certificate in PEM form.
   *
   * @return certificate
   */
  @ApiModelProperty(value = "Associated certificate in PEM form.")
  public String getCertificate() {
    return certificate;
  }

  public void setCertificate(final String certificate) {
    this.certificate = certificate;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VersionMetadata versionMetadata = (VersionMetadata) o;
    // Objects.equals calls Long.equals and Boolean.equals, so two version numbers of 300 match by
    // value even when they are separate boxed objects.
    return Objects.equals(this.versionId, versionMetadata.versionId)
        && Objects.equals(this.versionNumber, versionMetadata.versionNumber)
        && Objects.equals(this.retired, versionMetadata.retired)
        && Objects.equals(this.certificate, versionMetadata.certificate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(versionId, versionNumber, retired, certificate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VersionMetadata {\n");
    sb.append("    versionId: ").append(toIndentedString(versionId)).append("\n");
    sb.append("    versionNumber: ").append(toIndentedString(versionNumber)).append("\n");
    sb.append("    retired: ").append(toIndentedString(retired)).append("\n");
    sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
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
    // A PEM certificate spans many lines, so every line after the first gets four spaces and the
    // whole block stays inside the braces of toString's output.
    return o.toString().replace("\n", "\n    ");
  }
}
