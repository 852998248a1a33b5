package com.salesforce.sds.keystore;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;

/**
 * Interface for key store
 */
public interface DynamicKeyStore {
    // All these Algorithms are set as default in Java security.
    public static final String TLS_CONTEXT = "TLSv1.2";
    /**
     * "X.509" is a certificate type every Java platform is required to support, so looking up a
     * CertificateFactory with this name does not depend on an extra provider being installed.
     */
    public static final String CERTIFICATE_FACTORY_ALGORITHM = "X.509";

    /**
     * Key Store name
     */
    public String getName();

    /**
     * Key Store
     */
    public KeyStore getKeystore();

    /**
     * Key Store password
     */
    public char[] getKeystorePassword();

    /**
     * Key Store key password
     */
    public char[] getKeyPassword();

    /**
     * Key Store trust store
     */
    public KeyStore getTruststore();

    /**
     * Set the checker for the X509 certificate identity (if needed)
     */
    public void setHostidentityChecker(HostidentityChecker identityChecker);

    /**
     * SSL context
     */
    public SSLContext getSSLContext() throws Exception;

    /**
     * Register listener
     */
    public boolean registerListener(KeystoreUpdateListener listener);

    /**
     * Un-register listener
     */
    public boolean unRegisterListener(KeystoreUpdateListener listener);

    /**
     * Shutdown watcher (if need be)
     */
    public void shutdownWatcher();
}
