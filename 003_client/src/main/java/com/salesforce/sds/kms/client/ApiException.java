package com.salesforce.sds.kms.client;

import java.util.List;
import java.util.Map;

/**
 * A failed API call. An HTTP error answer carries its status code, headers and body; a missing
 * required argument or an I/O failure leaves the code at 0.
 */
public class ApiException extends Exception {
  private int code = 0;
  private Map<String, List<String>> responseHeaders = null;
  private String responseBody = null;

  public ApiException(final String message) {
    super(message);
  }

  public ApiException(final Throwable cause) {
    super(cause);
  }

  public ApiException(
      final String message,
      final int code,
      final Map<String, List<String>> responseHeaders,
      final String responseBody) {
    super(message);
    this.code = code;
    this.responseHeaders = responseHeaders;
    this.responseBody = responseBody;
  }

  public int getCode() {
    return code;
  }

  public Map<String, List<String>> getResponseHeaders() {
    return responseHeaders;
  }

  /**
   * The error answer's body as text, such as a KmsError in JSON; null when there was no answer.
   */
  public String getResponseBody() {
    return responseBody;
  }
}
