/*
 * Serves as the CertificateFactory engine for this package's provider. It builds a platform
 * CertificateFactory for the algorithm named in DynamicKeyStore and forwards every call to it
 * unchanged. That one delegate is the only state, so parsing, supported encodings and errors all
 * come from it.
 */
package com.salesforce.sds.keystore;

import java.io.InputStream;
import java.security.cert.CRL;
import java.security.cert.CRLException;
import java.security.cert.CertPath;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateFactorySpi;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * SPI for {@link CertificateFactory}.
 * This delegates implementation to native JDK
 *
 */
public class DynamicCertificateFactorySpi extends CertificateFactorySpi {

    private final CertificateFactory impl;

    public DynamicCertificateFactorySpi() throws Exception {
        super();
        // The delegate is looked up once, at construction. If the lookup fails, the constructor
        // throws, so the framework cannot create this engine.
        impl = CertificateFactory.getInstance(DynamicKeyStore.CERTIFICATE_FACTORY_ALGORITHM);
    }

    @Override
    public Certificate engineGenerateCertificate(InputStream inStream) throws CertificateException {
        return impl.generateCertificate(inStream);
    }

    @Override
    public Collection<? extends Certificate> engineGenerateCertificates(InputStream inStream) throws CertificateException {
        // Returns each certificate the delegate finds in the stream, in the delegate's order, with
        // its parsing exceptions passed through.
        return impl.generateCertificates(inStream);
    }

    @Override
    public CRL engineGenerateCRL(InputStream inStream) throws CRLException {
        return impl.generateCRL(inStream);
    }

    @Override
    public Collection<? extends CRL> engineGenerateCRLs(InputStream inStream) throws CRLException {
        return impl.generateCRLs(inStream);
    }

    @Override
    public CertPath engineGenerateCertPath(InputStream inStream) throws CertificateException {
        return impl.generateCertPath(inStream);
    }

    @Override
    public CertPath engineGenerateCertPath(InputStream inStream, String encoding) throws CertificateException {
        // The encoding name goes through unchanged, so the accepted names are the ones
        // engineGetCertPathEncodings reports.
        return impl.generateCertPath(inStream, encoding);
    }

    @Override
    public CertPath engineGenerateCertPath(List<? extends Certificate> certificates) throws CertificateException {
        return impl.generateCertPath(certificates);
    }

    @Override
    public Iterator<String> engineGetCertPathEncodings() {
        return impl.getCertPathEncodings();
    }

}
