/*
 * Adapts one DynamicKeyManager to the KeyManagerFactory API. Code that asks this factory for key
 * managers, such as an SSLContext setup, gets that same manager every time.
 */
package com.salesforce.sds.kms.client.wrapper.tls;

import java.security.KeyStore;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.KeyManagerFactorySpi;
import javax.net.ssl.ManagerFactoryParameters;

/**
 * A KeyManagerFactory that hands out one DynamicKeyManager, which reloads its keys itself; init
 * has nothing to do.
 */
public class DynamicKeyManagerFactory extends KeyManagerFactory {

    public DynamicKeyManagerFactory(DynamicKeyManager dynamicKeyManager) {
        // Both engineInit overloads ignore their arguments, so init with a KeyStore or with
        // parameters changes nothing; the provider is null and "DynamicKeyManager" is only the
        // algorithm label.
        super(new KeyManagerFactorySpi() {
            @Override
            protected void engineInit(KeyStore ks, char[] password) {
            }

            @Override
            protected void engineInit(ManagerFactoryParameters spec) {
            }

            @Override
            protected KeyManager[] engineGetKeyManagers() {
                // Builds a new one-element array on each call, so a caller that changes the array
                // does not affect later calls.
                return new KeyManager[] { dynamicKeyManager };
            }
        }, null, "DynamicKeyManager");
    }
}
