/*
 * Retries an okhttp call with exponential backoff when the response status is 429, 500 or 503, or
 * when sending fails with a socket timeout or socket error. Each intercept builds a fresh
 * resilience4j Retry from the stored attempt count and initial interval, wraps chain.proceed in it
 * and returns its response. Any exception that escapes the retry is rethrown as an IOException.
 */
package com.salesforce.sds.kms.client.wrapper;

import io.github.resilience4j.retry.IntervalFunction;
import io.github.resilience4j.retry.Retry;
import io.github.resilience4j.retry.RetryConfig;
import io.vavr.CheckedFunction1;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {
    private static final List<Integer> RESPONSE_CODES_TO_RETRY_ON = Arrays.asList(429, 500, 503);
    private static final int EXPONENTIAL_BACKOFF_MULTIPLIER = 2;
    private static final String BACKOFF_NAME = "exponentialBackoffRetry";
    private static final int MAX_RETRIES_HARD_UPPER_LIMIT = 20;

    private int maxAttempts;
    private long expBackoffInterval;

    public RetryInterceptor(int maxAttempts, long expBackoffInterval) {
        // The attempt count includes the first try and is capped at 20, so 26 becomes 20.
        this.maxAttempts = Math.min(maxAttempts, MAX_RETRIES_HARD_UPPER_LIMIT);
        this.expBackoffInterval = expBackoffInterval;
    }

    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A new Retry per call keeps attempt counts from carrying over between requests.
        Retry retry = configureExponentialBackoff();
        // The lambda ignores its argument and re-sends the original request each time, closing the
        // answer being retried, as okhttp makes no new request while a response is open.
        Response[] last = new Response[1];
        CheckedFunction1<Request, Response> functionWrappedWithRetry = Retry.decorateCheckedFunction(retry, (req) -> {
            if (last[0] != null) {
                last[0].close();
            }
            return last[0] = chain.proceed(request);
        });

        try {
            // Every throwable, including an IOException from okhttp or an exception type that is
            // not retried, comes back wrapped in a new IOException.
            return functionWrappedWithRetry.apply(request);
        } catch (Throwable e) {
            throw new IOException(e);
        }
    }

    private Retry configureExponentialBackoff() {
        // Waits grow by the multiplier from the configured start: with 1000 ms, the waits before
        // the second, third and fourth attempts are 1000, 2000 and 4000 ms.
        IntervalFunction exponentialBackoffConfig = IntervalFunction.ofExponentialBackoff(expBackoffInterval, EXPONENTIAL_BACKOFF_MULTIPLIER);
        // Only SocketTimeoutException and SocketException, with their subclasses, are retried as
        // exceptions; any other exception ends the retry at once.
        RetryConfig retryConfig = RetryConfig.<Response>custom()
                .retryOnResult(this::shouldRetryRequest)
                .retryExceptions(SocketTimeoutException.class, SocketException.class)
                .maxAttempts(maxAttempts)
                .intervalFunction(exponentialBackoffConfig)
                .build();
        return Retry.of(BACKOFF_NAME, retryConfig);
    }

    private boolean shouldRetryRequest(Response response) {
        return RESPONSE_CODES_TO_RETRY_ON.contains(response.code());
    }
}
