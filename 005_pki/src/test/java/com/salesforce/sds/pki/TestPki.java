/*
 * Test fixture that makes one RSA key pair when the class loads and uses it for everything. Leaf
 * certificates are issued under CN=Test CA and signed with the same key they certify. PEM CSRs are
 * signed by its private key. Tests call leaf to make client certificates with chosen OU role text,
 * IP and names, and csr to build signing requests.
 */
package com.salesforce.sds.pki;

import com.salesforce.sds.pki.internal.ca.CAImpl;
import com.salesforce.sds.pki.utils.CAUtils;

import java.io.StringWriter;
import java.security.KeyPair;
import java.security.cert.X509Certificate;

import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.ExtensionsGenerator;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.openssl.jcajce.JcaPEMWriter;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequestBuilder;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequestBuilder;

/** Test helper: one shared key pair, leaf certificates and PEM CSRs. */
public final class TestPki {

    public static final KeyPair KEYS;
    static {
        try {
            // A generation failure becomes IllegalStateException inside the static initializer, so
            // loading TestPki fails and every test using it errors out.
            KEYS = CAUtils.generateRSAKeyPair(2048);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A leaf with subject CN=cn[,OU=ou], signed by the shared key. */
    public static X509Certificate leaf(String cn, String ou, String ip, String[] dns, String[] uris) throws Exception {
        // The shared pair serves as both issuer and subject key, so every leaf verifies against
        // KEYS.getPublic(). Tests pass role lists such as 0:roleB,roleA through ou.
        return new CAImpl().generateV3Certificate(KEYS, KEYS.getPrivate(), KEYS.getPublic(), new X500Name("CN=Test CA"),
                cn, ou, ip, dns, uris, 0, null, -1, null);
    }

    /** A PEM CSR for CN=cn with the given DNS names as requested SANs. */
    public static String csr(String cn, String... dns) throws Exception {
        PKCS10CertificationRequestBuilder builder = new JcaPKCS10CertificationRequestBuilder(new X500Name("CN=" + cn),
                KEYS.getPublic());
        // With no names the CSR gets no extension request attribute at all, rather than an empty
        // SAN list.
        if (dns.length > 0) {
            GeneralName[] names = new GeneralName[dns.length];
            for (int i = 0; i < dns.length; i++) {
                names[i] = new GeneralName(GeneralName.dNSName, dns[i]);
            }
            ExtensionsGenerator extensions = new ExtensionsGenerator();
            extensions.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(names));
            // Requested SANs travel in a PKCS#9 extensionRequest attribute, as a non-critical
            // subjectAlternativeName extension.
            builder.addAttribute(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest, extensions.generate());
        }
        StringWriter out = new StringWriter();
        // Closing the writer flushes the PEM into the StringWriter before it is read.
        try (JcaPEMWriter writer = new JcaPEMWriter(out)) {
            writer.writeObject(builder.build(new JcaContentSignerBuilder("SHA256WithRSA").build(KEYS.getPrivate())));
        }
        return out.toString();
    }

    private TestPki() {
    }
}
