package com.salesforce.sds.pki.model;

/**
 * The answer to a sign request.
 */
public class SignResponseBean {
    public CertificateBean result;
    public boolean success;
}
