/*
 * Carries the one optional backup name, written as the BackupName JSON member and left out of the
 * JSON when it is null.
 */
package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Body of backupKey.
 */
public class BackupKeyRequest {
  public static final String SERIALIZED_NAME_BACKUP_NAME = "BackupName";

  @SerializedName(SERIALIZED_NAME_BACKUP_NAME)
  private String backupName;

  public BackupKeyRequest backupName(final String backupName) {
    this.backupName = backupName;
    return this;
  }

  /**
   * Name given to the backup.
   *
   * @return backupName
   */
  @ApiModelProperty(value = "Name given to the backup.")
  public String getBackupName() {
    return backupName;
  }

  public void setBackupName(final String backupName) {
    this.backupName = backupName;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupKeyRequest backupKeyRequest = (BackupKeyRequest) o;
    return Objects.equals(this.backupName, backupKeyRequest.backupName);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the one field in an array, so a null name hashes to 31 and any other name
    // to 31 plus its String hash; for example "a" gives 31 + 97 = 128.
    return Objects.hash(backupName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupKeyRequest {\n");
    sb.append("    backupName: ").append(toIndentedString(backupName)).append("\n");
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
    // Indents every line after the first by four spaces so a nested value lines up under its field
    // name in toString; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }
}
