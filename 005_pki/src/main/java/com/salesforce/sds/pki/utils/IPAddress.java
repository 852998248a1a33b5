package com.salesforce.sds.pki.utils;

/**
 * An IP address, compared by its text.
 */
public interface IPAddress {
}
