package com.salesforce.sds.kms.client;

/**
 * One query parameter, as ApiClient.parameterToPair makes it and buildCall adds it to the URL.
 */
public class Pair {
  private final String name;
  private final String value;

  public Pair(final String name, final String value) {
    this.name = name;
    this.value = value;
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }
}
