package com.salesforce.sds.keystore;

import java.security.cert.X509Certificate;

/**
 * Interface to provide the logic necessary to determine if the identity used
 * in an X509cert matches expectations. This is usually something that each
 * implementation of DynamicKeyStore will have
 * 
 */
public interface HostidentityChecker {
    /**
     * Returns whether cert matches expectedIdentity; each implementation defines the matching
     * rules.
     */
    public boolean checkIdentity(String expectedIdentity, X509Certificate cert);
}
