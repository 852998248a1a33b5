package com.salesforce.sds.pki;

import java.security.GeneralSecurityException;

/**
 * Turns the content of a wrapped (protected) private key file into its plain PEM form.
 */
public interface KeyUnwrapper {

    byte[] unwrap(byte[] wrappedKeyFile) throws GeneralSecurityException;
}
