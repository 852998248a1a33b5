/*
 * Tests that RemoteSignEndpointImpl signs a PEM certificate request with the CA held under the
 * request's label, shaping the certificate by profile. An in-memory JKS holds two self-signed CAs,
 * "secure" and "infra", each with its certificate under the label and its private key under the
 * label plus "-private". For each profile the test checks the issuer, subject, public key, basic
 * constraints, key usages, SANs, validity window and serial size. It then checks that a request
 * with a mismatched signature is refused, and that an unlisted label signs with the infra CA.
 */
package com.salesforce.sds.pki.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.salesforce.sds.pki.TestPki;
import com.salesforce.sds.pki.internal.ca.CAImpl;
import com.salesforce.sds.pki.internal.ca.SignRequestBean;
import com.salesforce.sds.pki.model.SignResponseBean;
import com.salesforce.sds.pki.utils.CAUtils;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.CertificateFileReader;

import java.io.StringWriter;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import org.junit.jupiter.api.Test;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

class RemoteSignEndpointImplTest {

    /**
     * Expected key usages in the order CertUtils.getKeyUsage returns them, comma-joined; several
     * profiles share each list.
     */
    private static final String CA = "digitalSignature,keyCertSign,cRLSign";
    private static final String CLIENT = "digitalSignature,keyAgreement,clientAuth,ipsecUser";
    private static final String SERVER = "digitalSignature,keyEncipherment,serverAuth,ipsecEndSystem";

    @Test
    void signsCsrWithTheLabelledCaByProfile() throws Exception {
        char[] password = "store-pw".toCharArray();
        KeyStore keystore = KeyStore.getInstance("JKS");
        // Loading from null makes an empty keystore; addCa then fills it.
        keystore.load(null);
        X509Certificate secure = addCa(keystore, "secure", password);
        X509Certificate infra = addCa(keystore, "infra", password);
        // The endpoint gets the same password that protects the "-private" key entries, so it can
        // read them.
        RemoteSignEndpointImpl endpoint = new RemoteSignEndpointImpl(keystore, password);
        String csr = TestPki.csr("host.example.com", "host.example.com", "alt.example.com");

        // profile, basic constraints, validity in hours (capped at the CA's expiry), usages
        Object[][] profiles = {
            { "ca", 0, 3 * 7 * 24, CA },
            { "ca_grc00644380", 0, 365 * 24, CA },
            { "client", -1, 7 * 24, CLIENT },
            { "security_client", -1, 7 * 24, CLIENT },
            { "peer", -1, 7 * 24, "digitalSignature,keyEncipherment,keyAgreement,clientAuth,ipsecUser,serverAuth,ipsecEndSystem" },
            { "server_vip", -1, 365 * 24, SERVER },
            { "server", -1, 7 * 24, SERVER } };
        for (Object[] p : profiles) {
            String profile = (String) p[0];
            long start = System.currentTimeMillis();
            X509Certificate cert = sign(endpoint, csr, "secure", profile);
            cert.verify(secure.getPublicKey());
            assertEquals(secure.getSubjectX500Principal(), cert.getIssuerX500Principal());
            assertEquals("CN=host.example.com", CertUtils.getSubject(cert));
            assertEquals(TestPki.KEYS.getPublic(), cert.getPublicKey());
            // getBasicConstraints gives -1 for a non-CA certificate and the path length for a CA,
            // so the CA profiles expect 0.
            assertEquals(p[1], cert.getBasicConstraints(), profile);
            assertEquals(p[3], String.join(",", CertUtils.getKeyUsage(cert)), profile);
            assertArrayEquals(new String[] { "host.example.com", "alt.example.com" },
                    CertUtils.getSANs(cert).getDNSNames(), profile);
            // Expected expiry is the earlier of start plus the profile's hours and the CA's own
            // expiry. For "client", 7 * 24 = 168 hours adds 604,800,000 ms. The 5 second tolerance
            // covers the time between start and signing.
            long expiry = Math.min(start + (Integer) p[2] * 3_600_000L, secure.getNotAfter().getTime());
            assertTrue(Math.abs(expiry - cert.getNotAfter().getTime()) < 5_000, profile + " " + cert.getNotAfter());
            // The validity start must lie more than 29 minutes before the request.
            assertTrue(cert.getNotBefore().getTime() < start - 29 * 60_000L, profile);
            // The serial number must be longer than 32 bits.
            assertTrue(cert.getSerialNumber().bitLength() > 32, profile + " serial " + cert.getSerialNumber());
        }
        // A request signed with a key other than the one it names is refused.
        KeyPair otherKeys = CAUtils.generateRSAKeyPair(2048);
        StringWriter pem = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(pem)) {
            // The request names TestPki.KEYS's public key but is signed with otherKeys' private
            // key, so its signature does not verify.
            writer.writeObject(new JcaPKCS10CertificationRequestBuilder(new X500Name("CN=host.example.com"),
                    TestPki.KEYS.getPublic()).build(new JcaContentSignerBuilder("SHA256WithRSA").build(otherKeys.getPrivate())));
        }
        assertThrows(RuntimeException.class, () -> sign(endpoint, pem.toString(), "secure", "server"));

        // This request has no alternative names, so the signed certificate carries none and
        // getSubjectAlternativeNames returns null.
        X509Certificate other = sign(endpoint, TestPki.csr("plain"), "anything-else", "server");
        other.verify(infra.getPublicKey());
        assertNull(other.getSubjectAlternativeNames());
    }

    /**
     * Self-signs a 2048-bit RSA CA and stores it the way the endpoint looks it up: the certificate
     * under label, the key under label plus "-private".
     */
    private static X509Certificate addCa(KeyStore keystore, String label, char[] password) throws Exception {
        KeyPair keys = CAUtils.generateRSAKeyPair(2048);
        X509Certificate ca = new CAImpl().generateV3SelfSignedRoot(keys, label + " CA", 1);
        keystore.setCertificateEntry(label, ca);
        keystore.setKeyEntry(label + "-private", keys.getPrivate(), password, new Certificate[] { ca });
        return ca;
    }

    /**
     * Fails the test unless the answer reports success and holds exactly one PEM certificate.
     */
    private static X509Certificate sign(RemoteSignEndpointImpl endpoint, String csr, String label, String profile)
            throws Exception {
        SignRequestBean request = new SignRequestBean();
        request.certificate_request = csr;
        request.label = label;
        request.profile = profile;
        SignResponseBean response = endpoint.sign(request);
        assertTrue(response.success);
        X509Certificate[] certs = CertificateFileReader.readFromString(response.result.certificate);
        assertEquals(1, certs.length);
        return certs[0];
    }
}
