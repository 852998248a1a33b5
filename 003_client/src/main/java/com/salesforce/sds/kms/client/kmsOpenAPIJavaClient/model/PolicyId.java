/*
 * Models a policy identifier made of five properties that Gson reads and writes under the JSON
 * keys entityTypePrefix, ringVersion, schemaVersion, ownerSHA and uuid. Each property has a
 * chained setter that returns this, a getter and a plain setter. All five properties feed equals,
 * hashCode and toString.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

public class PolicyId {
  public static final String SERIALIZED_NAME_ENTITY_TYPE_PREFIX = "entityTypePrefix";
  @SerializedName(SERIALIZED_NAME_ENTITY_TYPE_PREFIX)
  private String entityTypePrefix;

  /**
   * A boxed Integer rather than int, so a key absent from the JSON leaves the field null instead
   * of 0 and the two cases stay distinct.
   */
  public static final String SERIALIZED_NAME_RING_VERSION = "ringVersion";
  @SerializedName(SERIALIZED_NAME_RING_VERSION)
  private Integer ringVersion;

  public static final String SERIALIZED_NAME_SCHEMA_VERSION = "schemaVersion";
  @SerializedName(SERIALIZED_NAME_SCHEMA_VERSION)
  private Integer schemaVersion;

  public static final String SERIALIZED_NAME_OWNER_S_H_A = "ownerSHA";
  @SerializedName(SERIALIZED_NAME_OWNER_S_H_A)
  private String ownerSHA;

  /**
   * Typed as UUID rather than String, so equals and hashCode work on UUID values.
   */
  public static final String SERIALIZED_NAME_UUID = "uuid";
  @SerializedName(SERIALIZED_NAME_UUID)
  private UUID uuid;

  public PolicyId entityTypePrefix(String entityTypePrefix) { 
    this.entityTypePrefix = entityTypePrefix;
    return this;
  }

   /**
   * Get entityTypePrefix
   * @return entityTypePrefix
  **/
  @ApiModelProperty("")
  public String getEntityTypePrefix() {
    return entityTypePrefix;
  }

  public void setEntityTypePrefix(String entityTypePrefix) { 
    this.entityTypePrefix = entityTypePrefix;
  }

  /**
   * Fluent form of setRingVersion, which allows chains such as new
   * PolicyId().ringVersion(1).schemaVersion(2).
   */
  public PolicyId ringVersion(Integer ringVersion) { 
    this.ringVersion = ringVersion;
    return this;
  }

   /**
   * Get ringVersion
   * @return ringVersion
  **/
  @ApiModelProperty("")
  public Integer getRingVersion() {
    return ringVersion;
  }

  public void setRingVersion(Integer ringVersion) { 
    this.ringVersion = ringVersion;
  }

  public PolicyId schemaVersion(Integer schemaVersion) { 
    this.schemaVersion = schemaVersion;
    return this;
  }

   /**
   * Get schemaVersion
   * @return schemaVersion
  **/
  @ApiModelProperty("")
  public Integer getSchemaVersion() {
    return schemaVersion;
  }

  public void setSchemaVersion(Integer schemaVersion) { 
    this.schemaVersion = schemaVersion;
  }

  public PolicyId ownerSHA(String ownerSHA) { 
    this.ownerSHA = ownerSHA;
    return this;
  }

   /**
   * Get ownerSHA
   * @return ownerSHA
  **/
  @ApiModelProperty("")
  public String getOwnerSHA() {
    return ownerSHA;
  }

  public void setOwnerSHA(String ownerSHA) { 
    this.ownerSHA = ownerSHA;
  }

  public PolicyId uuid(UUID uuid) { 
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @ApiModelProperty("")
  public UUID getUuid() {
    return uuid;
  }

  public void setUuid(UUID uuid) { 
    this.uuid = uuid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class, so an instance of a subclass never equals a PolicyId.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PolicyId policyId = (PolicyId) o;
    // Objects.equals compares the Integer fields by value, so two separately boxed 1000s match,
    // and a null field matches only null.
    return Objects.equals(this.entityTypePrefix, policyId.entityTypePrefix) &&
        Objects.equals(this.ringVersion, policyId.ringVersion) &&
        Objects.equals(this.schemaVersion, policyId.schemaVersion) &&
        Objects.equals(this.ownerSHA, policyId.ownerSHA) &&
        Objects.equals(this.uuid, policyId.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, which keeps hashes consistent with
    // equality.
    return Objects.hash(entityTypePrefix, ringVersion, schemaVersion, ownerSHA, uuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PolicyId {\n");
    sb.append("    entityTypePrefix: ").append(toIndentedString(entityTypePrefix)).append("\n");
    sb.append("    ringVersion: ").append(toIndentedString(ringVersion)).append("\n");
    sb.append("    schemaVersion: ").append(toIndentedString(schemaVersion)).append("\n");
    sb.append("    ownerSHA: ").append(toIndentedString(ownerSHA)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text null instead of causing an exception.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a multi-line value stays indented inside the block.
    return o.toString().replace("\n", "\n    ");
  }

}
