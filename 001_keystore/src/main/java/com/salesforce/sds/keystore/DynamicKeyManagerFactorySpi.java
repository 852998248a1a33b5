/*
 * Acts as the KeyManagerFactory engine for this package's provider by wrapping a platform factory
 * for the default key manager algorithm and passing each call straight to it. Callers must init
 * before asking for key managers, as with any KeyManagerFactory.
 */
package com.salesforce.sds.keystore;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

/**
 * SPI for {@link KeyManagerFactory}.
 * This delegates implementation to native JDK
 *
 */
public class DynamicKeyManagerFactorySpi extends KeyManagerFactorySpi {

    private final KeyManagerFactory impl;

    public DynamicKeyManagerFactorySpi() throws Exception {
        super();
        // The default algorithm is read when this engine is built, so a later change to the
        // security property has no effect on an existing instance.
        impl = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    }

    @Override
    protected KeyManager[] engineGetKeyManagers() {
        return impl.getKeyManagers();
    }

    @Override
    protected void engineInit(ManagerFactoryParameters spec) throws InvalidAlgorithmParameterException {
        impl.init(spec);
    }

    @Override
    protected void engineInit(KeyStore ks, char[] password) throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        impl.init(ks, password);
    }

}
