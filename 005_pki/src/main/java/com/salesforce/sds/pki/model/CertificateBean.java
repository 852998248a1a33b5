package com.salesforce.sds.pki.model;

/**
 * A signed certificate in PEM form.
 */
public class CertificateBean {
    public String certificate;
}
