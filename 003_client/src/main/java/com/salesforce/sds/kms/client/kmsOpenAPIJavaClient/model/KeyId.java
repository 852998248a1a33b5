/*
 * Holds five identifier parts as separate fields that Gson maps to lowerCamelCase JSON keys.
 * Nothing here builds, parses or validates a combined identifier string. Fluent methods and
 * setters only assign, so any mix of null and set parts is accepted. equals, hashCode and toString
 * each cover all five fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

public class KeyId {
  /**
   * The prefix is stored as given, with no length or format checks.
   */
  public static final String SERIALIZED_NAME_ENTITY_TYPE_PREFIX = "entityTypePrefix";

  @SerializedName(SERIALIZED_NAME_ENTITY_TYPE_PREFIX)
  private String entityTypePrefix;

  public static final String SERIALIZED_NAME_RING_VERSION = "ringVersion";

  /**
   * ringVersion and schemaVersion are boxed Integers, so a JSON object without these keys leaves
   * null, which is distinct from 0.
   */
  @SerializedName(SERIALIZED_NAME_RING_VERSION)
  private Integer ringVersion;

  public static final String SERIALIZED_NAME_SCHEMA_VERSION = "schemaVersion";

  @SerializedName(SERIALIZED_NAME_SCHEMA_VERSION)
  private Integer schemaVersion;

  /**
   * The JSON key is exactly "ownerSHA"; Gson uses only this string value, not the constant's name.
   */
  public static final String SERIALIZED_NAME_OWNER_S_H_A = "ownerSHA";

  @SerializedName(SERIALIZED_NAME_OWNER_S_H_A)
  private String ownerSHA;

  public static final String SERIALIZED_NAME_UUID = "uuid";

  /**
   * Gson reads a UUID from its hyphenated string form, so a malformed value in incoming JSON makes
   * the read fail.
   */
  @SerializedName(SERIALIZED_NAME_UUID)
  private UUID uuid;

  public KeyId entityTypePrefix(final String entityTypePrefix) {
    this.entityTypePrefix = entityTypePrefix;
    return this;
  }

  /**
   * Get entityTypePrefix
   *
   * @return entityTypePrefix
   */
  @ApiModelProperty(value = "")
  public String getEntityTypePrefix() {
    return entityTypePrefix;
  }

  public void setEntityTypePrefix(final String entityTypePrefix) {
    this.entityTypePrefix = entityTypePrefix;
  }

  public KeyId ringVersion(final Integer ringVersion) {
    this.ringVersion = ringVersion;
    return this;
  }

  /**
   * Get ringVersion
   *
   * @return ringVersion
   */
  @ApiModelProperty(value = "")
  public Integer getRingVersion() {
    return ringVersion;
  }

  public void setRingVersion(final Integer ringVersion) {
    this.ringVersion = ringVersion;
  }

  public KeyId schemaVersion(final Integer schemaVersion) {
    this.schemaVersion = schemaVersion;
    return this;
  }

  /**
   * Get schemaVersion
   *
   * @return schemaVersion
   */
  @ApiModelProperty(value = "")
  public Integer getSchemaVersion() {
    return schemaVersion;
  }

  public void setSchemaVersion(final Integer schemaVersion) {
    this.schemaVersion = schemaVersion;
  }

  public KeyId ownerSHA(final String ownerSHA) {
    this.ownerSHA = ownerSHA;
    return this;
  }

  /**
   * Get ownerSHA
   *
   * @return ownerSHA
   */
  @ApiModelProperty(value = "")
  public String getOwnerSHA() {
    return ownerSHA;
  }

  public void setOwnerSHA(final String ownerSHA) {
    this.ownerSHA = ownerSHA;
  }

  public KeyId uuid(final UUID uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Get uuid
   *
   * @return uuid
   */
  @ApiModelProperty(value = "")
  public UUID getUuid() {
    return uuid;
  }

  public void setUuid(final UUID uuid) {
    this.uuid = uuid;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    KeyId keyId = (KeyId) o;
    // Compares all five fields with Objects.equals, so identifiers that differ only in
    // ringVersion, e.g. 1 versus null, are unequal.
    return Objects.equals(this.entityTypePrefix, keyId.entityTypePrefix)
        && Objects.equals(this.ringVersion, keyId.ringVersion)
        && Objects.equals(this.schemaVersion, keyId.schemaVersion)
        && Objects.equals(this.ownerSHA, keyId.ownerSHA)
        && Objects.equals(this.uuid, keyId.uuid);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal identifiers hash alike.
    return Objects.hash(entityTypePrefix, ringVersion, schemaVersion, ownerSHA, uuid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class KeyId {\n");
    // Each field gets its own labelled line through toIndentedString, which prints null as "null".
    sb.append("    entityTypePrefix: ").append(toIndentedString(entityTypePrefix)).append("\n");
    sb.append("    ringVersion: ").append(toIndentedString(ringVersion)).append("\n");
    sb.append("    schemaVersion: ").append(toIndentedString(schemaVersion)).append("\n");
    sb.append("    ownerSHA: ").append(toIndentedString(ownerSHA)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
    // Inserts four spaces after each newline so that multi-line values stay indented under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
