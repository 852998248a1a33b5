package com.salesforce.sds.kms.client;

/**
 * Holds the ApiClient that the API classes use when they are built without one.
 */
public class Configuration {
  private static final ApiClient DEFAULT_API_CLIENT = new ApiClient();

  public static ApiClient getDefaultApiClient() {
    return DEFAULT_API_CLIENT;
  }
}
