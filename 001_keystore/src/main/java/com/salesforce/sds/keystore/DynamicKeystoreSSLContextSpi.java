/*
 * Stands in as an SSLContext engine that can follow key changes in a DynamicKeyStore handed over
 * through a thread-local before init. engineInit takes that store, derives any missing trust and
 * key managers from it, and registers a listener. On each refresh the listener builds a fresh
 * platform context and swaps it into the volatile delegate. Most calls go to whichever delegate is
 * current, while socket factories come from DynamicSSLSocketFactory when a store was given. Set
 * dynamicKeystoreTLS on the same thread just before SSLContext.init, or the context acts as a
 * plain platform one.
 */
package com.salesforce.sds.keystore;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SPI for {@link SSLContext} which supports dynamic keystores.
 */
public class DynamicKeystoreSSLContextSpi extends SSLContextSpi {
    private static final Logger LOGGER = LoggerFactory.getLogger(DynamicKeystoreSSLContextSpi.class);

    /**
     * This thread-local holds the DynamicKeyStore instance to be used with the next SSL context initialized
     * on this thread.
     */
    public static final ThreadLocal<DynamicKeyStore> dynamicKeystoreTLS = new ThreadLocal<DynamicKeyStore>() {
        @Override
        protected DynamicKeyStore initialValue() {
            return null;
        }
    };

    /**
     * The refresh listener replaces this reference, possibly from another thread, and volatile
     * makes the new context visible to callers without locking. Engines and factories obtained
     * earlier keep using the context they came from.
     */
    private volatile SSLContext impl;
    private DynamicKeyStore keystore;
    private TrustManager[] trustManager;
    private SecureRandom secureRandom;
    private KeystoreUpdateListener listener;

    public DynamicKeystoreSSLContextSpi() {
        try {
            impl = SSLContext.getInstance(DynamicKeyStore.TLS_CONTEXT);
        } catch (NoSuchAlgorithmException unlikelyException) {
            throw new IllegalStateException(unlikelyException);
        }
    }

    @Override
    protected SSLEngine engineCreateSSLEngine() {
        return impl.createSSLEngine();
    }

    @Override
    protected SSLEngine engineCreateSSLEngine(String peerHost, int peerPort) {
        return impl.createSSLEngine(peerHost, peerPort);
    }

    @Override
    protected SSLSessionContext engineGetClientSessionContext() {
        return impl.getClientSessionContext();
    }

    @Override
    protected SSLSessionContext engineGetServerSessionContext() {
        return impl.getServerSessionContext();
    }

    @Override
    protected SSLServerSocketFactory engineGetServerSocketFactory() {
        return impl.getServerSocketFactory();
    }

    @Override
    protected SSLParameters engineGetDefaultSSLParameters() {
        return impl.getDefaultSSLParameters();
    }

    @Override
    protected SSLParameters engineGetSupportedSSLParameters() {
        return impl.getSupportedSSLParameters();
    }

    @Override
    protected SSLSocketFactory engineGetSocketFactory() {

        if (keystore == null) {
            return impl.getSocketFactory();
        } else {
            // When a store was given, each call returns a new factory object and the platform
            // factory of impl is not used.
            return new DynamicSSLSocketFactory(keystore);
        }

    }

    @Override
    protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) throws KeyManagementException {


        keystore = dynamicKeystoreTLS.get();
        dynamicKeystoreTLS.remove();
        trustManager = tm;
        secureRandom = random;

        try {
            if (keystore == null) {
                if (km != null) {
                    LOGGER.warn("DynamicKeystore not found in thread local storage. KeyStore auto-refresh will be disabled.");
                } else {
                    LOGGER.debug("DynamicKeystore created for default keystore.");
                }
            } else {
                // Trust managers are built from the store's truststore only when the caller passed
                // none. They are then kept for every later reload, which does not rebuild them.
                if (trustManager == null) {
                    TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                    tmf.init(keystore.getTruststore());
                    trustManager = tmf.getTrustManagers();
                }

                listener = new KeystoreUpdateListener() {
                    @Override
                    public void certificateRefreshed(X509Certificate[] clientChain) {
                        DynamicKeystoreSSLContextSpi.this.update(null, true);
                    }
                };

                keystore.registerListener(listener);
            }

            // Runs after the listener is registered. On this first pass update throws a
            // RuntimeException on failure, which the catch below wraps in a
            // KeyManagementException.
            update(km, false);
        } catch (Exception e) {
            throw new KeyManagementException(e);
        }
    }

    private void update(KeyManager[] km, boolean reloading) {
        try {
            // Key managers supplied by the caller take priority. With none, they are built from
            // the store's keystore and key password, which is always the case on reload because
            // the listener passes null.
            if (km == null && keystore != null) {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(keystore.getKeystore(), keystore.getKeyPassword());
                km = kmf.getKeyManagers();
            }

            // On a reload a new context is initialized first and only then published, so readers
            // never see an uninitialized one.
            SSLContext context = reloading ? SSLContext.getInstance(DynamicKeyStore.TLS_CONTEXT) : impl;
            context.init(km, trustManager, secureRandom);
            impl = context;
        } catch (Exception e) {
            LOGGER.error("Unexpected exception on DKS callback:", e);
            // A failed reload is only logged, so impl keeps the previous context and existing
            // users keep working.
            if (!reloading) {
                throw new RuntimeException(e);
            }
        }
    }
}
