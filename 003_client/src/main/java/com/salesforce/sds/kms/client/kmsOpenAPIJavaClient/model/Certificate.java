package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * An X509 certificate in PEM form, associated with a key version.
 */
public class Certificate {
  public static final String SERIALIZED_NAME_CERTIFICATE = "Certificate";

  @SerializedName(SERIALIZED_NAME_CERTIFICATE)
  private String certificate;

  public Certificate certificate(final String certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * The certificate in PEM form.
   *
   * @return certificate
   */
  @ApiModelProperty(required = true, value = "The certificate in PEM form.")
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
    Certificate certificate = (Certificate) o;
    return Objects.equals(this.certificate, certificate.certificate);
  }

  @Override
  public int hashCode() {
    return Objects.hash(certificate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Certificate {\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
