package com.salesforce.sds.pki.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import org.spongycastle.openssl.PKCS8Generator;
import org.spongycastle.openssl.jcajce.JcaPKCS8Generator;
import org.spongycastle.openssl.jcajce.JceOpenSSLPKCS8EncryptorBuilder;
import org.spongycastle.util.io.pem.PemObject;
import org.spongycastle.util.io.pem.PemWriter;

/**
 * CA utility functions.
 */
public class CAUtils {

    static {
        // Runs on first use of this class, so every method below sees the provider registered.
        BouncyIntegration.init();
    }

    /**
     * Forces the class loading/initialization, which registers the crypto provider.
     */
    public static void init() {
        /* ignore, already done by static */
    }

    /**
     * Generate a new RSA key pair.
     *
     * @param keyLength key length
     * @return a key pair
     * @throws Exception if a key pair cannot be generated
     */
    public static KeyPair generateRSAKeyPair(int keyLength) throws Exception {
        // Resolved by provider preference, so a provider registered before SC may serve RSA.
        KeyPairGenerator kpGen = KeyPairGenerator.getInstance("RSA");
        // An unsupported key length surfaces here as an InvalidParameterException.
        kpGen.initialize(keyLength, BouncyIntegration.getSecureRandom());
        return kpGen.generateKeyPair();
    }

    /**
     * Converts a private key to it's PEM string format.
     *
     * @param key private key
     * @return a PEM representation the private key
     * @throws IOException if the key cannot be written
     */
    public static String toString(PrivateKey key) throws IOException {
        JceOpenSSLPKCS8EncryptorBuilder builder = new JceOpenSSLPKCS8EncryptorBuilder(PKCS8Generator.PBE_SHA1_3DES);
        builder.setIterationCount(10_000);
        builder.setPasssword("password".toCharArray());
        // no encryptor, so the key is written unencrypted
        JcaPKCS8Generator generator = new JcaPKCS8Generator(key, null);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Closing the writer flushes it into baos before baos is read. Closing a
        // ByteArrayOutputStream has no effect.
        try (PemWriter pw = new PemWriter(new OutputStreamWriter(baos))) {
            pw.writeObject(generator);
        }
        // Decoded with the platform default charset, the same one the writer encoded with.
        return baos.toString();
    }

    /**
     * Converts a a series of certificates to their PEM string format.
     *
     * @param chain an array of certificates
     * @return a PEM representation of the certificate chain
     * @throws IOException if the certificate chain cannot be written
     * @throws CertificateEncodingException if there is a cert encoding error
     */
    public static String toString(Certificate[] chain) throws IOException, CertificateEncodingException {
        // An empty chain yields an empty string.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        for (Certificate cert : chain) {
            PemObject pemObject = new PemObject("CERTIFICATE", cert.getEncoded());
            // Each certificate gets its own writer. Since closing baos does nothing, later blocks
            // keep appending after earlier ones.
            try (PemWriter pw = new PemWriter(new OutputStreamWriter(baos))) {
                pw.writeObject(pemObject);
            }
        }
        return baos.toString();
    }
}
