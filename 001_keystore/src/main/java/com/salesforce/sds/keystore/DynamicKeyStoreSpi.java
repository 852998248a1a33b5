/*
 * Implements the KeyStore SPI by forwarding every call to the KeyStore held by a DynamicKeyStore.
 * engineLoad ignores its stream and password and takes the DynamicKeyStore from a thread-local, so
 * that thread-local must be set before KeyStore.load is called. Each later call then reads and
 * writes that one KeyStore object. Checked KeyStoreExceptions from the delegate become
 * IllegalStateException where the SPI method can't declare them, and IOException in engineStore.
 */
package com.salesforce.sds.keystore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;

/**
 * SPI for the {@link KeyStore} "PKI-KS": serves the entries of a {@link DynamicKeyStore}, so they
 * follow its reloads. load takes the DynamicKeyStore that
 * {@link DynamicKeystoreSSLContextSpi#dynamicKeystoreTLS} holds on the calling thread, and leaves
 * it there for the SSLContext initialised next.
 */
public class DynamicKeyStoreSpi extends KeyStoreSpi {

    /**
     * Null until engineLoad runs; every other engine method dereferences it, so load has to come
     * first.
     */
    private KeyStore keystore;

    @Override
    public void engineLoad(InputStream stream, char[] password)
            throws IOException, NoSuchAlgorithmException, CertificateException {
        // Read but not removed here; clearing the thread-local is left to whatever consumes it
        // after load.
        DynamicKeyStore dks = DynamicKeystoreSSLContextSpi.dynamicKeystoreTLS.get();
        if (dks == null) {
            // IOException is one of the exceptions KeyStore.load declares, so a missing store
            // reaches its caller as an ordinary load failure.
            throw new IOException("No DynamicKeyStore set in DynamicKeystoreSSLContextSpi.dynamicKeystoreTLS");
        }
        // All later calls use the object returned at this moment; the DynamicKeyStore's
        // getKeystore is not asked again after load.
        keystore = dks.getKeystore();
    }

    @Override
    public Key engineGetKey(String alias, char[] password) throws NoSuchAlgorithmException, UnrecoverableKeyException {
        try {
            return keystore.getKey(alias, password);
        } catch (KeyStoreException e) {
            // The SPI method cannot throw KeyStoreException, which the KeyStore class raises for
            // an uninitialised store, so the failure is wrapped unchecked; each query below
            // follows the same pattern.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        try {
            return keystore.getCertificateChain(alias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        try {
            return keystore.getCertificate(alias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        try {
            return keystore.getCreationDate(alias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        // Writes go into the delegate KeyStore itself, so they also change the entries the
        // DynamicKeyStore serves; KeyStoreException passes through because this SPI method
        // declares it.
        keystore.setKeyEntry(alias, key, password, chain);
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        keystore.setKeyEntry(alias, key, chain);
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        keystore.setCertificateEntry(alias, cert);
    }

    @Override
    public void engineDeleteEntry(String alias) throws KeyStoreException {
        keystore.deleteEntry(alias);
    }

    @Override
    public Enumeration<String> engineAliases() {
        try {
            return keystore.aliases();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        try {
            return keystore.containsAlias(alias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int engineSize() {
        try {
            return keystore.size();
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        try {
            return keystore.isKeyEntry(alias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        try {
            return keystore.isCertificateEntry(alias);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        try {
            return keystore.getCertificateAlias(cert);
        } catch (KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void engineStore(OutputStream stream, char[] password)
            throws IOException, NoSuchAlgorithmException, CertificateException {
        try {
            keystore.store(stream, password);
        } catch (KeyStoreException e) {
            // engineStore may not throw KeyStoreException, so it becomes an IOException, which
            // KeyStore.store callers already handle.
            throw new IOException(e);
        }
    }
}
