/*
 * Tests of KmsClient's builder, retries, client key rotation and getErrorDetails, against the STAND-IN KMS server
 * of stubs/ (KmsStub) and, for the retry rules, a small loopback HTTP server of this test.
 */
package com.salesforce.sds.kms.client.wrapper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.salesforce.sds.keystore.DynamicKeyStore;
import com.salesforce.sds.keystore.DynamicKeyStoreBuilder;
import com.salesforce.sds.keystore.KeystoreUpdateRunner;
import com.salesforce.sds.keystore.dev.DevDynamicKeyStore;
import com.salesforce.sds.keystore.dev.DevDynamicKeyStoreResourceLoader;
import com.salesforce.sds.kms.client.ApiException;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.KmsApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Key;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KmsError;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RandomBytesResponse;
import com.salesforce.sds.kms.stub.KmsStub;
import com.salesforce.sds.pki.utils.CAUtils;
import com.sun.net.httpserver.HttpServer;

import io.github.resilience4j.retry.internal.RetryImpl;
import io.vavr.CheckedConsumer;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyPair;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * All tests share these static fields. call resets hits and waits before each request. presented
 * is written by the server's trust manager, so a test that reads it must first trigger a new
 * handshake.
 */
class KmsClientTest {
  @TempDir
  static Path dir;
  /**
   * Backoff waits in milliseconds, in the order the patched sleep function receives them; the
   * tests compare it with lists such as [10, 20, 40].
   */
  private static final List<Long> waits = new CopyOnWriteArrayList<>();
  /**
   * Counts the requests the loopback server has handled since call last reset it; handlers run on
   * executor threads, so it is atomic.
   */
  private static final AtomicInteger hits = new AtomicInteger();
  /**
   * Reflective handle on RetryImpl's static sleepFunction; realSleep keeps the function it held so
   * that stop can put it back.
   */
  private static Field sleep;
  private static Object realSleep;
  private static DynamicKeyStore serverKeys;
  private static DynamicKeyStore clientKeys;
  private static X509Certificate clientCert;
  private static KmsStub stub;
  private static String url;
  /** The certificate the last client presented to the stand-in in a full handshake. */
  private static volatile X509Certificate presented;

  @BeforeAll
  static void start() throws Exception {
    String server = dir.resolve("server").toString();
    // The directory is created and filled with dev keys before the key store is built from it;
    // writeClientKey later copies server/cadir/ca.pem from here, so this must run first.
    DevDynamicKeyStore.createDynamicKeystoreRootDirectory(server, false);
    DevDynamicKeyStore.initializeDevDynamicKeyStoreFilesystem(server, new DevDynamicKeyStoreResourceLoader(), true);
    serverKeys = DevDynamicKeyStore.generateDevDynamicKeyStoreConfiguration(server).buildKeyStore();
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(serverKeys.getKeystore(), serverKeys.getKeyPassword());
    TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
    trust.init(serverKeys.getTruststore());
    X509TrustManager roots = (X509TrustManager) trust.getTrustManagers()[0];
    SSLContext context = SSLContext.getInstance("TLS");
    // Wraps the default trust manager so that each client chain is checked by it first and only
    // then recorded.
    context.init(keys.getKeyManagers(), new TrustManager[] {new X509TrustManager() {
      @Override
      public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        roots.checkClientTrusted(chain, authType);
        // Set only after roots accepts the chain, so a rejected client never changes presented;
        // chain[0] is the leaf certificate.
        presented = chain[0];
      }

      @Override
      public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        roots.checkServerTrusted(chain, authType);
      }

      @Override
      public X509Certificate[] getAcceptedIssuers() {
        return roots.getAcceptedIssuers();
      }
    }}, null);
    // Port 0 is passed and url is built from stub.port(), so the test uses whatever port the stub
    // reports.
    stub = KmsStub.start(0, context, true);
    url = "https://localhost:" + stub.port();
    // The PEM files must exist before clientKeyStore reads the directory; watch is false, so this
    // shared store starts no reload thread.
    clientCert = writeClientKey(dir.resolve("client"));
    clientKeys = clientKeyStore(dir.resolve("client"), false);

    // Backoff waits are recorded instead of slept, so the retry rules run at once: 20 attempts
    // from the least base resilience4j takes (10 ms) would otherwise wait for over an hour.
    sleep = RetryImpl.class.getDeclaredField("sleepFunction");
    // The field is private, so it is made accessible before it is read and replaced.
    sleep.setAccessible(true);
    realSleep = sleep.get(null);
    // The field is static, so every Retry in the JVM records into waits until stop restores
    // realSleep.
    sleep.set(null, (CheckedConsumer<Long>) waits::add);
  }

  @AfterAll
  static void stop() throws Exception {
    // Restores the real sleep first, so later test classes in the same JVM back off for real.
    sleep.set(null, realSleep);
    stub.stop();
    serverKeys.shutdownWatcher();
  }

  /** Writes cadir/ca.pem (the dev root) and a new clientAuth key and chain under alias "client". */
  private static X509Certificate writeClientKey(Path home) throws Exception {
    // Issues a new key pair and chain from the dev CA; calling this again for the same home
    // overwrites both PEM files, which is how the rotation test rotates the key.
    Pair<KeyPair, X509Certificate[]> issued =
        DevDynamicKeyStore.getCAChain().generateClientCertificate("kms-client", "0:r", "127.0.0.1", null, null);
    for (String sub : new String[] {"cadir", "keys", "certificates"}) {
      Files.createDirectories(home.resolve(sub));
    }
    // REPLACE_EXISTING lets a second call for the same home succeed.
    Files.copy(dir.resolve("server/cadir/ca.pem"), home.resolve("cadir/ca.pem"), StandardCopyOption.REPLACE_EXISTING);
    Files.writeString(home.resolve("keys/client-key.pem"), CAUtils.toString(issued.getLeft().getPrivate()));
    Files.writeString(home.resolve("certificates/client.pem"), CAUtils.toString(issued.getRight()));
    // Returns the leaf so that tests can compare it with presented.
    return issued.getRight()[0];
  }

  private static DynamicKeyStore clientKeyStore(Path home, boolean watch) throws Exception {
    // watch decides whether the builder starts a directory-watching thread; only the rotation test
    // passes true, and it shuts that thread down.
    return new DynamicKeyStoreBuilder().withMonitoredDirectory(home.toString())
        .withCADirectory(home.resolve("cadir").toString()).withStartThread(watch).build();
  }

  /**
   * One call through a KmsClient with maxRetries and the read timeout given, against a loopback
   * HTTP server that answers the codes in turn and then 200; a code 0 stalls for 4 s, then is 200.
   */
  private static RandomBytesResponse call(Integer maxRetries, int readTimeout, Integer... codes) throws Exception {
    // Each request polls one code and an empty queue yields null, which becomes 200; for example,
    // 429, 500, 503 gives three errors, then success on the fourth hit.
    Queue<Integer> answers = new ConcurrentLinkedQueue<>(List.of(codes));
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    ExecutorService threads = Executors.newCachedThreadPool();
    server.setExecutor(threads);
    server.createContext("/", exchange -> {
      hits.incrementAndGet();
      Integer code = answers.poll();
      // A 4 s stall outlasts the 1000 ms read timeout in timedOutReadIsRetried. If shutdownNow
      // interrupts the sleep, the handler returns without answering.
      if (code != null && code == 0) {
        try {
          Thread.sleep(4000);
        } catch (InterruptedException e) {
          return;
        }
      }
      // A stalled request and an exhausted queue both answer 200.
      code = code == null || code == 0 ? 200 : code;
      // The success body gives RandomBytes "AAAA"; an error body carries a JSON Code equal to the
      // HTTP status.
      byte[] body = (code == 200 ? "{\"RandomBytes\":\"AAAA\"}" : "{\"Code\":" + code + "}").getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(code, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    // The counters are reset after the server starts but before the client call, so each call sees
    // only its own hits and waits.
    hits.set(0);
    waits.clear();
    try {
      // The URL is plain http, so clientKeys plays no part in the transport; the backoff base is
      // 10 ms, which the expected waits of 10, 20 and 40 come from.
      return new KmsClient.KmsClientBuilder(null, clientKeys).withBaseUrl("http://127.0.0.1:" + server.getAddress().getPort())
          .withMaxRetries(maxRetries).withRequestTimeout(readTimeout).withExpBackoffInterval(10).build()
          .kmsApi().getRandomData(null, null, 3);
    } finally {
      server.stop(0);
      // stop(0) closes at once and shutdownNow interrupts any handler still in its 4 s sleep.
      threads.shutdownNow();
    }
  }

  @Test
  void mutualTlsFromConfigAndErrorDetails() throws Exception {
    // Builds the client from directory paths in a DynamicKeyStoreConfig instead of from a key
    // store object.
    KmsClient client = new KmsClient.KmsClientBuilder().withBaseUrl(url).withDynamicKeyStoreConfig(
        new DynamicKeyStoreConfig(dir.resolve("client/cadir").toString(), dir.resolve("client").toString())).build();
    // Cleared so that the later assertion sees the certificate from this client's own handshake.
    presented = null;
    Key key = client.kmsApi().createKey(new CreateKeyRequest().type("AES256"), null, null, null);
    assertEquals(key, client.kmsApi().describeKey(key.getKeyId(), null, null, null));
    assertEquals(clientCert, presented);

    ApiException missing = assertThrows(ApiException.class,
        () -> client.kmsApi().describeKey("no-such-key", null, null, null));
    // getErrorDetails reads a KmsError out of the exception; an unknown key gives code 404.
    KmsError error = KmsClient.getErrorDetails(missing);
    assertEquals(404, error.getCode());
    assertNotNull(error.getMessage());
  }

  @Test
  void kingdomUrlOwnClientAndExclusiveTargets() throws Exception {
    List<String> sent = new ArrayList<>();
    // The interceptor records the URL and throws before anything is sent, and the client reports
    // this as an ApiException.
    OkHttpClient own = new OkHttpClient.Builder().addInterceptor(chain -> {
      sent.add(chain.request().url().toString());
      throw new IOException("not sent");
    }).build();
    KmsClient client = new KmsClient.KmsClientBuilder(KMSKingdom.fromRegionString("Dev"), clientKeys)
        .withOkHttpClient(own).build();
    assertThrows(ApiException.class, () -> client.kmsApi().getRandomData(null, null, 3));
    assertTrue(sent.get(0).startsWith(KMSKingdom.DEV.getURL() + "/"), sent.get(0));

    assertThrows(IllegalArgumentException.class, () -> KMSKingdom.fromRegionString("atlantis"));
    // Giving both a kingdom and a base URL is rejected, and so is giving neither.
    assertThrows(IllegalArgumentException.class,
        () -> new KmsClient.KmsClientBuilder(KMSKingdom.DEV, clientKeys).withBaseUrl(url).build());
    assertThrows(IllegalArgumentException.class, () -> new KmsClient.KmsClientBuilder(null, clientKeys).build());
    // With no key store, the client builds on the JVM's trust, which doesn't hold the stand-in's root.
    KmsClient plain = new KmsClient.KmsClientBuilder().withBaseUrl(url).build();
    assertTrue(assertThrows(ApiException.class, () -> plain.kmsApi().getRandomData(null, null, 3))
        .getCause() instanceof SSLException);
  }

  @Test
  void retriedCodesBackOffUntilSuccess() throws Exception {
    // Three error codes with 3 retries: 4 hits, and waits that double from 10.
    assertEquals("AAAA", call(3, 5000, 429, 500, 503).getRandomBytes());
    assertEquals(4, hits.get());
    assertEquals(List.of(10L, 20L, 40L), waits);
  }

  @Test
  void attemptLimitsAndCodesNotRetried() throws Exception {
    // When the attempts run out, the last 503 comes back.
    assertEquals(503, assertThrows(ApiException.class, () -> call(2, 5000, 503, 503, 503, 503)).getCode());
    assertEquals(3, hits.get());
    // 30 retries are capped at 20 attempts in all.
    assertEquals(503, assertThrows(ApiException.class,
        () -> call(30, 5000, Collections.nCopies(25, 503).toArray(new Integer[0]))).getCode());
    assertEquals(20, hits.get());
    // A 404 is not retried: 1 hit and no wait.
    assertEquals(404, assertThrows(ApiException.class, () -> call(2, 5000, 404)).getCode());
    assertEquals(1, hits.get());
  }

  @Test
  void timedOutReadIsRetried() throws Exception {
    // The first request stalls past the 1 s timeout and the single retry gets 200, so there are 2
    // hits.
    assertEquals("AAAA", call(1, 1000, 0).getRandomBytes());
    assertEquals(2, hits.get());
  }

  @Test
  void rotatedClientKeyReachesTheNextConnection() throws Exception {
    Path home = dir.resolve("rotating");
    X509Certificate first = writeClientKey(home);
    DynamicKeyStore keys = clientKeyStore(home, true);
    try {
      // With a pool size of 0, no connection is reused, so each call opens a new connection and
      // handshakes with the keys current at that moment.
      KmsApi kms = new KmsClient.KmsClientBuilder(null, keys).withBaseUrl(url).withConnectionPoolSize(0).build().kmsApi();
      kms.getRandomData(null, null, 3);
      assertEquals(first, presented);

      // No call runs during the reload. unRegisterListener takes the lock that the keystore holds
      // while it tells every listener, so it returns once the client's runner has reloaded the
      // keys and dropped the sessions.
      CountDownLatch reloaded = new CountDownLatch(1);
      // The runner counts the latch down when the key store notifies its listeners after a reload.
      KeystoreUpdateRunner runner = new KeystoreUpdateRunner("rotation", reloaded::countDown);
      keys.registerListener(runner);
      // Overwrites the PEM files in the watched directory, which starts the reload.
      X509Certificate second = writeClientKey(home);
      // Fails the test if the watcher has not reloaded within 60 s.
      assertTrue(reloaded.await(60, TimeUnit.SECONDS));
      assertTrue(keys.unRegisterListener(runner));
      kms.getRandomData(null, null, 3);
      assertEquals(second, presented);
    } finally {
      // Stops the thread that was started by passing watch as true.
      keys.shutdownWatcher();
    }
  }
}
