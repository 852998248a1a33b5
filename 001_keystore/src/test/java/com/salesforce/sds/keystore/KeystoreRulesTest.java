/*
 * Pins down two rules: which key pair the initial load of a monitored directory takes, and how
 * SFDCHostidentityChecker matches a host against a certificate's SANs, its SPIFFE URI and counted
 * host mappings. keyAliases builds a store on a directory and lists its key-entry aliases.
 */
package com.salesforce.sds.keystore;

import static org.junit.jupiter.api.Assertions.*;

import com.salesforce.sds.keystore.dev.DevDynamicKeyStore;
import com.salesforce.sds.pki.internal.ca.CAChain;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The rules the keystore jobs rest on: file choice in DynamicKeyStoreImpl and host mappings. */
class KeystoreRulesTest {

    @TempDir
    Path tmp;

    static List<String> keyAliases(Path dir) throws Exception {
        // The store is built on the directory's own cadir; the filter keeps only aliases with key
        // entries and drops certificate-only ones.
        KeyStore ks = new DynamicKeyStoreBuilder().withMonitoredDirectory(dir.toString())
                .withCADirectory(dir.resolve("cadir").toString()).build().getKeystore();
        return Collections.list(ks.aliases()).stream().filter(a -> {
            try {
                return ks.isKeyEntry(a);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }).collect(Collectors.toList());
    }

    @Test
    void initialLoadTakesTheNewestPemPairSkippingLinksAndBadNames() throws Exception {
        Path dir = tmp.resolve("newest");
        // a is written before b, so b is the newest pair and the only one expected.
        DevDynamicKeyStore.writeKeys("a", dir.toString(), false, null);
        DevDynamicKeyStore.writeKeys("b", dir.toString(), false, null);
        // Linked files sort first but are never loaded.
        Files.createSymbolicLink(dir.resolve("certificates/z.pem"), dir.resolve("certificates/a.pem"));
        Files.createSymbolicLink(dir.resolve("keys/z-key.pem"), dir.resolve("keys/a-key.pem"));
        assertEquals(List.of("b"), keyAliases(dir));

        // Only <alias>.pem with <alias>-key.pem is taken: a name with a further dot is refused.
        Path dotted = tmp.resolve("dotted");
        // writeKeys writes the pair under the dotted alias, which the load then refuses.
        DevDynamicKeyStore.writeKeys("web.v2", dotted.toString(), false, null);
        assertEquals(List.of(), keyAliases(dotted));
    }

    @Test
    void hostMappingsAreCountedAndMatchTheSpiffeServiceOrItsRoleSan() throws Exception {
        CAChain ca = DevDynamicKeyStore.getCAChain();
        String alias = "rules-" + UUID.randomUUID();
        // The certificate names host.example and svcb.sfdc-role as SANs and carries a SPIFFE URI
        // for service svca.
        ca.updateServer(alias, "password", "host.example", null, null,
                new String[] { "host.example", "svcb.sfdc-role" }, new String[] { "spiffe://example.org/v2/service=svca" }, null);
        X509Certificate cert = (X509Certificate) ca.getKeyStore().getCertificate(alias);
        // Removed from the shared dev CA keystore once read, so the entry doesn't linger there.
        ca.getKeyStore().deleteEntry(alias);

        SFDCHostidentityChecker checker = new SFDCHostidentityChecker();
        assertTrue(checker.checkIdentity("host.example", cert));
        assertFalse(checker.checkIdentity("other.example", cert));
        assertFalse(checker.checkIdentity("host.example", null));

        // Two mappings for one host: the first removal returns false and the host still matches,
        // the second returns true and the match is gone, and a third finds nothing.
        checker.addHostMapping("other.example", "svca");
        checker.addHostMapping("other.example", "svcx");
        assertTrue(checker.checkIdentity("other.example", cert));
        assertFalse(checker.removeHostMapping("other.example"));
        assertTrue(checker.checkIdentity("other.example", cert));
        assertTrue(checker.removeHostMapping("other.example"));
        assertFalse(checker.checkIdentity("other.example", cert));
        assertFalse(checker.removeHostMapping("other.example"));

        // Without a SPIFFE match, a mapped host needs "<service>.sfdc-role" among the SANs.
        checker.addHostMapping("role.example", "svcb");
        assertTrue(checker.checkIdentity("role.example", cert));
        // Once host.example is mapped, to svcc here, its own SAN no longer suffices: neither the
        // SPIFFE service nor svcc.sfdc-role matches.
        checker.addHostMapping("host.example", "svcc");
        assertFalse(checker.checkIdentity("host.example", cert));
    }
}
