package com.salesforce.sds.pki.internal.ca;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.salesforce.sds.pki.TestPki;
import com.salesforce.sds.pki.utils.CertUtils;

import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.Test;

class CAChainTest {

    @Test
    void issuesServerClientAndPeerCertificatesThatValidateAgainstTheRoot() throws Exception {
        CAChain ca = new CAChain("devroot");
        KeyStore own = ca.getKeyStore();
        X509Certificate root = (X509Certificate) own.getCertificate("devroot");
        assertTrue(own.isCertificateEntry("int1") && own.isCertificateEntry("int2"));

        ca.updateServer("server", "pw", "server.example.com");
        ca.updateClient("client", "pw", "client.example.com", "0:roleA", "10.0.0.1");
        ca.updatePeer("peer", "pw", "peer.example.com", null, null, new String[] { "peer.example.com" }, null, null);
        KeyStore other = ca.updateExternalKeystore(CertUtils.getKeystore(null, null));
        ca.updateServerInKeystore(other, "server", "pw", "server2.example.com");
        ca.updateClientInKeystore(other, "client", "pw", "client2.example.com", null, null);
        ca.updatePeerInKeystore(other, "peer", "pw", "peer2.example.com", null, null, null, null, null);
        assertEquals(root, other.getCertificate("devroot"));

        for (KeyStore ks : List.of(own, other)) {
            check(ks, "server", root, "serverAuth", "clientAuth");
            check(ks, "client", root, "clientAuth", "serverAuth");
            check(ks, "peer", root, "clientAuth", null);
            check(ks, "peer", root, "serverAuth", null);
        }
        assertArrayEquals(new String[] { "server.example.com" }, leaf(own, "server").getDNSNames());
        assertEquals("10.0.0.1", leaf(own, "client").getIPAddresses()[0].toString());
        assertArrayEquals(new String[] { "roleA" }, CertUtils.getRolesFromOU(
                (X509Certificate) own.getCertificate("client")));

        Pair<KeyPair, X509Certificate[]> pair = ca.generateClientCertificate("svc", "0:r", null, null, null);
        CertUtils.validateChain(pair.getRight(), root);
        assertEquals(pair.getLeft().getPublic(), pair.getRight()[0].getPublicKey());

        X509Certificate[] fromCsr = ca.generateClientCertificate(TestPki.csr("csr-client"));
        CertUtils.validateChain(fromCsr, root);
        assertEquals(TestPki.KEYS.getPublic(), fromCsr[0].getPublicKey());
        assertEquals("csr-client", CertUtils.getCN(fromCsr[0]));
        assertTrue(Arrays.asList(CertUtils.getKeyUsage(fromCsr[0])).contains("clientAuth"));
        // The key that made the CSR is in the keystore; its entry gets the signed chain.
        other.setKeyEntry("csr", TestPki.KEYS.getPrivate(), "pw".toCharArray(),
                new X509Certificate[] { TestPki.leaf("csr-client", null, null, null, null) });
        ca.updateClientInKeystore(TestPki.csr("csr-client"), other, "csr", "pw", "csr-client");
        CertUtils.validateChain(chain(other, "csr"), root);
        assertEquals(TestPki.KEYS.getPrivate(), other.getKey("csr", "pw".toCharArray()));
        // The root outlives the three-year leaves it signs.
        assertTrue(root.getNotAfter().after(((X509Certificate) own.getCertificate("server")).getNotAfter()));
    }

    private static void check(KeyStore ks, String alias, X509Certificate root, String usage, String absent)
            throws Exception {
        X509Certificate[] chain = chain(ks, alias);
        CertUtils.validateChain(chain, root);
        assertEquals(((RSAPublicKey) chain[0].getPublicKey()).getModulus(),
                ((RSAPrivateKey) ks.getKey(alias, "pw".toCharArray())).getModulus());
        assertEquals(-1, chain[0].getBasicConstraints());
        assertTrue(chain[0].getSerialNumber().bitLength() > 32, "serial " + chain[0].getSerialNumber());
        List<String> usages = Arrays.asList(CertUtils.getKeyUsage(chain[0]));
        assertTrue(usages.contains(usage) && !usages.contains(absent), alias + " " + usages);
    }

    private static X509Certificate[] chain(KeyStore ks, String alias) throws Exception {
        java.security.cert.Certificate[] chain = ks.getCertificateChain(alias);
        return Arrays.copyOf(chain, chain.length, X509Certificate[].class);
    }

    private static CertUtils.SanData leaf(KeyStore ks, String alias) throws Exception {
        return CertUtils.getSANs((X509Certificate) ks.getCertificate(alias));
    }
}
