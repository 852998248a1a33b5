/*
 * Contract for signing a certificate signing request described by a SignRequestBean. Failures
 * surface as security or I/O exceptions.
 */
package com.salesforce.sds.pki;

import com.salesforce.sds.pki.internal.ca.SignRequestBean;
import com.salesforce.sds.pki.model.SignResponseBean;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Signs certificate signing requests.
 */
public interface CertificateService {

    SignResponseBean sign(SignRequestBean request) throws GeneralSecurityException, IOException;
}
