package com.salesforce.sds.pki.utils;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

/**
 * Reads one or more concatenated X.509 certificates, PEM or DER, from a file or a string.
 */
public class CertificateFileReader {

    /**
     * Utility method to read X509Certificate array from file
     * @param filePath path of the certificate file
     * @return X509Certificate array
     * @throws IOException when the reading and parsing and process fails
     */
    public static X509Certificate[] readFromFile(String filePath) throws IOException {
        return readFromStream(new FileInputStream(filePath));
    }

    /**
     * Read a certificate(s) from a string representation of the cert(s).
     * @param certData X509 certificate data as a string.
     * @return X509Certificate[] never null.
     */
    public static X509Certificate[] readFromString(String certData) throws IOException {
        // Uses the platform default charset.
        return readFromStream(new ByteArrayInputStream(certData.getBytes()));
    }

    /**
     * Read certificate(s) from a stream of bytes into an array.
     * @param certStream The certificate bytes; closed when done.
     * @return X509Certificate[] holding certificates in the order provided in the file.
     * @throws IOException
     */
    private static X509Certificate[] readFromStream(InputStream certStream) throws IOException  {
        ArrayList<X509Certificate> certs = new ArrayList<>();
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // A stream with mark/reset support lets generateCertificate stop after one certificate
            // instead of consuming the whole stream, so each pass reads the next one.
            BufferedInputStream bios = new BufferedInputStream(certStream);
            // Stops when no bytes remain; an empty stream yields an empty array.
            while (bios.available() > 0) {
                certs.add((X509Certificate) cf.generateCertificate(bios));
            }
        } catch (Exception e) {
            // Any failure, including a parse error midway, discards the certificates already read.
            throw new IOException(e);
        } finally {
            // The passed stream is always closed here. readFromFile opens its stream before this
            // call, so a missing file throws FileNotFoundException with nothing to close.
            certStream.close();
        }
        return certs.toArray(new X509Certificate[certs.size()]);
    }
}
