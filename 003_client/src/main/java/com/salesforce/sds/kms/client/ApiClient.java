package com.salesforce.sds.kms.client;

import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds and runs the HTTP calls of the API classes (KmsApi, PolicyApi) on an OkHttpClient, with
 * bodies written and read as JSON. The base path defaults to the dev KMS on localhost:8443.
 */
public class ApiClient {
  private String basePath = "https://localhost:8443";
  private OkHttpClient httpClient = new OkHttpClient();
  private final JSON json = new JSON();

  public ApiClient setBasePath(final String basePath) {
    this.basePath = basePath;
    return this;
  }

  public ApiClient setHttpClient(final OkHttpClient httpClient) {
    this.httpClient = httpClient;
    return this;
  }

  /** Read timeout in milliseconds, applied to the current OkHttpClient. */
  public ApiClient setReadTimeout(final int readTimeout) {
    httpClient = httpClient.newBuilder().readTimeout(readTimeout, TimeUnit.MILLISECONDS).build();
    return this;
  }

  /** Connect timeout in milliseconds, applied to the current OkHttpClient. */
  public ApiClient setConnectTimeout(final int connectTimeout) {
    httpClient =
        httpClient.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
    return this;
  }

  /**
   * Percent-encodes a path segment. The result holds no '$' or '\', so it is safe as a
   * String.replaceAll replacement.
   */
  public String escapeString(final String str) {
    return URLEncoder.encode(str, StandardCharsets.UTF_8).replace("+", "%20");
  }

  /** Text of a header or query value: "" for null, comma-joined for a collection. */
  public String parameterToString(final Object param) {
    if (param == null) {
      return "";
    }
    if (param instanceof Collection) {
      return ((Collection<?>) param)
          .stream().map(String::valueOf).collect(Collectors.joining(","));
    }
    return String.valueOf(param);
  }

  /** One query pair for a single value; none for a null, a collection or a blank name. */
  public List<Pair> parameterToPair(final String name, final Object value) {
    if (name == null || name.isEmpty() || value == null || value instanceof Collection) {
      return Collections.emptyList();
    }
    return Collections.singletonList(new Pair(name, parameterToString(value)));
  }

  /** The JSON type when offered, else all types joined; null when none is offered. */
  public String selectHeaderAccept(final String[] accepts) {
    if (accepts.length == 0) {
      return null;
    }
    for (String accept : accepts) {
      if (accept.toLowerCase().contains("json")) {
        return accept;
      }
    }
    return String.join(",", accepts);
  }

  /** The JSON type when offered, else the first one; null when none is offered. */
  public String selectHeaderContentType(final String[] contentTypes) {
    if (contentTypes.length == 0) {
      return null;
    }
    for (String contentType : contentTypes) {
      if (contentType.toLowerCase().contains("json")) {
        return contentType;
      }
    }
    return contentTypes[0];
  }

  /**
   * Builds the request on basePath + path. The body is sent as JSON unless the method is GET or
   * HEAD; a null body is sent empty where the method needs one. Header entries with a null value
   * are left out. No operation passes form parameters or authentication names, and progress is
   * not reported to the callback.
   */
  public Call buildCall(
      final String path,
      final String method,
      final List<Pair> queryParams,
      final List<Pair> collectionQueryParams,
      final Object body,
      final Map<String, String> headerParams,
      final Map<String, Object> formParams,
      final String[] authNames,
      final ApiCallback callback)
      throws ApiException {
    HttpUrl parsed = HttpUrl.parse(basePath + path);
    if (parsed == null) {
      throw new ApiException("Invalid URL: " + basePath + path);
    }
    HttpUrl.Builder url = parsed.newBuilder();
    for (Pair pair : queryParams) {
      url.addQueryParameter(pair.getName(), pair.getValue());
    }
    for (Pair pair : collectionQueryParams) {
      url.addEncodedQueryParameter(pair.getName(), pair.getValue());
    }
    Request.Builder request = new Request.Builder().url(url.build());
    headerParams.forEach(
        (name, value) -> {
          if (value != null && !"Content-Type".equalsIgnoreCase(name)) {
            request.header(name, value);
          }
        });
    RequestBody requestBody = null;
    if (!"GET".equals(method) && !"HEAD".equals(method)) {
      String contentType = headerParams.get("Content-Type");
      MediaType mediaType = MediaType.parse(contentType != null ? contentType : "application/json");
      if (body != null) {
        requestBody = RequestBody.create(json.serialize(body), mediaType);
      } else if (!"DELETE".equals(method)) {
        requestBody = RequestBody.create(new byte[0], mediaType);
      }
    }
    return httpClient.newCall(request.method(method, requestBody).build());
  }

  public <T> ApiResponse<T> execute(final Call call) throws ApiException {
    return execute(call, null);
  }

  /**
   * Runs the call and reads a 2xx body into returnType (none when it is null). Any other status
   * throws ApiException with the code, headers and body.
   */
  public <T> ApiResponse<T> execute(final Call call, final Type returnType) throws ApiException {
    try (Response response = call.execute()) {
      T data = handleResponse(response, returnType);
      return new ApiResponse<>(response.code(), response.headers().toMultimap(), data);
    } catch (IOException e) {
      throw new ApiException(e);
    }
  }

  public <T> void executeAsync(final Call call, final ApiCallback<T> callback) {
    executeAsync(call, null, callback);
  }

  /**
   * Enqueues the call; the callback's onSuccess gets the read body, and onFailure an ApiException
   * (status 0 and no headers when no answer came).
   */
  public <T> void executeAsync(final Call call, final Type returnType, final ApiCallback<T> callback) {
    call.enqueue(
        new Callback() {
          @Override
          public void onFailure(final Call call, final IOException e) {
            callback.onFailure(new ApiException(e), 0, null);
          }

          @Override
          public void onResponse(final Call call, final Response response) {
            Map<String, List<String>> headers = response.headers().toMultimap();
            T result;
            try (response) {
              result = handleResponse(response, returnType);
            } catch (ApiException e) {
              callback.onFailure(e, response.code(), headers);
              return;
            }
            callback.onSuccess(result, response.code(), headers);
          }
        });
  }

  private <T> T handleResponse(final Response response, final Type returnType)
      throws ApiException {
    String body;
    try {
      body = response.body() == null ? null : response.body().string();
    } catch (IOException e) {
      throw new ApiException(e);
    }
    Map<String, List<String>> headers = response.headers().toMultimap();
    if (!response.isSuccessful()) {
      throw new ApiException(
          "HTTP " + response.code() + (body == null ? "" : ": " + body), response.code(), headers, body);
    }
    if (returnType == null || body == null || body.isEmpty()) {
      return null;
    }
    try {
      return json.deserialize(body, returnType);
    } catch (JsonParseException e) {
      throw new ApiException(
          "Cannot read the response body: " + e.getMessage(), response.code(), headers, body);
    }
  }
}
