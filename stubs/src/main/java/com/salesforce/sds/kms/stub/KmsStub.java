/*
 * STAND-IN for the KMS server, which cannot be had here: a small working replacement that answers
 * every path of KmsApi and PolicyApi from memory (see KmsState), on the loopback interface only,
 * over HTTPS with the key material given at start (client certificates required when a truststore
 * is given), or over plain HTTP when asked. Errors answer with a KmsError body: 404 for unknown
 * ids, 400 for bad bodies.
 *
 * Start (port 8443 by default, so that KMSKingdom.DEV reaches it):
 *   mvn -q -f stubs/pom.xml exec:java -Dkms.stub.keystore=server.p12 -Dkms.stub.keystore.password=PW
 *       [-Dkms.stub.truststore=trust.p12 -Dkms.stub.truststore.password=PW] [-Dkms.stub.port=8443]
 * or with -Dkms.stub.http=true instead of a keystore for plain HTTP, or with -Dkms.stub.devdir=DIR,
 * which lays out DIR/server (this server's keys) and DIR/client (a KmsClient's) from one dev CA and
 * requires client certificates from that CA.
 */
package com.salesforce.sds.kms.stub;

import com.google.gson.JsonParseException;
import com.salesforce.sds.keystore.dev.DevDynamicKeyStore;
import com.salesforce.sds.keystore.dev.DevDynamicKeyStoreResourceLoader;
import com.salesforce.sds.kms.client.JSON;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.AddReplicationRegionsRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Certificate;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CloneKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateAclRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreatePolicyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KmsError;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyVersionRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RotateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.SignRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrapKeyRequest;
import com.salesforce.sds.pki.utils.CAUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

import org.apache.commons.lang3.tuple.Pair;

/** The stand-in KMS server. */
public final class KmsStub {
  /** A path segment is an id when the one before it is one of these. */
  private static final Set<String> COLLECTIONS = Set.of("keys", "versions", "acls", "policies");

  private final HttpServer server;
  private final KmsState state = new KmsState();
  private final JSON json = new JSON();

  private KmsStub(final HttpServer server) {
    this.server = server;
    server.createContext("/", this::handle);
    server.start();
  }

  /**
   * Starts on loopback; port 0 takes a free one. A null sslContext serves plain HTTP; with
   * needClientAuth the TLS handshake requires a client certificate the context trusts.
   */
  public static KmsStub start(final int port, final SSLContext sslContext, final boolean needClientAuth)
      throws IOException {
    InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
    if (sslContext == null) {
      return new KmsStub(HttpServer.create(address, 0));
    }
    HttpsServer https = HttpsServer.create(address, 0);
    https.setHttpsConfigurator(new HttpsConfigurator(sslContext) {
      @Override
      public void configure(final HttpsParameters params) {
        SSLParameters parameters = sslContext.getDefaultSSLParameters();
        parameters.setNeedClientAuth(needClientAuth);
        params.setSSLParameters(parameters);
      }
    });
    return new KmsStub(https);
  }

  /** The server's key from a JKS or PKCS12 keystore; trust from a truststore when one is named. */
  public static SSLContext sslContext(final String keystore, final char[] password, final String truststore,
      final char[] trustPassword) throws GeneralSecurityException, IOException {
    KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    keys.init(KeyStore.getInstance(new File(keystore), password), password);
    TrustManagerFactory trust = null;
    if (truststore != null) {
      trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trust.init(KeyStore.getInstance(new File(truststore), trustPassword));
    }
    SSLContext context = SSLContext.getInstance("TLS");
    context.init(keys.getKeyManagers(), trust == null ? null : trust.getTrustManagers(), null);
    return context;
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  public static void main(final String[] args) throws Exception {
    String keystore = System.getProperty("kms.stub.keystore");
    String truststore = System.getProperty("kms.stub.truststore");
    String devDir = System.getProperty("kms.stub.devdir");
    SSLContext context = null;
    if (devDir != null) {
      context = devKeys(devDir);
    } else if (keystore != null) {
      context = sslContext(keystore, password("kms.stub.keystore.password"), truststore,
          truststore == null ? null : password("kms.stub.truststore.password"));
    } else if (!Boolean.getBoolean("kms.stub.http")) {
      System.err.println("Set -Dkms.stub.keystore and -Dkms.stub.keystore.password (HTTPS), or -Dkms.stub.http=true");
      System.exit(2);
    }
    boolean needClientAuth = devDir != null || truststore != null;
    KmsStub stub = start(Integer.getInteger("kms.stub.port", 8443), context, needClientAuth);
    System.out.println("KMS stand-in on " + (context == null ? "http" : "https") + "://localhost:" + stub.port()
        + (needClientAuth ? " (client certificates required)" : ""));
    Thread.currentThread().join();
  }

  /**
   * Lays out dir/server, this server's dev keystore directory, and dir/client, a KmsClient's, with
   * a client certificate from the same dev CA; returns the server's context, which trusts that CA.
   */
  private static SSLContext devKeys(final String dir) throws Exception {
    String server = Paths.get(dir, "server").toString();
    DevDynamicKeyStore.createDynamicKeystoreRootDirectory(server, false);
    DevDynamicKeyStore.initializeDevDynamicKeyStoreFilesystem(server, new DevDynamicKeyStoreResourceLoader(), true);
    Pair<KeyPair, X509Certificate[]> client =
        DevDynamicKeyStore.getCAChain().generateClientCertificate("kms-example-client", null, null, null, null);
    Path clientDir = Paths.get(dir, "client");
    for (String folder : new String[] {"certificates", "keys", "cadir"}) {
      Files.createDirectories(clientDir.resolve(folder));
    }
    Files.writeString(clientDir.resolve("certificates/client.pem"), CAUtils.toString(client.getRight()));
    Files.writeString(clientDir.resolve("keys/client-key.pem"), CAUtils.toString(client.getLeft().getPrivate()));
    Files.copy(Paths.get(server, "cadir", "ca.pem"), clientDir.resolve("cadir/ca.pem"), StandardCopyOption.REPLACE_EXISTING);
    return DevDynamicKeyStore.generateDevDynamicKeyStoreConfiguration(server).buildKeyStore().getSSLContext();
  }

  private static char[] password(final String property) {
    return System.getProperty(property, "").toCharArray();
  }

  private void handle(final HttpExchange exchange) throws IOException {
    int code;
    Object answer;
    try {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      synchronized (state) {
        answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getRawPath(),
            query(exchange.getRequestURI().getRawQuery()), body);
      }
      code = answer == null ? 204 : 200;
    } catch (KmsState.Failure e) {
      code = e.code;
      answer = new KmsError().code(code).message(e.getMessage());
    } catch (JsonParseException | IllegalArgumentException | GeneralSecurityException e) {
      code = 400;
      answer = new KmsError().code(code).message("Bad request: " + e.getMessage());
    } catch (RuntimeException e) {
      code = 500;
      answer = new KmsError().code(code).message(String.valueOf(e));
    }
    byte[] out = answer == null ? null : json.serialize(answer).getBytes(StandardCharsets.UTF_8);
    if (out != null) {
      exchange.getResponseHeaders().set("Content-Type", "application/json");
    }
    exchange.sendResponseHeaders(code, out == null ? -1 : out.length);
    if (out != null) {
      try (OutputStream stream = exchange.getResponseBody()) {
        stream.write(out);
      }
    }
    exchange.close();
  }

  private Object route(final String method, final String rawPath, final Map<String, String> q, final String body)
      throws GeneralSecurityException {
    List<String> ids = new ArrayList<>();
    StringBuilder shape = new StringBuilder();
    String previous = "";
    for (String raw : rawPath.split("/")) {
      if (raw.isEmpty()) {
        continue;
      }
      String segment = URLDecoder.decode(raw, StandardCharsets.UTF_8);
      boolean isId = COLLECTIONS.contains(previous);
      if (isId) {
        ids.add(segment);
      }
      shape.append(shape.length() == 0 ? "" : "/").append(isId ? "*" : segment);
      previous = segment;
    }
    String a = ids.isEmpty() ? null : ids.get(0);
    String b = ids.size() < 2 ? null : ids.get(1);
    switch (method + " " + shape) {
      case "POST v2/keys":
        return state.createKey(read(body, CreateKeyRequest.class), bool(q, "unique"));
      case "GET v2/keys":
        return state.findKeys(q.get("tag"), bool(q, "retired"), integer(q, "maxresults"), q.get("token"));
      case "GET v2/keys/*/*": // /v2/keys/versions/{versionId}
        return state.retrieveKeyMaterialByVersionId(b);
      case "GET v2/keys/*":
        return state.describeKey(a, bool(q, "retired"));
      case "PATCH v2/keys/*":
        state.patchKey(a, read(body, PatchKeyRequest.class));
        return null;
      case "DELETE v2/keys/*":
        state.deleteKey(a, q.get("hard"));
        return null;
      case "PUT v2/keys/*/replicationRegions":
        state.addReplicationRegions(a, read(body, AddReplicationRegionsRequest.class));
        return null;
      case "POST v2/keys/*/backup":
        return state.backupKey(a, read(body, BackupKeyRequest.class));
      case "POST v2/keys/*/clone":
        return state.cloneKey(a, read(body, CloneKeyRequest.class));
      case "POST v2/keys/*/reencrypt":
        return state.reencrypt(a, read(body, ReEncryptRequest.class));
      case "GET v2/keys/*/versions":
        return state.listKeyVersions(a, bool(q, "current"), bool(q, "retired"), bool(q, "plaintext"),
            integer(q, "maxresults"), q.get("token"));
      case "POST v2/keys/*/versions":
        return state.rotateKey(a, bool(q, "setcurrent"), read(body, RotateKeyRequest.class));
      case "GET v2/keys/*/versions/*":
        return state.describeKeyVersion(a, b, bool(q, "retired"), bool(q, "plaintext"));
      case "PATCH v2/keys/*/versions/*":
        state.patchKeyVersion(a, b, read(body, PatchKeyVersionRequest.class));
        return null;
      case "DELETE v2/keys/*/versions/*":
        state.retireKeyVersion(a, b, q.get("hard"));
        return null;
      case "PUT v2/keys/*/versions/*/certificate":
        state.associateCertificate(a, b, read(body, Certificate.class));
        return null;
      case "GET v2/keys/*/versions/*/certificate":
        return state.getCertificate(a, b);
      case "DELETE v2/keys/*/versions/*/certificate":
        state.disassociateCertificate(a, b);
        return null;
      case "POST v2/keys/*/versions/*/encrypt":
        return state.encrypt(a, b, read(body, EncryptRequest.class));
      case "POST v2/keys/*/versions/*/decrypt":
        return state.decrypt(a, b, read(body, DecryptRequest.class));
      case "POST v2/keys/*/versions/*/contentkey":
        return state.generateContentKey(a, b, read(body, GenerateContentKeyRequest.class));
      case "POST v2/keys/*/versions/*/sign":
        return state.sign(a, b, read(body, SignRequest.class));
      case "POST v2/keys/*/versions/*/wrap":
        return state.wrapKey(a, b, read(body, WrapKeyRequest.class));
      case "GET v2/keys/*/versions/*/publickey":
        return state.getPublicKey(a, b);
      case "GET v2/random":
        return state.getRandomData(integer(q, "length"));
      case "POST v2/keys/*/acls":
        return state.createAcl("key", a, read(body, CreateAclRequest.class));
      case "GET v2/keys/*/acls":
        return state.getAcls("key", a, bool(q, "deleted"), integer(q, "maxresults"), q.get("token"));
      case "DELETE v2/keys/*/acls/*":
        state.deleteAcl("key", a, b);
        return null;
      case "POST v2/policies":
        return state.createPolicy(read(body, CreatePolicyRequest.class));
      case "GET v2/policies":
        return state.findPolicies(q.get("tag"), integer(q, "maxresults"), q.get("token"));
      case "GET v2/policies/*":
        return state.describePolicy(a);
      case "POST v2/policies/*/acls":
        return state.createAcl("policy", a, read(body, CreateAclRequest.class));
      case "GET v2/policies/*/acls":
        return state.getAcls("policy", a, bool(q, "deleted"), integer(q, "maxresults"), q.get("token"));
      case "DELETE v2/policies/*/acls/*":
        state.deleteAcl("policy", a, b);
        return null;
      case "POST v2/policies/*/keytemplate/acls":
        return state.createAcl("template", a, read(body, CreateAclRequest.class));
      case "GET v2/policies/*/keytemplate/acls":
        return state.getAcls("template", a, bool(q, "deleted"), integer(q, "maxresults"), q.get("token"));
      case "DELETE v2/policies/*/keytemplate/acls/*":
        state.deleteAcl("template", a, b);
        return null;
      default:
        throw new KmsState.Failure(404, "No operation " + method + " " + rawPath);
    }
  }

  /** Null for an empty body. */
  private <T> T read(final String body, final Class<T> type) {
    return body.isBlank() ? null : json.deserialize(body, type);
  }

  private static Map<String, String> query(final String rawQuery) {
    Map<String, String> query = new HashMap<>();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        int eq = pair.indexOf('=');
        query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
      }
    }
    return query;
  }

  private static Boolean bool(final Map<String, String> q, final String name) {
    return q.containsKey(name) ? Boolean.valueOf(q.get(name)) : null;
  }

  private static Integer integer(final Map<String, String> q, final String name) {
    return q.containsKey(name) ? Integer.valueOf(q.get(name)) : null;
  }
}
