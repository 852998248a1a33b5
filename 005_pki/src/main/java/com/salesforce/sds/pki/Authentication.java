package com.salesforce.sds.pki;

import com.salesforce.sds.pki.utils.IPAddress;

/**
 * What is known of the caller of a request: its certificate and its address.
 */
public interface Authentication {

    CertificateInfo getCertificateInfo();

    IPAddress getIPAddress();
}
