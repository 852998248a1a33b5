/*
 * Holds a subject string and SanData that were already parsed from the proxy header, and returns
 * them as given. Unlike the TLS form, its getSAN does no parsing and declares no IOException.
 */
package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.CertificateInfo;
import com.salesforce.sds.pki.utils.CertUtils.SanData;
import com.salesforce.sds.pki.utils.San;

/**
 * Certificate info taken from the x-forwarded-client-cert header of a proxy.
 */
public class HeaderCertificateInfo implements CertificateInfo {

    private final String subject;
    private final SanData san;

    public HeaderCertificateInfo(String subject, SanData san) {
        this.subject = subject;
        this.san = san;
    }

    @Override
    public String getSubject() {
        // The subject is in converted form, for example CN=client,OU=0:roleA\,roleC as the filter
        // test shows.
        return subject;
    }

    @Override
    public San getSAN() {
        return san;
    }
}
