/*
 * Registers this package's engine classes under the provider name PKI-KS so that the JCA can find
 * them by service type and algorithm. Each put maps a service key to a class name. The framework
 * loads and instantiates that class when a getInstance call names this provider or selects it by
 * provider order.
 */
package com.salesforce.sds.keystore;

import java.security.Provider;

/**
 * A Provider instance for {@link DynamicKeyStore}
 *
 */
public class DynamicKeyStoreProvider extends Provider {

    private static final long serialVersionUID = 1L;

    public static final String PKIKS_PROVIDER_NAME = "PKI-KS";

    public DynamicKeyStoreProvider(){
        super(PKIKS_PROVIDER_NAME,0.1,"PKI Service Provider");

        //Handle KeyStore Spi
        put("KeyStore."+PKIKS_PROVIDER_NAME, DynamicKeyStoreSpi.class.getCanonicalName());

        //Handle KeyManagerFactory
        put("KeyManagerFactory.PKIX", DynamicKeyManagerFactorySpi.class.getCanonicalName());

        //Handle TrustManagerFactory
        put("TrustManagerFactory.PKIX", DynamicTrustManagerFactorySpi.class.getCanonicalName());

        //Handle CertificateFactory
        put("CertificateFactory.X.509", DynamicCertificateFactorySpi.class.getCanonicalName());

        //Handle SSLContext
        String dksSSLContextClass = DynamicKeystoreSSLContextSpi.class.getCanonicalName();
        // One SSLContext engine class answers to the generic TLS name and to both spellings of
        // each versioned name, with and without the "v".
        put("SSLContext.TLS", dksSSLContextClass);
        put("SSLContext.TLS1.1", dksSSLContextClass);
        put("SSLContext.TLSv1.1", dksSSLContextClass);
        put("SSLContext.TLS1.2", dksSSLContextClass);
        put("SSLContext.TLSv1.2", dksSSLContextClass);
        put("SSLContext.TLS1.3", dksSSLContextClass);
        put("SSLContext.TLSv1.3", dksSSLContextClass);
    }

}
