package com.salesforce.sds.pki.internal.ca;

/**
 * A request to sign a PEM certificate signing request with the CA under label, by profile.
 */
public class SignRequestBean {
    public boolean bundle;
    public String certificate_request;
    public String label;
    public String profile;
}
