package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model;

import java.util.Objects;

/**
 * Base of the secret key models such as PKCS11Key. It has no fields of its own, so two instances
 * of the same class are equal.
 */
public class SecretKey {
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    return o != null && getClass() == o.getClass();
  }

  @Override
  public int hashCode() {
    return Objects.hash();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecretKey {\n");
    sb.append("}");
    return sb.toString();
  }
}
