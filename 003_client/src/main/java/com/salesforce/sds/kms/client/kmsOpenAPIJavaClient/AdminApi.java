package com.salesforce.sds.kms.client.kmsOpenAPIJavaClient;

import com.salesforce.sds.kms.client.ApiClient;

/**
 * Client for the admin endpoints. KmsClient builds it and configures its ApiClient like
 * KmsApi's; no operation of it is called in this project.
 */
public class AdminApi {
  private ApiClient localVarApiClient;

  public AdminApi(ApiClient apiClient) {
    this.localVarApiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return localVarApiClient;
  }
}
