package com.salesforce.sds.kms.client;

import java.util.List;
import java.util.Map;

/**
 * The answer of a successful call: status code, headers and the body read into T (null for Void).
 */
public class ApiResponse<T> {
  private final int statusCode;
  private final Map<String, List<String>> headers;
  private final T data;

  public ApiResponse(final int statusCode, final Map<String, List<String>> headers, final T data) {
    this.statusCode = statusCode;
    this.headers = headers;
    this.data = data;
  }

  public int getStatusCode() {
    return statusCode;
  }

  public Map<String, List<String>> getHeaders() {
    return headers;
  }

  public T getData() {
    return data;
  }
}
