/*
 * Carries the source and target of a re-encryption request for Gson, in two independent pairs of
 * fields. reEncryptSource and reEncryptTarget use camel-case JSON keys, while source and target
 * use the capitalised keys "Source" and "Target". Nothing links the pairs, so setting one leaves
 * the other untouched, and each is handled on its own during serialization. Only source and target
 * are marked required in the Swagger metadata, and the class enforces neither. equals, hashCode
 * and toString cover all four fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * ReEncryptRequest
 */

public class ReEncryptRequest {
  public static final String SERIALIZED_NAME_RE_ENCRYPT_SOURCE = "reEncryptSource";
  @SerializedName(SERIALIZED_NAME_RE_ENCRYPT_SOURCE)
  private ReEncryptSource reEncryptSource = null;

  public static final String SERIALIZED_NAME_RE_ENCRYPT_TARGET = "reEncryptTarget";
  @SerializedName(SERIALIZED_NAME_RE_ENCRYPT_TARGET)
  private ReEncryptTarget reEncryptTarget = null;

  /**
   * Same type as reEncryptSource but a separate field under its own key, so a JSON body may fill
   * either, both or neither.
   */
  public static final String SERIALIZED_NAME_SOURCE = "Source";
  @SerializedName(SERIALIZED_NAME_SOURCE)
  private ReEncryptSource source = null;

  public static final String SERIALIZED_NAME_TARGET = "Target";
  @SerializedName(SERIALIZED_NAME_TARGET)
  private ReEncryptTarget target = null;

  public ReEncryptRequest reEncryptSource(ReEncryptSource reEncryptSource) {
    
    this.reEncryptSource = reEncryptSource;
    return this;
  }

   /**
   * Get reEncryptSource
   * @return reEncryptSource
  */
  @ApiModelProperty(value = "")

  public ReEncryptSource getReEncryptSource() {
    return reEncryptSource;
  }


  public void setReEncryptSource(ReEncryptSource reEncryptSource) {
    this.reEncryptSource = reEncryptSource;
  }


  public ReEncryptRequest reEncryptTarget(ReEncryptTarget reEncryptTarget) {
    
    this.reEncryptTarget = reEncryptTarget;
    return this;
  }

   /**
   * Get reEncryptTarget
   * @return reEncryptTarget
  */
  @ApiModelProperty(value = "")

  public ReEncryptTarget getReEncryptTarget() {
    return reEncryptTarget;
  }


  public void setReEncryptTarget(ReEncryptTarget reEncryptTarget) {
    this.reEncryptTarget = reEncryptTarget;
  }


  /**
   * Chainable setter that returns this, so a request can be built as new
   * ReEncryptRequest().source(s).target(t).
   */
  public ReEncryptRequest source(ReEncryptSource source) {
    
    this.source = source;
    return this;
  }

   /**
   * Get source
   * @return source
  */
  @ApiModelProperty(required = true, value = "")

  public ReEncryptSource getSource() {
    return source;
  }


  public void setSource(ReEncryptSource source) {
    this.source = source;
  }


  public ReEncryptRequest target(ReEncryptTarget target) {
    
    this.target = target;
    return this;
  }

   /**
   * Get target
   * @return target
  */
  @ApiModelProperty(required = true, value = "")

  public ReEncryptTarget getTarget() {
    return target;
  }


  public void setTarget(ReEncryptTarget target) {
    this.target = target;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so a subclass instance is never equal to a ReEncryptRequest.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReEncryptRequest reEncryptRequest = (ReEncryptRequest) o;
    // All four fields must match. A request that fills only source is not equal to one that fills
    // only reEncryptSource with the same value.
    return Objects.equals(this.reEncryptSource, reEncryptRequest.reEncryptSource) &&
        Objects.equals(this.reEncryptTarget, reEncryptRequest.reEncryptTarget) &&
        Objects.equals(this.source, reEncryptRequest.source) &&
        Objects.equals(this.target, reEncryptRequest.target);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping equal requests at equal hashes.
    return Objects.hash(reEncryptSource, reEncryptTarget, source, target);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReEncryptRequest {\n");
    sb.append("    reEncryptSource: ").append(toIndentedString(reEncryptSource)).append("\n");
    sb.append("    reEncryptTarget: ").append(toIndentedString(reEncryptTarget)).append("\n");
    sb.append("    source: ").append(toIndentedString(source)).append("\n");
    sb.append("    target: ").append(toIndentedString(target)).append("\n");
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
    // Shifts each line of a nested multi-line value right by four spaces after every line break.
    return o.toString().replace("\n", "\n    ");
  }

}
