/*
 * Holds the body of a backup-key response that Gson maps from JSON: key information, a list of
 * version metadata, ACL entries, owner metadata as a string, and optional policy metadata. Each
 * field has a fluent method returning this and a void setter, and the two list fields also have
 * add...Item methods that append one element. The lists start empty when the object is built with
 * new, so appending works without setting a list first; the list setters store the given list
 * object itself rather than a copy. equals, hashCode and toString cover the same five fields.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupKeyResponseBody {
    public static final String SERIALIZED_NAME_KEY_INFO = "KeyInfo";
    @SerializedName(SERIALIZED_NAME_KEY_INFO)
    private KeyInfo keyInfo;
    public static final String SERIALIZED_NAME_VERSIONS_METADATA = "VersionsMetadata";
    @SerializedName(SERIALIZED_NAME_VERSIONS_METADATA)
    private List<VersionMetadata> versionsMetadata = new ArrayList<>();
    public static final String SERIALIZED_NAME_AC_L_ENTRIES = "ACLEntries";
    @SerializedName(SERIALIZED_NAME_AC_L_ENTRIES)
    private List<ACLEntry> acLEntries = new ArrayList<>();
    public static final String SERIALIZED_NAME_OWNER_METADATA = "OwnerMetadata";
    @SerializedName(SERIALIZED_NAME_OWNER_METADATA)
    private String ownerMetadata;

    public BackupKeyResponseBody keyInfo(KeyInfo keyInfo) {
        this.keyInfo = keyInfo;
        return this;
    }

   /**
     * Get keyInfo
     * @return keyInfo
     **/
    @ApiModelProperty(required = true, value = "")
    public KeyInfo getKeyInfo() {
        return keyInfo;
    }


    public void setKeyInfo(KeyInfo keyInfo) {
        this.keyInfo = keyInfo;
    }


    public BackupKeyResponseBody versionsMetadata(List<VersionMetadata> versionsMetadata) {
        this.versionsMetadata = versionsMetadata;
        return this;
    }

    /**
     * Appends to whatever list the field holds now, including one a caller passed in earlier, so
     * that caller's list also gains the item.
     */
    public BackupKeyResponseBody addVersionsMetadataItem(VersionMetadata versionsMetadataItem) {
        this.versionsMetadata.add(versionsMetadataItem);
        return this;
    }

   /**
     * Get versionsMetadata
     * @return versionsMetadata
     **/
    @ApiModelProperty(required = true, value = "")
    public List<VersionMetadata> getVersionsMetadata() {
        // Returns the live list rather than a copy, so changes made through it alter this object
        // and its equals and hashCode results.
        return versionsMetadata;
    }


    public void setVersionsMetadata(List<VersionMetadata> versionsMetadata) {
        this.versionsMetadata = versionsMetadata;
    }


    public BackupKeyResponseBody acLEntries(List<ACLEntry> acLEntries) {
        this.acLEntries = acLEntries;
        return this;
    }

    /**
     * Recreates the list when it is null, e.g. after setAcLEntries(null) a later add yields a
     * one-element list instead of failing.
     */
    public BackupKeyResponseBody addAcLEntriesItem(ACLEntry acLEntriesItem) {
        if (this.acLEntries == null) {
            this.acLEntries = new ArrayList<>();
        }
        this.acLEntries.add(acLEntriesItem);
        return this;
    }

   /**
     * Get acLEntries
     * @return acLEntries
     **/
    @ApiModelProperty(value = "")
    public List<ACLEntry> getAcLEntries() {
        return acLEntries;
    }


    public void setAcLEntries(List<ACLEntry> acLEntries) {
        this.acLEntries = acLEntries;
    }


    public BackupKeyResponseBody ownerMetadata(String ownerMetadata) {
        this.ownerMetadata = ownerMetadata;
        return this;
    }

   /**
     * Get ownerMetadata
     * @return ownerMetadata
     **/
    @ApiModelProperty(required = true, value = "")
    public String getOwnerMetadata() {
        return ownerMetadata;
    }


    public void setOwnerMetadata(String ownerMetadata) {
        this.ownerMetadata = ownerMetadata;
    }

  public static final String SERIALIZED_NAME_POLICY_METADATA = "PolicyMetadata";
  @SerializedName(SERIALIZED_NAME_POLICY_METADATA)
  private PolicyMetadata policyMetadata = null;
  /**
   * Get policyMetadata
   *
   * @return policyMetadata
   */
  @ApiModelProperty(value = "")

  public PolicyMetadata getPolicyMetadata() {
    return policyMetadata;
  }


  public void setPolicyMetadata(PolicyMetadata policyMetadata) {
    this.policyMetadata = policyMetadata;
  }

  public BackupKeyResponseBody policyMetadata(PolicyMetadata policyMetadata) {
    this.policyMetadata = policyMetadata;
    return this;
  }

@Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupKeyResponseBody backupKeyResponseBody = (BackupKeyResponseBody) o;
    // The list fields compare with List.equals, element by element in order, so the same entries
    // in a different order make two bodies unequal.
    return Objects.equals(this.keyInfo, backupKeyResponseBody.keyInfo) &&
        Objects.equals(this.versionsMetadata, backupKeyResponseBody.versionsMetadata) &&
        Objects.equals(this.acLEntries, backupKeyResponseBody.acLEntries) &&
        Objects.equals(this.ownerMetadata, backupKeyResponseBody.ownerMetadata) &&
        Objects.equals(this.policyMetadata, backupKeyResponseBody.policyMetadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(keyInfo, versionsMetadata, acLEntries, ownerMetadata, policyMetadata);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupKeyResponseBody {\n");

    sb.append("    keyInfo: ").append(toIndentedString(keyInfo)).append("\n");
    sb.append("    versionsMetadata: ").append(toIndentedString(versionsMetadata)).append("\n");
    sb.append("    acLEntries: ").append(toIndentedString(acLEntries)).append("\n");
    sb.append("    ownerMetadata: ").append(toIndentedString(ownerMetadata)).append("\n");
    sb.append("    policyMetadata: ").append(toIndentedString(policyMetadata)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A nested object's later lines gain four spaces, so a multi-line keyInfo prints aligned under
    // its label.
    return o.toString().replace("\n", "\n    ");
  }

}
