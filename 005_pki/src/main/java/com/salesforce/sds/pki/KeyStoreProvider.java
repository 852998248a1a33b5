package com.salesforce.sds.pki;

import java.security.KeyStore;

/**
 * Source of the CA keystore that certificate requests are signed with.
 */
public interface KeyStoreProvider {

    KeyStore keystore();

    char[] getStoreCredentials();
}
