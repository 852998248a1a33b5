package com.salesforce.sds.pki.utils;

import com.salesforce.sds.pki.KeyUnwrapper;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;

import org.spongycastle.asn1.pkcs.PrivateKeyInfo;
import org.spongycastle.openssl.PEMKeyPair;
import org.spongycastle.openssl.PEMParser;
import org.spongycastle.openssl.jcajce.JcaPEMKeyConverter;

/**
 * Reads a PEM private key file, PKCS#8 ("PRIVATE KEY") or a key pair ("RSA PRIVATE KEY"), and
 * rejects a damaged one.
 */
public class PrivateKeyFileReader {

    /**
     * @param path the PEM file
     * @param keyUnwrapper or null; when given, it turns the file's content into plain PEM first
     * @return the private key
     * @throws IOException when the file cannot be read or holds no private key
     */
    public static PrivateKey readFromFile(String path, KeyUnwrapper keyUnwrapper) throws IOException {
        byte[] content = Files.readAllBytes(Paths.get(path));
        try {
            if (keyUnwrapper != null) {
                content = keyUnwrapper.unwrap(content);
            }
            try (PEMParser parser = new PEMParser(
                    new InputStreamReader(new ByteArrayInputStream(content), StandardCharsets.UTF_8))) {
                Object object = parser.readObject();
                JcaPEMKeyConverter converter = new JcaPEMKeyConverter();
                PrivateKey key;
                if (object instanceof PrivateKeyInfo) {
                    key = converter.getPrivateKey((PrivateKeyInfo) object);
                } else if (object instanceof PEMKeyPair) {
                    key = converter.getKeyPair((PEMKeyPair) object).getPrivate();
                } else {
                    throw new IOException("No private key in " + path);
                }
                // A damaged RSA key still parses; its modulus then no longer is the product of its primes.
                if (key instanceof RSAPrivateCrtKey) {
                    RSAPrivateCrtKey rsa = (RSAPrivateCrtKey) key;
                    if (!rsa.getPrimeP().multiply(rsa.getPrimeQ()).equals(rsa.getModulus())) {
                        throw new IOException("Damaged RSA private key in " + path);
                    }
                }
                return key;
            }
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IOException("Unable to read private key from " + path, e);
        }
    }
}
