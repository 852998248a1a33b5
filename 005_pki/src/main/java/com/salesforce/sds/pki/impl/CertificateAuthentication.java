package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.Authentication;
import com.salesforce.sds.pki.CertificateInfo;
import com.salesforce.sds.pki.utils.IPAddress;

public class CertificateAuthentication implements Authentication {

    final CertificateInfo certificateInfo;

    final IPAddress callerIpAddress;

    final String path;

    private boolean isAuthenticated = false;

    private String message; // Authentication failure message for feedback or audit

    /**
     * Constructor
     * 
     * @param certificateInfo The memoized certificate info
     * @param callerIpAddress The memoized caller remote IP address
     * @param path The uri of called endpoint
     */
    public CertificateAuthentication(CertificateInfo certificateInfo, IPAddress callerIpAddress, String path) {
        this.certificateInfo = certificateInfo;
        this.callerIpAddress = callerIpAddress;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * @return Always returns certificate's subject name or "NOBODY" if no certificate
     */
    public String getName() {
        return certificateInfo != null ? certificateInfo.getSubject() : "NOBODY";
    }

    public void setAuthenticated(boolean isAuthenticated) throws IllegalArgumentException {
        this.isAuthenticated = isAuthenticated;
    }

    public boolean isAuthenticated() {
        return this.isAuthenticated;
    }

    @Override
    public CertificateInfo getCertificateInfo() {
        return certificateInfo;
    }

    @Override
    public IPAddress getIPAddress() {
        return callerIpAddress;
    }

}
