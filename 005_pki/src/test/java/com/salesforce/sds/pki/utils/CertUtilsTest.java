package com.salesforce.sds.pki.utils;

import static com.salesforce.sds.pki.TestPki.leaf;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.salesforce.sds.pki.CertificateInfo;
import com.salesforce.sds.pki.internal.ca.CAChain;
import com.salesforce.sds.pki.utils.CertUtils.SanData;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CertUtilsTest {

    @Test
    void ouStringsCarryRolesAndMetadataByCode() throws Exception {
        assertEquals("0:a,b;1:k;3:c", CertUtils.createOUString(new String[] { "a", "b" }, "k", null, "c", ""));
        assertEquals("1:k;2:sp;4:env", CertUtils.createOUString(null, "k", "sp", null, "env"));

        Map<String, String> map = CertUtils.getOUMapFromOUString("0:a, b ;junk;1:k;2:sp;3:c");
        assertArrayEquals(new String[] { "a", "b" }, CertUtils.getRolesFromOUMap(map));
        assertEquals("k", CertUtils.getDCFromOUMap(map));
        assertEquals("sp", CertUtils.getSPFromOUMap(map));
        assertEquals("c", CertUtils.getClusterFromOUMap(map));
        assertNull(CertUtils.getRolesFromOUMap(CertUtils.getOUMapFromOUString(null)));

        Map<String, String> fromSubject = CertUtils.getOUMapFromSubject("CN=h,OU=0:r1\\,r2\\;1:dc");
        assertArrayEquals(new String[] { "r1", "r2" }, CertUtils.getRolesFromOUMap(fromSubject));
        assertEquals("dc", CertUtils.getDCFromOUMap(fromSubject));
        X509Certificate cert = leaf("h", CertUtils.createOUString(new String[] { "x", "y" }, "dc2", null, null, null),
                null, null, null);
        assertArrayEquals(new String[] { "x", "y" }, CertUtils.getRolesFromOU(cert));
        assertEquals("dc2", CertUtils.getDCFromOUMap(CertUtils.getOUMap(cert)));
    }

    @Test
    void roleAndDataCentreComeFromHostNames() throws Exception {
        assertEquals("my_role", CertUtils.getRoleFromHostname("p-my-role12-3-dc1.example.com"));
        assertEquals("dc1", CertUtils.getDCFromHostname("p-my-role12-3-dc1.example.com"));
        assertEquals("cnc", CertUtils.getRoleFromHostname("ops-cncab-01-dc2.example.com"));
        assertEquals("dc2", CertUtils.getDCFromHostname("ops-cncab-01-dc2.example.com"));
        assertNull(CertUtils.getRoleFromHostname("localhost"));
        assertNull(CertUtils.getDCFromHostname("localhost"));

        X509Certificate cert = leaf("web-app1-2-par.example.com", "0:r", null, null, null);
        assertEquals("web-app1-2-par.example.com", CertUtils.getCN(cert));
        assertEquals("app", CertUtils.getRoleFromCN(cert));
        assertEquals("par", CertUtils.getDCFromCN(cert));
        assertEquals("app", CertUtils.getRoleFromSubject(CertUtils.getSubject(cert)));
        assertEquals("unknown", CertUtils.getCN("not a name"));
    }

    @Test
    void sansKeyUsageAndSpiffeService() throws Exception {
        String spiffe = "spiffe://cluster.local/v2/svc=payments";
        X509Certificate cert = leaf("h", "0:a,b", "10.1.2.3", new String[] { "a.example", "b.example" },
                new String[] { spiffe });
        SanData san = CertUtils.getSANs(cert);
        assertArrayEquals(new String[] { "a.example", "b.example" }, san.getDNSNames());
        assertArrayEquals(new IPAddress[] { new IPAddressImpl("10.1.2.3") }, san.getIPAddresses());
        assertArrayEquals(new String[] { spiffe }, san.getUris());
        assertEquals("a.example,b.example,10.1.2.3," + spiffe, CertUtils.getFlattenedSAN(cert));
        assertEquals("digitalSignature,keyEncipherment,emailProtection,serverAuth",
                String.join(",", CertUtils.getKeyUsage(cert)));
        assertEquals("payments", CertUtils.getServiceFromSPIFFE(cert));
        assertEquals("payments", CertUtils.getServiceName(cert));

        X509Certificate oneRole = leaf("h", "0:only", null, null, new String[] { "spiffe://x/v1/svc=old" });
        assertNull(CertUtils.getServiceFromSPIFFE(oneRole));
        assertEquals("only", CertUtils.getServiceName(oneRole));
        assertEquals("", CertUtils.getFlattenedSAN(leaf("h", null, null, null, null)));
        assertThrows(IllegalStateException.class, () -> CertUtils.getServiceName(leaf("h", "0:a,b", null, null, null)));
    }

    @Test
    void forwardedCertificateHeader() throws Exception {
        CertificateInfo info = CertUtils.getCertInfoFromXFCCHeaderString(
                "By=spiffe://a;Hash=ab;Subject=\"/CN=host/OU=0:r1,r2;1:dc\";DNS=a.example;dns=b.example");
        assertEquals("CN=host,OU=0:r1\\,r2\\;1:dc", info.getSubject());
        assertArrayEquals(new String[] { "r1", "r2" },
                CertUtils.getRolesFromOUMap(CertUtils.getOUMapFromSubject(info.getSubject())));
        assertArrayEquals(new String[] { "a.example", "b.example" }, ((SanData) info.getSAN()).getDNSNames());
        assertNull(info.getSAN().getIPAddresses());

        info = CertUtils.getCertInfoFromXFCCHeaderString(
                "By=x;Subject=\"CN=first\",By=y;Subject=\"CN=h,OU=0:r\";DNS=a\\,b");
        assertEquals("CN=h,OU=0:r", info.getSubject());
        assertArrayEquals(new String[] { "a\\,b" }, ((SanData) info.getSAN()).getDNSNames());

        assertNull(CertUtils.getCertInfoFromXFCCHeaderString(null));
        assertNull(CertUtils.getCertInfoFromXFCCHeaderString("By=x;DNS=a"));
    }

    @Test
    void manageTrustedRootsAndKeystoreFiles(@TempDir Path dir) throws Exception {
        X509Certificate a = leaf("Root A", null, null, null, null);
        X509Certificate b = leaf("Root B", null, null, null, null);
        X509Certificate c = leaf("Root C", null, null, null, null);
        Path cadir = Files.createDirectories(dir.resolve("cadir"));
        Files.createDirectory(cadir.resolve("sub"));
        Files.writeString(cadir.resolve("ca.pem"), CAUtils.toString(new X509Certificate[] { a, b }));
        Files.writeString(cadir.resolve("old.DELETED"), CAUtils.toString(new X509Certificate[] { c }));
        KeyStore truststore = CertUtils.getKeystore(null, null);
        truststore.setCertificateEntry("old", c);
        assertTrue(CertUtils.manageTrustedRoots(truststore, cadir.toString(), null));
        assertEquals(Set.of("root_a", "root_b"), new TreeSet<>(Collections.list(truststore.aliases())));
        assertEquals(a, truststore.getCertificate("root_a"));

        Path caFile = Files.writeString(dir.resolve("only.pem"), CAUtils.toString(new X509Certificate[] { c }));
        KeyStore second = CertUtils.getKeystore("", "");
        assertTrue(CertUtils.manageTrustedRoots(second, cadir.toString(), caFile.toString()));
        assertEquals(Set.of("root_c"), new TreeSet<>(Collections.list(second.aliases())));
        assertFalse(CertUtils.manageTrustedRoots(second, null, null));

        Path file = dir.resolve("trust.jks");
        try (OutputStream out = Files.newOutputStream(file)) {
            truststore.store(out, "secret".toCharArray());
        }
        assertEquals(b, CertUtils.getKeystore(file.toString(), "secret").getCertificate("root_b"));
        assertThrows(IOException.class, () -> CertUtils.getKeystore(file.toString(), "wrong"));
    }

    @Test
    void validateChainAndFishOutTrustedRoot() throws Exception {
        CAChain ca = new CAChain("root");
        ca.updateClient("client", "pw", "client", "0:r", null);
        KeyStore keystore = ca.getKeyStore();
        X509Certificate root = (X509Certificate) keystore.getCertificate("root");
        Certificate[] entry = keystore.getCertificateChain("client");
        X509Certificate[] chain = Arrays.copyOf(entry, entry.length, X509Certificate[].class);

        assertEquals(root, CertUtils.fishOutTrustedCertificate(keystore, "client"));
        assertNull(CertUtils.fishOutTrustedCertificate(keystore, "root"));
        assertNull(CertUtils.fishOutTrustedCertificate(CertUtils.getKeystore(null, null), "client"));

        CertUtils.validateChain(chain, root);
        assertThrows(Exception.class, () -> CertUtils.validateChain(chain, leaf("Other", null, null, null, null)));
        assertThrows(Exception.class,
                () -> CertUtils.validateChain(new X509Certificate[] { chain[0], chain[2], chain[1] }, root));
        Date later = new Date(System.currentTimeMillis() + 4L * 365 * 24 * 3600 * 1000);
        assertThrows(Exception.class, () -> CertUtils.validateChain(chain, root, later));
    }
}
