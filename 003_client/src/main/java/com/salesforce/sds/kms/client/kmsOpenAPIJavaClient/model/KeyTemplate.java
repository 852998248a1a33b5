/*
 * Holds a key template's owner, three permission flags and an access-control list in a mutable
 * object that Gson maps to and from JSON through the @SerializedName keys. Each property has a
 * fluent method that assigns the field and returns this for chaining, plus a getter and setter
 * over the same field, so the two styles can be mixed in any order. equals, hashCode and toString
 * read all five fields, and toString nests child objects by passing them through toIndentedString.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class KeyTemplate {
  public static final String SERIALIZED_NAME_OWNER = "Owner";
  @SerializedName(SERIALIZED_NAME_OWNER)
  private Tenant owner = null;

  public static final String SERIALIZED_NAME_RETRIEVABLE = "Retrievable";
  /**
   * The three permission flags are boxed Booleans: an unset flag stays null rather than false, and
   * equals treats null and false as different.
   */
  @SerializedName(SERIALIZED_NAME_RETRIEVABLE)
  private Boolean retrievable;

  public static final String SERIALIZED_NAME_DELETABLE = "Deletable";
  @SerializedName(SERIALIZED_NAME_DELETABLE)
  private Boolean deletable;

  public static final String SERIALIZED_NAME_CLONEABLE = "Cloneable";
  @SerializedName(SERIALIZED_NAME_CLONEABLE)
  private Boolean cloneable;

  public static final String SERIALIZED_NAME_ACLS = "Acls";
  /**
   * Starts as an empty list so addAclsItem works on a new object without first calling acls or
   * setAcls.
   */
  @SerializedName(SERIALIZED_NAME_ACLS)
  private List<Acl> acls = new ArrayList<>();


  public KeyTemplate owner(Tenant owner) {
    
    this.owner = owner;
    return this;
  }

   /**
   * Get owner
   * @return owner
  **/
  @ApiModelProperty(value = "")

  public Tenant getOwner() {
    return owner;
  }


  public void setOwner(Tenant owner) {
    this.owner = owner;
  }


  public KeyTemplate retrievable(Boolean retrievable) {
    
    this.retrievable = retrievable;
    return this;
  }

   /**
   * Get retrievable
   * @return retrievable
  **/
  @ApiModelProperty(value = "")

  public Boolean getRetrievable() {
    return retrievable;
  }


  public void setRetrievable(Boolean retrievable) {
    this.retrievable = retrievable;
  }


  public KeyTemplate deletable(Boolean deletable) {
    
    this.deletable = deletable;
    return this;
  }

   /**
   * Get deletable
   * @return deletable
  **/
  @ApiModelProperty(value = "")

  public Boolean getDeletable() {
    return deletable;
  }


  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }


  public KeyTemplate cloneable(Boolean cloneable) {
    
    this.cloneable = cloneable;
    return this;
  }

   /**
   * Get cloneable
   * @return cloneable
  **/
  @ApiModelProperty(value = "")

  public Boolean getCloneable() {
    return cloneable;
  }


  public void setCloneable(Boolean cloneable) {
    this.cloneable = cloneable;
  }


  public KeyTemplate acls(List<Acl> acls) {
    
    // Keeps the caller's list itself, so later addAclsItem calls add to that same list; after a
    // null here, addAclsItem throws NullPointerException.
    this.acls = acls;
    return this;
  }

  public KeyTemplate addAclsItem(Acl aclsItem) {
    this.acls.add(aclsItem);
    return this;
  }

   /**
   * Get acls
   * @return acls
  **/
  @ApiModelProperty(required = true, value = "")

  public List<Acl> getAcls() {
    // Required only in the Swagger metadata; nothing in this class rejects a null or empty list.
    return acls;
  }


  public void setAcls(List<Acl> acls) {
    this.acls = acls;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a KeyTemplate, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyTemplate keyTemplate = (KeyTemplate) o;
    // Objects.equals counts two nulls as equal, and acls uses List.equals, so the same entries in
    // another order compare unequal.
    return Objects.equals(this.owner, keyTemplate.owner) &&
        Objects.equals(this.retrievable, keyTemplate.retrievable) &&
        Objects.equals(this.deletable, keyTemplate.deletable) &&
        Objects.equals(this.cloneable, keyTemplate.cloneable) &&
        Objects.equals(this.acls, keyTemplate.acls);
  }

  @Override
  public int hashCode() {
    return Objects.hash(owner, retrievable, deletable, cloneable, acls);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyTemplate {\n");
    sb.append("    owner: ").append(toIndentedString(owner)).append("\n");
    sb.append("    retrievable: ").append(toIndentedString(retrievable)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    cloneable: ").append(toIndentedString(cloneable)).append("\n");
    sb.append("    acls: ").append(toIndentedString(acls)).append("\n");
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
    // Indents every line after the first by four spaces: the text a, newline, b comes back as a,
    // newline, four spaces, b, so nested output lines up under the field labels.
    return o.toString().replace("\n", "\n    ");
  }

}
