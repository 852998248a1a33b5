package com.salesforce.sds.pki;

import com.salesforce.sds.pki.utils.San;

import java.io.IOException;

/**
 * The parts of a client certificate that access decisions read.
 */
public interface CertificateInfo {

    String getSubject();

    San getSAN() throws IOException;
}
