package com.salesforce.sds.kms.client;

import java.util.List;
import java.util.Map;

/**
 * Callback for asynchronous API call.
 *
 */

public interface ApiCallback<T> {
    /**
     * This is called when the API call fails.
     *
     */

    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * This is called when the API call succeeded.
     *
     */

    void onSuccess(T v, int statusCode, Map<String, List<String>> responseHeaders);

    /**
     * This is called when the API upload processing.
     *
     */

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    /**
     * This is called when the API download processing.
     *
     */

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
