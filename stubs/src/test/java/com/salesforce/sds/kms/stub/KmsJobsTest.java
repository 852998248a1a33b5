/*
 * Tests of the KMS jobs C4 to C10, run against the STAND-IN KMS server of this folder (KmsStub),
 * which replaces the real KMS server that cannot be had here.
 */
package com.salesforce.sds.kms.stub;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.salesforce.sds.kms.client.ApiCallback;
import com.salesforce.sds.kms.client.ApiClient;
import com.salesforce.sds.kms.client.ApiException;
import com.salesforce.sds.kms.client.JSON;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.KmsApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.PolicyApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ACLInfo;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.AddReplicationRegionsRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Certificate;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CloneKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateAclRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreatePolicyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Key;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyVersion;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyVersionList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KmsError;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyVersionRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Policy;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptSource;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptTarget;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RotateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.SignRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Tenant;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrapKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrappedKeySpec;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The KMS jobs C4 to C10, through KmsApi and PolicyApi against the stand-in on a free port. */
class KmsJobsTest {
  private static final byte[] PLAIN = "attack at dawn".getBytes(StandardCharsets.UTF_8);
  private static final String CERT_PEM =
      "-----BEGIN CERTIFICATE-----\n"
      + "MIIBPzCB5qADAgECAgkAhPWrRhTJLg4wCgYIKoZIzj0EAwIwEzERMA8GA1UEAxMI\n"
      + "a21zLXRlc3QwIBcNMjYxMjE3MTMwNjI5WhgPMjEyNjExMjMxMzA2MjlaMBMxETAP\n"
      + "BgNVBAMTCGttcy10ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEIqLxUt1d\n"
      + "/WPO/+BkiwhJk2JrBqLi8haqgj+9lQ27OxhUUDwetdq6T9PmA4ywsCx1pb1m3vfh\n"
      + "u0NEDxi4TPRfJKMhMB8wHQYDVR0OBBYEFM40BSHMruW5Q0piUkskSFaNOfo0MAoG\n"
      + "CCqGSM49BAMCA0gAMEUCIQCUIYjlIa/6G1biy6juD2hnypE1xH+tF77LZT+/vji6\n"
      + "SQIgKiqqIfqAPzKhsyBC90K/JS0xTR457jwYtO1jJjT1h+k=\n"
      + "-----END CERTIFICATE-----\n";

  private static KmsStub stub;
  private static KmsApi kms;
  private static PolicyApi policies;

  @BeforeAll
  static void start() throws Exception {
    stub = KmsStub.start(0, null, false);
    ApiClient client = new ApiClient().setBasePath("http://localhost:" + stub.port());
    kms = new KmsApi(client);
    policies = new PolicyApi(client);
  }

  @AfterAll
  static void stop() {
    stub.stop();
  }

  @Test
  void c4KeyLifecycle() throws Exception {
    Key key = kms.createKey(new CreateKeyRequest().type("AES256").tag("c4").retrievable(true).cloneable(true), null, null, true);
    String id = key.getKeyId();
    assertEquals(key, kms.describeKey(id, null, null, null));
    assertEquals(List.of(key), kms.findKeys(null, null, "c4", null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null).getKeys());
    kms.patchKey(id, new PatchKeyRequest().tag("c4b"), null, null);
    assertEquals("c4b", kms.describeKey(id, null, null, null).getTag());

    String v1 = key.getCurrentVersionId().toString();
    String v2 = kms.rotateKey(id, null, null, false, null).getVersionId().toString();
    KeyVersionList page = kms.listKeyVersions(id, null, null, null, null, null, 1, null);
    assertEquals(v1, page.getKeyVersions().get(0).getVersionId().toString());
    assertEquals(v2, kms.listKeyVersions(id, null, null, null, null, null, 1, page.getNextToken())
        .getKeyVersions().get(0).getVersionId().toString());
    kms.patchKeyVersion(id, v2, new PatchKeyVersionRequest().current(true), null, null);
    assertTrue(kms.describeKeyVersion(id, v2, null, null, null, null).getCurrent());
    kms.retireKeyVersion(id, v1, null, null, null);
    assertTrue(kms.describeKeyVersion(id, v1, null, null, true, null).getRetired());
    String material = kms.describeKeyVersion(id, v2, null, null, null, true).getPlaintext();
    assertEquals(32, Base64.getDecoder().decode(material).length);
    assertEquals(material, kms.retrieveKeyMaterialByVersionId(v2, null, null).getPlaintext());

    Key clone = kms.clone(id, new CloneKeyRequest().tag("c4-clone"), null, null);
    assertEquals(material, kms.describeKeyVersion(clone.getKeyId(), "current", null, null, null, true).getPlaintext());
    assertEquals(2, kms.backupKey(id, new BackupKeyRequest().backupName("b"), null, null).getKeyVersionCount());
    kms.addReplicationRegions(id, new AddReplicationRegionsRequest()
        .addReplicationRegionsItem(AddReplicationRegionsRequest.ReplicationRegionsEnum.XRD), null, null);
    assertEquals(List.of(Key.ReplicationRegionsEnum.XRD), kms.describeKey(id, null, null, null).getReplicationRegions());
    kms.deleteKey(id, "false", null, null);
    assertEquals(404, assertThrows(ApiException.class, () -> kms.describeKey(id, null, null, null)).getCode());
    assertTrue(kms.describeKey(id, null, null, true).getRetired());
  }

  @Test
  void c5Cryptography() throws Exception {
    String aes = kms.createKey(new CreateKeyRequest().type("AES256"), null, null, null).getKeyId();
    EncryptResponse sealed = kms.encrypt(aes, "current", new EncryptRequest().plaintext(b64(PLAIN)), null, null);
    assertArrayEquals(PLAIN, decrypt(aes, sealed.getVersionId(), sealed.getCiphertext()));

    String other = kms.createKey(new CreateKeyRequest().type("AES128"), null, null, null).getKeyId();
    EncryptResponse moved = kms.reencrypt(aes, new ReEncryptRequest().source(new ReEncryptSource()
        .ciphertext(sealed.getCiphertext())).target(new ReEncryptTarget().keyId(other)), null, null);
    assertArrayEquals(PLAIN, decrypt(other, moved.getVersionId(), moved.getCiphertext()));

    GenerateContentKeyResponse content = kms.generateContentKey(aes, "current", new GenerateContentKeyRequest(), null, null);
    assertEquals(content.getPlaintext(), b64(decrypt(aes, "current", content.getCiphertext())));

    // Wrap other's key under aes, import it into a third key, which then decrypts other's ciphertext.
    String wrapped = kms.wrapKey(other, "current", new WrapKeyRequest().wrappingKey(aes), null, null).getWrappedKeyMaterial();
    String third = kms.createKey(new CreateKeyRequest().type("AES128"), null, null, null).getKeyId();
    KeyVersion imported = kms.rotateKey(third, null, null, null, new RotateKeyRequest()
        .wrappedKeySpec(new WrappedKeySpec().unwrappingKeyId(aes).wrappedKeyMaterial(wrapped)));
    assertArrayEquals(PLAIN, decrypt(third, imported.getVersionId().toString(), moved.getCiphertext()));

    byte[] digest = MessageDigest.getInstance("SHA-256").digest(PLAIN);
    for (String[] kind : new String[][] {{"RSA2048", "RSA", "SHA256withRSA"}, {"ECDSA-NIST-P-256", "EC", "SHA256withECDSA"}}) {
      String signer = kms.createKey(new CreateKeyRequest().type(kind[0]), null, null, null).getKeyId();
      String signature = kms.sign(signer, "current", new SignRequest().digest(b64(digest)), null, null).getSignature();
      Signature verifier = Signature.getInstance(kind[2]);
      verifier.initVerify(KeyFactory.getInstance(kind[1]).generatePublic(new X509EncodedKeySpec(
          Base64.getDecoder().decode(kms.getPublicKey(signer, "current", null, null).getPublicKey()))));
      verifier.update(PLAIN);
      assertTrue(verifier.verify(Base64.getDecoder().decode(signature)), kind[0]);
    }
    assertEquals(16, Base64.getDecoder().decode(kms.getRandomData(null, null, 16).getRandomBytes()).length);
  }

  @Test
  void c6KeyAcls() throws Exception {
    String id = kms.createKey(new CreateKeyRequest().type("AES128"), null, null, null).getKeyId();
    ACLInfo acl = kms.createKeyAcl(id, aclRequest(ACLInfo.ActionsEnum.ENCRYPT), null, null);
    assertEquals(List.of(acl), kms.getKeyAcls(id, null, null, null, null, null).getAcls());
    kms.deleteKeyAcl(id, acl.getAclId().toString(), null, null);
    assertEquals(List.of(), kms.getKeyAcls(id, null, null, null, null, null).getAcls());
    assertTrue(kms.getKeyAcls(id, null, null, true, null, null).getAcls().get(0).getIsDeleted());
  }

  @Test
  void c7CertificatesOnVersions() throws Exception {
    String id = kms.createKey(new CreateKeyRequest().type("ECDSA-NIST-P-256"), null, null, null).getKeyId();
    String version = kms.describeKey(id, null, null, null).getCurrentVersionId().toString();
    kms.associateCertificate(id, version, new Certificate().certificate(CERT_PEM), null, null);
    assertEquals(CERT_PEM, kms.getCertificate(id, version, null, null).getCertificate());
    kms.disassociateCertificate(id, version, null, null);
    assertEquals(404, assertThrows(ApiException.class, () -> kms.getCertificate(id, version, null, null)).getCode());
  }

  @Test
  void c8Policies() throws Exception {
    Policy policy = policies.createPolicy(new CreatePolicyRequest().tag("c8"), null, null);
    String id = policy.getPolicyId();
    assertEquals(policy, policies.describePolicy(id, null, null));
    assertEquals(List.of(policy), policies.findPolicies(null, null, null, null, null, null, null, null, null, null, null,
        "c8", null, null, null, null, null, null, null, null, null, null, null).getPolicies());
    ACLInfo acl = policies.createPolicyAcl(id, aclRequest(ACLInfo.ActionsEnum.DESCRIBEPOLICY), null, null);
    ACLInfo template = policies.createTemplateAcl(id, aclRequest(ACLInfo.ActionsEnum.ENCRYPT), null, null);
    assertEquals(List.of(acl), policies.getPolicyAcls(id, null, null, null, null, null).getAcls());
    assertEquals(List.of(template), policies.getKeyTemplateAcls(id, null, null, null, null, null).getAcls());
    policies.deleteAcl(id, acl.getAclId().toString(), null, null, null);
    policies.deleteKeyTemplateAcl(id, template.getAclId().toString(), null, null, null);
    assertEquals(List.of(), policies.getPolicyAcls(id, null, null, null, null, null).getAcls());
    assertEquals(List.of(), policies.getKeyTemplateAcls(id, null, null, null, null, null).getAcls());
  }

  @Test
  void c9Errors() {
    ApiException missing = assertThrows(ApiException.class, () -> kms.describeKey("no-such-key", null, null, null));
    assertEquals(404, missing.getCode());
    KmsError error = new JSON().deserialize(missing.getResponseBody(), KmsError.class);
    assertEquals(404, error.getCode());
    assertTrue(error.getMessage().contains("no-such-key"));

    ApiException unset = assertThrows(ApiException.class, () -> kms.describeKey(null, null, null, null));
    assertEquals(0, unset.getCode());
    assertNull(unset.getResponseBody());
    assertTrue(unset.getMessage().startsWith("Missing the required parameter 'id'"));
  }

  @Test
  void c10AsyncCallbacks() throws Exception {
    String id = kms.createKey(new CreateKeyRequest().type("AES128"), null, null, null).getKeyId();
    CompletableFuture<Object> found = new CompletableFuture<>();
    kms.describeKeyAsync(id, null, null, null, callback(found));
    assertEquals(id, ((Key) found.get(10, TimeUnit.SECONDS)).getKeyId());
    CompletableFuture<Object> failed = new CompletableFuture<>();
    kms.describeKeyAsync("no-such-key", null, null, null, callback(failed));
    assertEquals(404, ((ApiException) failed.get(10, TimeUnit.SECONDS)).getCode());
  }

  private static <T> ApiCallback<T> callback(final CompletableFuture<Object> outcome) {
    return new ApiCallback<T>() {
      @Override
      public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        outcome.complete(e);
      }

      @Override
      public void onSuccess(T v, int statusCode, Map<String, List<String>> responseHeaders) {
        outcome.complete(v);
      }

      @Override
      public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {}

      @Override
      public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {}
    };
  }

  private static CreateAclRequest aclRequest(final ACLInfo.ActionsEnum action) {
    return new CreateAclRequest().caller(new Tenant().role("kms-test")).addActionsItem(action);
  }

  private static byte[] decrypt(final String keyId, final String versionId, final String ciphertext) throws ApiException {
    return Base64.getDecoder().decode(
        kms.decrypt(keyId, versionId, new DecryptRequest().ciphertext(ciphertext), null, null).getPlaintext());
  }

  private static String b64(final byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }
}
