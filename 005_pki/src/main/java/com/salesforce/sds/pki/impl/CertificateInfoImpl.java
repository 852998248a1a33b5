/*
 * Adapts the X509Certificate presented on the TLS connection to CertificateInfo. It hands each
 * query to CertUtils and reads the subject and SANs afresh on every call rather than caching them.
 */
package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.CertificateInfo;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.San;

import java.io.IOException;
import java.security.cert.X509Certificate;

/**
 * Certificate info of the client certificate presented on the TLS connection.
 */
public class CertificateInfoImpl implements CertificateInfo {

    private final X509Certificate certificate;

    public CertificateInfoImpl(X509Certificate certificate) {
        this.certificate = certificate;
    }

    @Override
    public String getSubject() {
        // Tests compare this value with the subject text that header certificates carry.
        return CertUtils.getSubject(certificate);
    }

    @Override
    public San getSAN() throws IOException {
        return CertUtils.getSANs(certificate);
    }
}
