/*
 * Exposes certificate signing over a keystore and password given up front. It delegates to a
 * private CertificateServiceImpl that gets an anonymous KeyStoreProvider wrapping those two
 * values. Any checked failure from signing comes back as a RuntimeException.
 */
package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.CertificateService;
import com.salesforce.sds.pki.KeyStoreProvider;
import com.salesforce.sds.pki.internal.ca.SignRequestBean;
import com.salesforce.sds.pki.model.SignResponseBean;

import java.security.KeyStore;
import java.security.Provider;

/**
 * Certificate service that signs with a CA key from the given keystore and store password.
 */
public class RemoteSignEndpointImpl implements CertificateService {
	
	/**
	 * The constructor sets up this delegate; `sign` depends on that provider being in place.
	 */
	private final CertificateServiceImpl impl = new CertificateServiceImpl();
	
	public RemoteSignEndpointImpl(final KeyStore keystore, final char[] storePassword) {
		// The keystore and password are captured by reference. Later changes to the caller's array
		// or keystore are seen by every later sign.
		impl.setKeyStoreProvider(new KeyStoreProvider() {
            public Provider provider() {
                return keystore.getProvider();
            }

            @Override
            public KeyStore keystore() {
                return keystore;
            }
            
            @Override
            public char[] getStoreCredentials() {
                return storePassword;
            }
        });
	}

	public SignResponseBean sign(SignRequestBean signRequest) {
		try {
			return impl.sign(signRequest);
		} catch (Exception e) {
			// Wrapping keeps the interface method free of checked exceptions; the original failure
			// stays available as the cause.
			throw new RuntimeException(e);
		}
	}

}
