package com.salesforce.sds.pki.utils;

import static com.salesforce.sds.pki.TestPki.KEYS;
import static com.salesforce.sds.pki.TestPki.leaf;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;

class PemFilesTest {

    @Test
    void certificatesRoundTripThroughPem(@TempDir Path dir) throws Exception {
        X509Certificate[] chain = { leaf("a", null, null, null, null), leaf("b", null, null, null, null) };
        String pem = CAUtils.toString(chain);
        assertEquals(2, pem.split("-----BEGIN CERTIFICATE-----", -1).length - 1);
        assertArrayEquals(chain, CertificateFileReader.readFromString(pem));
        Path file = Files.writeString(dir.resolve("chain.pem"), pem);
        assertArrayEquals(chain, CertificateFileReader.readFromFile(file.toString()));
        assertEquals(0, CertificateFileReader.readFromString("").length);
        assertThrows(IOException.class, () -> CertificateFileReader.readFromString("not a certificate"));
    }

    @Test
    void privateKeysRoundTripThroughPem(@TempDir Path dir) throws Exception {
        String pkcs8 = CAUtils.toString(KEYS.getPrivate());
        assertTrue(pkcs8.startsWith("-----BEGIN PRIVATE KEY-----"), pkcs8);
        assertEquals(pkcs8.replaceAll("\\s", ""), CertUtils.toPKCS8Format(KEYS.getPrivate()).replaceAll("\\s", ""));
        assertArrayEquals(KEYS.getPrivate().getEncoded(), read(dir, "pkcs8.pem", pkcs8, null));

        StringWriter rsa = new StringWriter();
        try (JcaPEMWriter writer = new JcaPEMWriter(rsa)) {
            writer.writeObject(KEYS.getPrivate());
        }
        assertTrue(rsa.toString().startsWith("-----BEGIN RSA PRIVATE KEY-----"));
        assertArrayEquals(KEYS.getPrivate().getEncoded(), read(dir, "rsa.pem", rsa.toString(), null));

        String wrapped = Base64.getEncoder().encodeToString(pkcs8.getBytes(StandardCharsets.UTF_8));
        assertArrayEquals(KEYS.getPrivate().getEncoded(),
                read(dir, "wrapped.pem", wrapped, content -> Base64.getDecoder().decode(content)));

        String cert = CAUtils.toString(new X509Certificate[] { leaf("a", null, null, null, null) });
        assertThrows(IOException.class, () -> read(dir, "cert.pem", cert, null));
    }

    @Test
    void bouncyIntegrationRegistersSpongyCastleOnce() {
        BouncyIntegration.init();
        BouncyIntegration.init();
        assertEquals(1, Arrays.stream(Security.getProviders()).filter(p -> "SC".equals(p.getName())).count());
    }

    private static byte[] read(Path dir, String name, String content, com.salesforce.sds.pki.KeyUnwrapper unwrapper)
            throws IOException {
        Path file = Files.writeString(dir.resolve(name), content);
        return PrivateKeyFileReader.readFromFile(file.toString(), unwrapper).getEncoded();
    }
}
