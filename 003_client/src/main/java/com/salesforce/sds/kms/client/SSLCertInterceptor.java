package com.salesforce.sds.kms.client;

import java.io.IOException;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the KMS host and the certificates at fault when the TLS certificate exchange fails, so a
 * rejected client certificate or an untrusted server certificate is told apart from other I/O
 * errors. The exception keeps its type (so RetryInterceptor does not retry it) and its cause.
 */
public class SSLCertInterceptor implements Interceptor {
  @Override
  public Response intercept(final Chain chain) throws IOException {
    try {
      return chain.proceed(chain.request());
    } catch (SSLHandshakeException | SSLPeerUnverifiedException e) {
      String message =
          "TLS certificate check with "
              + chain.request().url().host()
              + " failed (client certificate or server trust): "
              + e.getMessage();
      IOException named =
          e instanceof SSLHandshakeException
              ? new SSLHandshakeException(message)
              : new SSLPeerUnverifiedException(message);
      named.initCause(e);
      throw named;
    }
  }
}
