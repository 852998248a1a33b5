package com.salesforce.sds.keystore;

import java.security.cert.X509Certificate;

/**
 * Callback when a key is refreshed
 */
public interface KeystoreUpdateListener {
    /* Called when certification is being updated, typically before getSSLContext is able to return new certificates.
     * For any implementor of this class, the suggestion to future enhancers is to make sure this method is idempotent.
     */
    default void certificateRefreshing(X509Certificate[] clientChain) {}

    /**
     * Called after certificate was being updated
     */
    void certificateRefreshed(X509Certificate[] clientChain);

}
