/*
 * Acts as the TrustManagerFactory engine for this package's provider by forwarding each call to a
 * platform factory fixed to the PKIX algorithm. As with any TrustManagerFactory, init must run
 * before trust managers are read.
 */
package com.salesforce.sds.keystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.ManagerFactoryParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.TrustManagerFactorySpi;

/**
 * SPI for {@link TrustManagerFactory}.
 * This delegates implementation to native JDK
 *
 */
public class DynamicTrustManagerFactorySpi extends TrustManagerFactorySpi {

    private TrustManagerFactory impl;

    public DynamicTrustManagerFactorySpi() throws Exception {
        super();
        // The algorithm is named directly instead of read from the default, so changing the
        // default trust manager algorithm has no effect here.
        impl = TrustManagerFactory.getInstance("PKIX");
    }

    @Override
    protected TrustManager[] engineGetTrustManagers() {
        return impl.getTrustManagers();
    }

    @Override
    protected void engineInit(ManagerFactoryParameters spec) throws InvalidAlgorithmParameterException {
        impl.init(spec);
    }

    @Override
    protected void engineInit(KeyStore ts) throws KeyStoreException {
        impl.init(ts);
    }

}
