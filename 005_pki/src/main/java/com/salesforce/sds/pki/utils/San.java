package com.salesforce.sds.pki.utils;

/**
 * Subject alternative names of a certificate.
 */
public interface San {

    IPAddress[] getIPAddresses();
}
