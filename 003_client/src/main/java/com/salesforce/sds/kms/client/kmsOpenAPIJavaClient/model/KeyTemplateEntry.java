/*
 * Holds the same owner and three permission flags as KeyTemplate but no access-control list, in a
 * mutable object that Gson maps to and from JSON through the @SerializedName keys. Fluent methods
 * and setters assign the same fields, and equals, hashCode and toString each read all four of
 * them.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class KeyTemplateEntry {
  public static final String SERIALIZED_NAME_OWNER = "Owner";
  @SerializedName(SERIALIZED_NAME_OWNER)
  private Tenant owner = null;

  public static final String SERIALIZED_NAME_RETRIEVABLE = "Retrievable";
  @SerializedName(SERIALIZED_NAME_RETRIEVABLE)
  private Boolean retrievable;

  public static final String SERIALIZED_NAME_DELETABLE = "Deletable";
  @SerializedName(SERIALIZED_NAME_DELETABLE)
  private Boolean deletable;

  public static final String SERIALIZED_NAME_CLONEABLE = "Cloneable";
  @SerializedName(SERIALIZED_NAME_CLONEABLE)
  private Boolean cloneable;


  public KeyTemplateEntry owner(Tenant owner) {
    
    this.owner = owner;
    return this;
  }

   /**
   * Get owner
   * @return owner
  **/
  @ApiModelProperty(required = true, value = "")

  public Tenant getOwner() {
    // All four properties are marked required only in the Swagger metadata; the setters and fluent
    // methods accept null.
    return owner;
  }


  public void setOwner(Tenant owner) {
    this.owner = owner;
  }


  public KeyTemplateEntry retrievable(Boolean retrievable) {
    
    this.retrievable = retrievable;
    return this;
  }

   /**
   * Get retrievable
   * @return retrievable
  **/
  @ApiModelProperty(required = true, value = "")

  public Boolean getRetrievable() {
    return retrievable;
  }


  public void setRetrievable(Boolean retrievable) {
    this.retrievable = retrievable;
  }


  public KeyTemplateEntry deletable(Boolean deletable) {
    
    this.deletable = deletable;
    return this;
  }

   /**
   * Get deletable
   * @return deletable
  **/
  @ApiModelProperty(required = true, value = "")

  public Boolean getDeletable() {
    return deletable;
  }


  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }


  public KeyTemplateEntry cloneable(Boolean cloneable) {
    
    this.cloneable = cloneable;
    return this;
  }

   /**
   * Get cloneable
   * @return cloneable
  **/
  @ApiModelProperty(required = true, value = "")

  public Boolean getCloneable() {
    return cloneable;
  }


  public void setCloneable(Boolean cloneable) {
    this.cloneable = cloneable;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, so a KeyTemplate holding the same four
    // values and an empty list is not equal to this entry.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyTemplateEntry keyTemplateEntry = (KeyTemplateEntry) o;
    return Objects.equals(this.owner, keyTemplateEntry.owner) &&
        Objects.equals(this.retrievable, keyTemplateEntry.retrievable) &&
        Objects.equals(this.deletable, keyTemplateEntry.deletable) &&
        Objects.equals(this.cloneable, keyTemplateEntry.cloneable);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so entries that are equal always share a
    // hash code.
    return Objects.hash(owner, retrievable, deletable, cloneable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyTemplateEntry {\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    retrievable: ").append(toIndentedString(retrievable)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    cloneable: ").append(toIndentedString(cloneable)).append("\n");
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
    // Indents the continuation lines of a nested value, such as a multi-line owner, by four spaces
    // so they line up under the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
