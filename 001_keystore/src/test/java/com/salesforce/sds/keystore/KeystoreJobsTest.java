/*
 * Runs DynamicKeyStore through its main jobs on temporary directories: building from a monitored
 * directory and from properties, the named-store registry, hot reload with listeners, loopback TLS
 * handshakes with trust and host identity checks, the PKI-KS provider, SNI injection and the dev
 * keystore helper. The static helpers build a dev directory, read the leaf under ALIAS from a
 * store or a PEM file, and poll a condition for up to 30 seconds. They also list watcher threads
 * and run one handshake between a server and a client socket factory. Tests that touch shared JVM
 * state (the registry, the provider thread-local or the truststore system property) restore it in
 * finally blocks.
 */
package com.salesforce.sds.keystore;

import static org.junit.jupiter.api.Assertions.*;

import com.salesforce.sds.keystore.dev.DevDynamicKeyStore;
import com.salesforce.sds.keystore.dev.DevDynamicKeyStoreResourceLoader;
import com.salesforce.sds.pki.utils.CAUtils;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.CertificateFileReader;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Builds, reloads, handshakes, the provider and the dev keystore, on directories laid out by DevDynamicKeyStore. */
class KeystoreJobsTest {

    /**
     * Shared with DevDynamicKeyStore, so every test looks up the alias the dev helpers write, and
     * the JKS files written here use the dev store password.
     */
    static final String ALIAS = DevDynamicKeyStore.DEV_DKS_KEY_ALIAS;
    static final char[] PWD = DevDynamicKeyStore.DEV_DKS_COMMON_PWD.toCharArray();

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards, so directories with the
     * same name in different tests never meet.
     */
    @TempDir
    Path tmp;

    /** A dev directory with a server key for localhost, cadir/ca.pem and empty key and trust stores. */
    String devDir(String name) throws Exception {
        String dir = tmp.resolve(name).toString();
        // The last argument is true here; storeFoldersMissingAtBuildAreWatchedAndLoaded passes
        // false and then finds no key entry at build.
        DevDynamicKeyStore.initializeDevDynamicKeyStoreFilesystem(dir, new DevDynamicKeyStoreResourceLoader(), true);
        return dir;
    }

    /**
     * Reads the store's current entry under ALIAS, so repeated calls show whether a reload has
     * swapped it; checked exceptions are wrapped so the helper works inside lambdas and listener
     * callbacks.
     */
    static X509Certificate leaf(DynamicKeyStore dks) {
        try {
            return (X509Certificate) dks.getKeystore().getCertificate(ALIAS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * For example pem(dir, "cadir", "ca.pem") reads <dir>/cadir/ca.pem and returns the first
     * certificate in it.
     */
    static X509Certificate pem(String first, String... more) throws IOException {
        return CertificateFileReader.readFromFile(Paths.get(first, more).toString())[0];
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms; once 30 000 ms have passed the assertion fails, so a reload that
        // never happens fails the test after about 300 polls instead of hanging it.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue(System.currentTimeMillis() < end, "timed out");
            Thread.sleep(100);
        }
    }

    static Set<Thread> watcherThreads() {
        // Matches by exact thread name; callers take a snapshot before and after a build and diff
        // them, since watchers from other builds may still be running.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().equals("FileWatchService")).collect(Collectors.toSet());
    }

    /**
     * Accepts any chain; it is the server's trust manager in pkiKsProviderFollowsReload, so those
     * handshakes don't depend on the server trusting the client's issuer.
     */
    static final TrustManager[] TRUST_ALL = { new X509TrustManager() {
        public void checkClientTrusted(X509Certificate[] chain, String authType) {}
        public void checkServerTrusted(X509Certificate[] chain, String authType) {}
        public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
    } };

    /**
     * One TLS handshake on loopback. Returns the server leaf seen by the client and the client
     * leaf seen by the server (null without client auth); throws if the client refuses.
     */
    static X509Certificate[] handshake(SSLServerSocketFactory ssf, boolean clientAuth, SSLSocketFactory csf,
                                       String host) throws Exception {
        InetAddress lo = InetAddress.getByName(host);
        // Port 0 lets the system choose a free port, and backlog 1 suffices for the single
        // connection; the client reads the port back through getLocalPort.
        try (SSLServerSocket server = (SSLServerSocket) ssf.createServerSocket(0, 1, lo)) {
            server.setNeedClientAuth(clientAuth);
            // Bounds accept, so a client that never connects ends the server side instead of
            // blocking the pool thread.
            server.setSoTimeout(20_000);
            // The server half runs on another thread because accept and its handshake block while
            // the client handshakes on this one; an IOException there yields null, leaving the
            // client's handshake to report the failure.
            CompletableFuture<X509Certificate> seen = CompletableFuture.supplyAsync(() -> {
                try (SSLSocket s = (SSLSocket) server.accept()) {
                    s.setSoTimeout(20_000);
                    s.startHandshake();
                    // Element 0 of the peer chain is the leaf; without client auth no certificate
                    // is requested, so null is returned without asking.
                    return clientAuth ? (X509Certificate) s.getSession().getPeerCertificates()[0] : null;
                } catch (IOException e) {
                    return null;
                }
            });
            try (SSLSocket c = (SSLSocket) csf.createSocket(host, server.getLocalPort())) {
                c.setSoTimeout(20_000);
                // Forces the handshake here instead of at the first read or write, so trust and
                // identity failures throw from this call.
                c.startHandshake();
                // The server's result is awaited only after the client handshake, for up to 20
                // seconds; a server-side failure shows up as a null second element.
                return new X509Certificate[] { (X509Certificate) c.getSession().getPeerCertificates()[0],
                        seen.get(20, TimeUnit.SECONDS) };
            }
        }
    }

    @Test
    void buildsFromMonitoredDirectoryAndSharesNamedBuilds() throws Exception {
        String dir = devDir("build");
        X509Certificate root = pem(dir, "cadir", "ca.pem");
        // The intermediates are taken from the dev CA chain under the aliases int1 and int2.
        KeyStore ca = DevDynamicKeyStore.getCAChain().getKeyStore();
        X509Certificate int1 = (X509Certificate) ca.getCertificate("int1");
        X509Certificate int2 = (X509Certificate) ca.getCertificate("int2");
        // A truststore file that still trusts int1 and int2, which cadir/*.deleted remove.
        KeyStore old = KeyStore.getInstance("JKS");
        old.load(null, null);
        old.setCertificateEntry("int1", int1);
        old.setCertificateEntry("int2", int2);
        String trustFile = Paths.get(dir, "old-trust.jks").toString();
        try (FileOutputStream out = new FileOutputStream(trustFile)) {
            old.store(out, PWD);
        }
        // Each .deleted file holds the certificate as CAUtils.toString renders it; the check on
        // int1 below shows that this removes the certificate from the built truststore even though
        // old-trust.jks lists it.
        Files.write(Paths.get(dir, "cadir", "int1.deleted"), CAUtils.toString(new X509Certificate[] { int1 }).getBytes());
        Files.write(Paths.get(dir, "cadir", "int2.deleted"), CAUtils.toString(new X509Certificate[] { int2 }).getBytes());

        // The registry is static, so a random suffix keeps this test's names apart from any other
        // store registered in the same JVM.
        String name = "build-" + UUID.randomUUID();
        String keyFile = Paths.get(dir, "build.jks").toString();
        // withFlushToDisk(true) is what the checks on trustFile and on the restarted keyFile below
        // rely on: both stores are written back to those files.
        DynamicKeyStore dks = new DynamicKeyStoreBuilder().withName(name).withMonitoredDirectory(dir)
                .withCADirectory(Paths.get(dir, "cadir").toString()).withTruststoreFilename(trustFile)
                .withTruststorePass("password").withStoreFilename(keyFile).withStorepass("password")
                .withFlushToDisk(true).build();
        try {
            // The key entry matches certificates/<ALIAS>.pem in the monitored directory.
            assertEquals(pem(dir, "certificates", ALIAS + ".pem"), leaf(dks));
            assertNotNull(dks.getKeystore().getKey(ALIAS, dks.getKeyPassword()));
            // The root from cadir is trusted, while int1 is not, though old-trust.jks holds it.
            assertNotNull(dks.getTruststore().getCertificateAlias(root));
            assertNull(dks.getTruststore().getCertificateAlias(int1));
            // The shorter truststore replaces the whole file, leaving no old bytes behind.
            KeyStore onDisk = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(trustFile)) {
                onDisk.load(in, PWD);
            }
            // Re-serialising the loaded entries gives the expected file length; any leftover tail
            // of the longer original file would make the file larger than this.
            ByteArrayOutputStream stored = new ByteArrayOutputStream();
            onDisk.store(stored, PWD);
            assertEquals(stored.size(), Files.size(Paths.get(trustFile)));
            // Restarted on the flushed keystore file alone, with no key password, the stored key is usable.
            DynamicKeyStore restarted = new DynamicKeyStoreBuilder().withStoreFilename(keyFile)
                    .withStorepass("password").build();
            assertNotNull(restarted.getKeystore().getKey(ALIAS, restarted.getKeyPassword()));
            assertNotNull(restarted.getSSLContext());
            // The registry: a named build is shared, a scheduled runner is attached by setKeyStore.
            assertSame(dks, new DynamicKeyStoreBuilder().withName(name).withMonitoredDirectory(tmp.toString()).build());
            assertSame(dks, DynamicKeyStoreBuilder.getKeyStore(name));
            KeystoreUpdateRunner runner = new KeystoreUpdateRunner(name, () -> { });
            // The runner is queued under a name with no store yet; setKeyStore returns null
            // because nothing was registered under that name, and the successful
            // unRegisterListener below proves it attached the queued runner.
            DynamicKeyStoreBuilder.scheduleForRegistration(name + "-2", runner);
            assertNull(DynamicKeyStoreBuilder.setKeyStore(name + "-2", dks));
            assertTrue(dks.unRegisterListener(runner));
            // removeKeyStore returns the removed store; the finally block repeats both removals so
            // a failed assertion doesn't leave entries in the static registry.
            assertSame(dks, DynamicKeyStoreBuilder.removeKeyStore(name));
            assertNull(DynamicKeyStoreBuilder.getKeyStore(name));
        } finally {
            DynamicKeyStoreBuilder.removeKeyStore(name);
            DynamicKeyStoreBuilder.removeKeyStore(name + "-2");
        }

        // From properties: a trailing '/' is dropped and cadir defaults to <dir>/cadir.
        DynamicKeyStoreProperties props = new DynamicKeyStoreProperties();
        props.setMonitoredDirectory(dir + "/");
        props.setKeyAlias("other");
        props.setFastPollingChangeListener(true);
        props.setUseSystemDefaultTruststore(true);
        // A copy keeps every setting.
        DynamicKeyStoreProperties copy = new DynamicKeyStoreProperties(props);
        assertEquals("other", copy.getKeyAlias());
        assertTrue(copy.isFastPollingChangeListener() && copy.isUseSystemDefaultTruststore());
        // shutdownWatcher in the finally block stops this store's watcher even when an assertion
        // fails.
        DynamicKeyStore fromProps = props.buildKeyStore();
        try {
            // Built from the same directory, both stores hold the same certificate under ALIAS.
            assertEquals(leaf(dks), leaf(fromProps));
            assertNotNull(fromProps.getTruststore().getCertificateAlias(root));
        } finally {
            fromProps.shutdownWatcher();
        }
    }

    @Test
    void hotReloadRejectsGarbledFilesAndTellsListeners() throws Exception {
        String dir = devDir("reload");
        // Snapshots taken around the build isolate the one watcher thread it starts, which is
        // checked after shutdown at the end.
        Set<Thread> before = watcherThreads();
        DynamicKeyStore dks = DevDynamicKeyStore.generateDevDynamicKeyStoreConfiguration(dir).buildKeyStore();
        Set<Thread> mine = watcherThreads();
        mine.removeAll(before);
        X509Certificate oldLeaf = leaf(dks);
        // Kept to check after the reload that the store still returns this same context and that
        // it presents the new key.
        SSLContext ctx = dks.getSSLContext();
        List<List<X509Certificate>> told = Collections.synchronizedList(new ArrayList<>());
        List<String> phases = Collections.synchronizedList(new ArrayList<>());
        // Each call records the chain told and the key entry held at that moment.
        KeystoreUpdateListener listener = new KeystoreUpdateListener() {
            public void certificateRefreshing(X509Certificate[] chain) {
                phases.add("before");
                told.add(List.of(chain[0], leaf(dks)));
            }
            public void certificateRefreshed(X509Certificate[] chain) {
                phases.add("after");
                told.add(List.of(chain[0], leaf(dks)));
            }
        };
        AtomicInteger runs = new AtomicInteger();
        KeystoreUpdateRunner runner = new KeystoreUpdateRunner("reload", runs::incrementAndGet);
        dks.registerListener(listener);
        dks.registerListener(runner);
        try {
            // Passing true writes files this store must reject: for 20 polls of 100 ms, two
            // seconds in all, the held leaf must stay the old one.
            DevDynamicKeyStore.writeKeys(ALIAS, dir, true, null);
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                assertEquals(oldLeaf, leaf(dks), "garbled files were loaded");
            }
            // With false a loadable pair is written, which the watcher should pick up.
            DevDynamicKeyStore.writeKeys(ALIAS, dir, false, null);
            X509Certificate newLeaf = pem(dir, "certificates", ALIAS + ".pem");
            // Waits for both signals, the runner's count and the listener's after phase, before
            // checking anything.
            await(() -> runs.get() > 0 && phases.contains("after"));

            assertEquals(newLeaf, leaf(dks));
            // Only the first two phases are compared, so any later calls are ignored.
            assertEquals(List.of("before", "after"), phases.subList(0, 2));
            // Before the swap the listener is told the new leaf while the store still holds the
            // old one; after it, both are the new leaf.
            assertEquals(List.of(newLeaf, oldLeaf), told.get(0));
            assertEquals(List.of(newLeaf, newLeaf), told.get(1));
            // The reload is also written back to the keystore file on disk.
            try (InputStream in = new FileInputStream(Paths.get(dir, DevDynamicKeyStore.DEV_DKS_KEYSTORE_FILENAME).toFile())) {
                KeyStore onDisk = KeyStore.getInstance("JKS");
                onDisk.load(in, PWD);
                assertEquals(newLeaf, onDisk.getCertificate(ALIAS));
            }
            // The test requires the same context object to present the new leaf after the reload.
            assertSame(ctx, dks.getSSLContext());
            assertEquals(newLeaf, handshake(ctx.getServerSocketFactory(), false, ctx.getSocketFactory(), "localhost")[0]);
            // Listeners are held weakly: these calls also keep them reachable up to here.
            assertTrue(dks.unRegisterListener(listener) && dks.unRegisterListener(runner));
        } finally {
            dks.shutdownWatcher();
        }
        // Exactly one watcher started for this build, and it must end within 10 seconds of
        // shutdownWatcher.
        assertEquals(1, mine.size());
        for (Thread t : mine) {
            t.join(10_000);
            assertFalse(t.isAlive());
        }
    }

    @Test
    void handshakeChecksTrustAndHostIdentity() throws Exception {
        String dir = devDir("handshake");
        String caFile = Paths.get(dir, "cadir", "ca.pem").toString();
        // An empty directory used as the CA directory gives a store that takes no CA from it.
        String empty = Files.createDirectories(tmp.resolve("noca")).toString();
        // The server holds the dev key for localhost; it doesn't ask for client certificates, so
        // its empty trust doesn't matter.
        DynamicKeyStore server = new DynamicKeyStoreBuilder().withMonitoredDirectory(dir).withCADirectory(empty).build();
        SSLServerSocketFactory ssf = server.getSSLContext().getServerSocketFactory();

        // A keyless client store whose trust comes from caFile, the dev root.
        DynamicKeyStore trusting = new DynamicKeyStoreBuilder().withCADirectory(null).withCAFile(caFile).build();
        trusting.setHostidentityChecker(new SFDCHostidentityChecker());
        SSLSocketFactory csf = trusting.getSSLContext().getSocketFactory();
        assertEquals(leaf(server), handshake(ssf, false, csf, "localhost")[0]);
        // An SNI name that the server's SAN (localhost) doesn't hold is refused.
        SSLSocketFactory wrongSni = new SNIInjectingSocketFactory(new URL("https://wrong.example"), csf);
        // The message must name wrong.example, which ties the refusal to the injected name rather
        // than to trust.
        assertTrue(assertThrows(SSLException.class, () -> handshake(ssf, false, wrongSni, "localhost"))
                .getMessage().contains("wrong.example"));

        // The builder is kept and reused with the system truststore flag below, so both builds
        // share its CA directory setting.
        DynamicKeyStoreBuilder noTrust = new DynamicKeyStoreBuilder().withCADirectory(empty);
        // Trusting no CA, the client refuses the server's chain.
        assertThrows(SSLException.class,
                () -> handshake(ssf, false, noTrust.build().getSSLContext().getSocketFactory(), "localhost"));

        // With the JVM's truststore holding the dev root, useSystemDefaultTruststore trusts the server.
        KeyStore jvmRoots = KeyStore.getInstance("JKS");
        jvmRoots.load(null, null);
        jvmRoots.setCertificateEntry("devroot", pem(caFile));
        String jvmFile = tmp.resolve("jvm-roots.jks").toString();
        try (FileOutputStream out = new FileOutputStream(jvmFile)) {
            jvmRoots.store(out, PWD);
        }
        // The previous value is saved and restored in finally so that other tests in the JVM see
        // the property unchanged.
        String saved = System.getProperty("javax.net.ssl.trustStore");
        System.setProperty("javax.net.ssl.trustStore", jvmFile);
        try {
            SSLSocketFactory withJvm = noTrust.withUseSystemDefaultTruststore(true).build().getSSLContext().getSocketFactory();
            assertEquals(leaf(server), handshake(ssf, false, withJvm, "localhost")[0]);
        } finally {
            if (saved == null) {
                System.clearProperty("javax.net.ssl.trustStore");
            } else {
                System.setProperty("javax.net.ssl.trustStore", saved);
            }
        }
    }

    @Test
    void hostIdentityCheckerSetAfterBuildAppliesToTheContextAtOnce() throws Exception {
        String dir = devDir("keyed");
        String empty = Files.createDirectories(tmp.resolve("noca")).toString();
        // A server holding the dev localhost key, built as in handshakeChecksTrustAndHostIdentity.
        SSLServerSocketFactory ssf = new DynamicKeyStoreBuilder().withMonitoredDirectory(dir).withCADirectory(empty)
                .build().getSSLContext().getServerSocketFactory();
        // A keystore holding its own key has its context from the build.
        DynamicKeyStore keyed = new DynamicKeyStoreBuilder().withMonitoredDirectory(dir).withCADirectory(null)
                .withCAFile(Paths.get(dir, "cadir", "ca.pem").toString()).build();
        SSLSocketFactory csf = keyed.getSSLContext().getSocketFactory();
        // Set after csf was taken from the context, yet the next handshake through csf must
        // already use it.
        keyed.setHostidentityChecker(new SFDCHostidentityChecker());
        SSLSocketFactory wrongSni = new SNIInjectingSocketFactory(new URL("https://wrong.example"), csf);
        assertThrows(SSLException.class, () -> handshake(ssf, false, wrongSni, "localhost"));
        // The unaltered factory still connects, which shows the failure came from the injected
        // name.
        assertEquals(leaf(keyed), handshake(ssf, false, csf, "localhost")[0]);
    }

    @Test
    void pkiKsProviderFollowsReload() throws Exception {
        String dir = devDir("provider");
        DynamicKeyStore dks = DevDynamicKeyStore.generateDevDynamicKeyStoreConfiguration(dir).buildKeyStore();
        try {
            AtomicReference<X509Certificate> refreshed = new AtomicReference<>();
            KeystoreUpdateRunner runner = new KeystoreUpdateRunner("provider", () -> refreshed.set(leaf(dks)));
            dks.registerListener(runner);
            // Set before load, which reads it; the provider's SSLContext then consumes and clears
            // it, as the null check after init shows.
            DynamicKeystoreSSLContextSpi.dynamicKeystoreTLS.set(dks);
            KeyStore pkiKs = KeyStore.getInstance("PKI-KS", "PKI-KS");
            // Stream and password are null, since engineLoad takes its store from the thread-local
            // and ignores both.
            pkiKs.load(null, null);
            SSLContext ctx = SSLContext.getInstance("TLS", "PKI-KS");
            // Null managers are passed, yet the handshakes below show this context presenting the
            // store's key.
            ctx.init(null, null, null);
            assertNull(DynamicKeystoreSSLContextSpi.dynamicKeystoreTLS.get());
            SSLSocketFactory sockets = ctx.getSocketFactory();

            // The server takes its key through the provider's KeyManagerFactory and trusts any client.
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("PKIX", "PKI-KS");
            kmf.init(pkiKs, dks.getKeyPassword());
            SSLContext srv = SSLContext.getInstance("TLSv1.2");
            srv.init(kmf.getKeyManagers(), TRUST_ALL, null);
            // Client auth is on, and element 1 is what the server saw: the client context presents
            // the store's leaf.
            assertEquals(leaf(dks), handshake(srv.getServerSocketFactory(), true, sockets, "localhost")[1]);

            DevDynamicKeyStore.writeKeys(ALIAS, dir, false, null);
            X509Certificate newLeaf = pem(dir, "certificates", ALIAS + ".pem");
            // The runner records the leaf at refresh, so this waits until the reload has swapped
            // in the new pair.
            await(() -> newLeaf.equals(refreshed.get()));
            // The PKI-KS keystore, loaded once before the reload, already returns the new
            // certificate.
            assertEquals(newLeaf, pkiKs.getCertificate(ALIAS));
            assertEquals(newLeaf, handshake(srv.getServerSocketFactory(), true, sockets, "localhost")[1]);

            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "PKI-KS");
            // The provider's trust manager must accept the new chain read from disk against the
            // store's truststore; checkServerTrusted throws otherwise.
            tmf.init(dks.getTruststore());
            X509Certificate[] chain = CertificateFileReader.readFromFile(Paths.get(dir, "certificates", ALIAS + ".pem").toString());
            ((X509TrustManager) tmf.getTrustManagers()[0]).checkServerTrusted(chain, "RSA");
            try (InputStream in = new FileInputStream(Paths.get(dir, "cadir", "ca.pem").toFile())) {
                // The provider also serves X.509 certificate parsing, checked against the same
                // file read by the helper.
                assertEquals(pem(dir, "cadir", "ca.pem"), CertificateFactory.getInstance("X.509", "PKI-KS").generateCertificate(in));
            }
            assertTrue(dks.unRegisterListener(runner));
        } finally {
            // Removed in finally so the value doesn't stay on this thread if an assertion fails
            // before init clears it.
            DynamicKeystoreSSLContextSpi.dynamicKeystoreTLS.remove();
            dks.shutdownWatcher();
        }
    }

    @Test
    void sniInjectingSocketFactorySetsHostNamesOnly() throws Exception {
        SSLSocketFactory plain = SSLContext.getDefault().getSocketFactory();
        // Each pair is a URL and the expected SNI name, or null for none: the port and path are
        // dropped from kms.example.com, while the IPv4 and IPv6 literals, localhost and the
        // underscore name get no SNI.
        String[][] cases = { { "https://kms.example.com:8443/v1", "kms.example.com" }, { "https://10.1.2.3/", null },
                { "https://[::1]/", null }, { "https://localhost/", null }, { "https://bad_name.example/", null } };
        for (String[] c : cases) {
            // An unconnected socket is enough, as only its SSL parameters are read.
            try (SSLSocket s = (SSLSocket) new SNIInjectingSocketFactory(new URL(c[0]), plain).createSocket()) {
                SSLParameters p = s.getSSLParameters();
                // getEncoded of a host name entry returns its ASCII bytes, turned back into a
                // string here.
                String sni = p.getServerNames() == null || p.getServerNames().isEmpty() ? null
                        : new String(p.getServerNames().get(0).getEncoded());
                assertEquals(c[1], sni, c[0]);
            }
        }
    }

    @Test
    void devKeystoreEndToEnd() throws Exception {
        String dir = tmp.resolve("dev").toString();
        // A leftover directory inside dir, used to see what the rebuild does with existing
        // content.
        Files.createDirectories(Paths.get(dir, "stale"));
        // With true the existing directory is moved aside rather than removed: dir no longer holds
        // stale, but a dev_ sibling in tmp does.
        DevDynamicKeyStore.createDynamicKeystoreRootDirectory(dir, true);
        assertFalse(Files.exists(Paths.get(dir, "stale")));
        try (Stream<Path> kept = Files.list(tmp)) {
            assertTrue(kept.anyMatch(p -> p.getFileName().toString().startsWith("dev_") && Files.exists(p.resolve("stale"))));
        }
        DevDynamicKeyStore.initializeDevDynamicKeyStoreFilesystem(dir, new DevDynamicKeyStoreResourceLoader(), true);
        X509Certificate root = pem(dir, "cadir", "ca.pem");

        X509Certificate first = null;
        // Each of the two rounds builds, checks, then writes fresh keys, so the second round must
        // see a different leaf; in round 0 first is null and assertNotEquals passes.
        for (int round = 0; round < 2; round++) {
            DynamicKeyStore dks = DevDynamicKeyStore.generateDevDynamicKeyStoreConfiguration(dir).buildKeyStore();
            // Only the initial load is checked, so the watcher is stopped at once.
            dks.shutdownWatcher();
            X509Certificate[] chain = Arrays.stream(dks.getKeystore().getCertificateChain(ALIAS))
                    .toArray(X509Certificate[]::new);
            // The chain must validate up to the dev root from cadir.
            CertUtils.validateChain(chain, root);
            assertNotNull(dks.getKeystore().getKey(ALIAS, PWD));
            assertNotNull(dks.getTruststore().getCertificateAlias(root));
            assertNotEquals(first, chain[0]);
            first = chain[0];
            DevDynamicKeyStore.writeKeys(ALIAS, dir, false, null);
        }
    }

    @Test
    void storeFoldersMissingAtBuildAreWatchedAndLoaded() throws Exception {
        String dir = tmp.resolve("nokey").toString();
        // With false, unlike devDir, the directory gets the CA but, as the check below shows, no
        // key entry for ALIAS.
        DevDynamicKeyStore.initializeDevDynamicKeyStoreFilesystem(dir, new DevDynamicKeyStoreResourceLoader(), false);
        X509Certificate root = pem(dir, "cadir", "ca.pem");
        // A store without any key still loads its truststore from cadir.
        DynamicKeyStore plain = new DynamicKeyStoreBuilder().withMonitoredDirectory(dir)
                .withCADirectory(Paths.get(dir, "cadir").toString()).build();
        assertNotNull(plain.getTruststore().getCertificateAlias(root));

        DynamicKeyStore dks = DevDynamicKeyStore.generateDevDynamicKeyStoreConfiguration(dir).buildKeyStore();
        try {
            // The dev configuration builds even when no key pair is present yet.
            assertFalse(dks.getKeystore().isKeyEntry(ALIAS));
            assertNotNull(dks.getTruststore().getCertificateAlias(root));
            CountDownLatch loaded = new CountDownLatch(1);
            KeystoreUpdateRunner runner = new KeystoreUpdateRunner("late", loaded::countDown);
            dks.registerListener(runner);
            DevDynamicKeyStore.writeKeys(ALIAS, dir, false, null);
            // Allows 60 seconds for the watcher to notice the pair written after the build and
            // load it.
            assertTrue(loaded.await(60, TimeUnit.SECONDS));
            assertEquals(pem(dir, "certificates", ALIAS + ".pem"), leaf(dks));
            assertTrue(dks.unRegisterListener(runner));
        } finally {
            dks.shutdownWatcher();
        }
    }
}
