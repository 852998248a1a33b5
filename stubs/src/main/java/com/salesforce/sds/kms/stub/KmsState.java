/*
 * STAND-IN for the KMS server, which cannot be had here (see KmsStub). This part keeps keys,
 * versions, ACLs, certificates and policies in memory and does the cryptography with the JDK:
 * AES-GCM (IV, then ciphertext and tag) for encrypt, decrypt, reencrypt, generateContentKey and
 * wrapKey whatever wrapping algorithm is named; RSA or EC key pairs for sign and getPublicKey.
 * Owners and callers are not modelled, so ACLs are kept but not enforced, and the owner filters of
 * findKeys and findPolicies are not applied.
 */
package com.salesforce.sds.kms.stub;

import com.salesforce.sds.kms.client.JSON;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ACLEntry;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ACLInfo;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.AccessControlInfoList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.AddReplicationRegionsRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.BackupKeyResponseBody;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Certificate;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CloneKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateAclRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreatePolicyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.FindKeysList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.FindPoliciesList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.GenerateContentKeyResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Key;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyInfo;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyVersion;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.KeyVersionList;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PatchKeyVersionRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.Policy;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PolicyMetadata;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.PublicKey;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RandomBytesResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptSource;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.ReEncryptTarget;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.RotateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.SignRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.SmsSignature;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.VersionMetadata;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrapKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrapResponse;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.WrappedKeySpec;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The stand-in's data and operations; KmsStub calls one at a time. */
final class KmsState {
  /** Answered as a KmsError with this HTTP code. */
  static final class Failure extends RuntimeException {
    final int code;

    Failure(final int code, final String message) {
      super(message);
      this.code = code;
    }
  }

  private static final class Version {
    final KeyVersion meta;
    final byte[] secret; // AES keys
    final KeyPair pair; // RSA and EC keys
    String certificate;

    Version(final KeyVersion meta, final byte[] secret, final KeyPair pair) {
      this.meta = meta;
      this.secret = secret;
      this.pair = pair;
    }
  }

  private static final class KeyEntry {
    final Key key;
    final List<Version> versions = new ArrayList<>();
    final List<ACLInfo> acls = new ArrayList<>();

    KeyEntry(final Key key) {
      this.key = key;
    }
  }

  private static final class PolicyEntry {
    final Policy policy;
    final List<ACLInfo> acls = new ArrayList<>();
    final List<ACLInfo> templateAcls = new ArrayList<>();

    PolicyEntry(final Policy policy) {
      this.policy = policy;
    }
  }

  private final Map<String, KeyEntry> keys = new LinkedHashMap<>();
  private final Map<String, PolicyEntry> policies = new LinkedHashMap<>();
  private final SecureRandom random = new SecureRandom();
  private final byte[] backupSecret = new byte[32];
  private final JSON json = new JSON();

  KmsState() {
    random.nextBytes(backupSecret);
  }

  // ---- keys

  Key createKey(final CreateKeyRequest req, final Boolean unique) throws GeneralSecurityException {
    String type = required(required(req, "body").getType(), "Type");
    if (req.getPolicyId() != null) {
      policy(req.getPolicyId());
    }
    if (Boolean.TRUE.equals(unique) && req.getTag() != null
        && keys.values().stream().anyMatch(e -> live(e.key.getRetired()) && req.getTag().equals(e.key.getTag()))) {
      throw new Failure(409, "A key tagged " + req.getTag() + " exists");
    }
    KeyEntry e = newKey(type, req.getTag(), req.getPolicyId(), req.getRetrievable(), req.getDeletable(), req.getCloneable());
    addVersion(e, newVersion(type, null), true);
    return e.key;
  }

  Key describeKey(final String id, final Boolean retired) {
    return key(id, Boolean.TRUE.equals(retired)).key;
  }

  FindKeysList findKeys(final String tag, final Boolean retired, final Integer max, final String token) {
    List<Key> found = keys.values().stream().map(e -> e.key)
        .filter(k -> tag == null || tag.equals(k.getTag()))
        .filter(k -> Boolean.TRUE.equals(retired) || live(k.getRetired()))
        .collect(Collectors.toList());
    FindKeysList list = new FindKeysList();
    list.setKeys(page(found, max, token, list::setNextToken));
    return list;
  }

  void patchKey(final String id, final PatchKeyRequest req) {
    Key k = key(id, false).key;
    required(req, "body");
    if (req.getTag() != null) {
      k.setTag(req.getTag());
    }
    if (req.getDeletable() != null) {
      k.setDeletable(req.getDeletable());
    }
  }

  /** hard "true" removes the key; otherwise it is retired and only found when asked for. */
  void deleteKey(final String id, final String hard) {
    KeyEntry e = key(id, "true".equals(hard));
    if (Boolean.FALSE.equals(e.key.getDeletable())) {
      throw new Failure(403, "Key " + id + " is not deletable");
    }
    if ("true".equals(hard)) {
      keys.remove(id);
    } else {
      e.key.retired(true).retiredTime(now());
    }
  }

  Key cloneKey(final String keyId, final CloneKeyRequest req) {
    KeyEntry src = key(keyId, false);
    required(req, "body");
    if (!Boolean.TRUE.equals(src.key.getCloneable())) {
      throw new Failure(403, "Key " + keyId + " is not cloneable");
    }
    Key k = src.key;
    KeyEntry e = newKey(k.getType(), req.getTag(), k.getPolicyId(), k.getRetrievable(), k.getDeletable(), true);
    for (Version v : src.versions) {
      Version copy = new Version(newMeta(), v.secret, v.pair);
      addVersion(e, copy, Boolean.TRUE.equals(v.meta.getCurrent()));
      copy.meta.retired(v.meta.getRetired());
    }
    return e.key;
  }

  void addReplicationRegions(final String id, final AddReplicationRegionsRequest req) {
    Key k = key(id, false).key;
    if (required(req, "body").getReplicationRegions() == null || req.getReplicationRegions().isEmpty()) {
      throw new Failure(400, "ReplicationRegions is empty");
    }
    for (AddReplicationRegionsRequest.ReplicationRegionsEnum r : req.getReplicationRegions()) {
      Key.ReplicationRegionsEnum region = Key.ReplicationRegionsEnum.fromValue(r.getValue());
      if (!k.getReplicationRegions().contains(region)) {
        k.addReplicationRegionsItem(region);
      }
    }
  }

  BackupKeyResponse backupKey(final String id, final BackupKeyRequest req) throws GeneralSecurityException {
    KeyEntry e = key(id, false);
    required(req, "body");
    Key k = e.key;
    KeyInfo info = new KeyInfo().id(k.getKeyId()).type(KeyInfo.TypeEnum.fromValue(k.getType()))
        .tag(k.getTag()).retrievable(k.getRetrievable()).deletable(k.getDeletable())
        .cloneable(k.getCloneable()).creationTime(k.getCreationTime()).maxVersion(k.getMaxVersion())
        .currentKeyVersionID(String.valueOf(k.getCurrentVersionId())).retired(k.getRetired());
    BackupKeyResponseBody body = new BackupKeyResponseBody().keyInfo(info);
    for (Version v : e.versions) {
      body.addVersionsMetadataItem(new VersionMetadata().versionId(id(v))
          .versionNumber(v.meta.getVersion()).retired(v.meta.getRetired()).certificate(v.certificate));
    }
    for (ACLInfo a : e.acls) {
      body.addAcLEntriesItem(new ACLEntry().aclId(a.getAclId()).caller(a.getCaller())
          .actions(a.getActions().stream().map(x -> ACLEntry.ActionsEnum.fromValue(x.getValue())).collect(Collectors.toList()))
          .createdTime(a.getCreatedTime()).deletedTime(a.getDeletedTime()).isDeleted(a.getIsDeleted()));
    }
    if (k.getPolicyId() != null) {
      body.policyMetadata(new PolicyMetadata().policyId(k.getPolicyId()).tag(policy(k.getPolicyId()).policy.getTag()));
    }
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(backupSecret, "HmacSHA256"));
    String signature = b64(mac.doFinal(json.serialize(body).getBytes(StandardCharsets.UTF_8)));
    return new BackupKeyResponse().backupName(req.getBackupName()).backupTime(now()).keyId(k.getKeyId())
        .keyVersionCount(e.versions.size()).body(body).signature(signature);
  }

  // ---- versions

  /** A new version, generated or imported from WrappedKeySpec; current unless setcurrent is false. */
  KeyVersion rotateKey(final String id, final Boolean setcurrent, final RotateKeyRequest req) throws GeneralSecurityException {
    KeyEntry e = key(id, false);
    byte[] imported = null;
    WrappedKeySpec spec = req == null ? null : req.getWrappedKeySpec();
    if (spec != null) {
      Version wrapping = version(key(required(spec.getUnwrappingKeyId(), "UnwrappingKeyId"), false),
          spec.getUnwrappingVersionId() == null ? "current" : spec.getUnwrappingVersionId(), false);
      imported = open(wrapping, unb64(required(spec.getWrappedKeyMaterial(), "WrappedKeyMaterial")));
    }
    Version v = newVersion(e.key.getType(), imported);
    addVersion(e, v, !Boolean.FALSE.equals(setcurrent));
    return v.meta;
  }

  KeyVersionList listKeyVersions(final String keyId, final Boolean current, final Boolean retired,
      final Boolean plaintext, final Integer max, final String token) {
    KeyEntry e = key(keyId, false);
    List<KeyVersion> found = new ArrayList<>();
    for (Version v : e.versions) {
      if ((Boolean.TRUE.equals(retired) || live(v.meta.getRetired()))
          && (!Boolean.TRUE.equals(current) || Boolean.TRUE.equals(v.meta.getCurrent()))) {
        found.add(view(e, v, plaintext));
      }
    }
    KeyVersionList list = new KeyVersionList();
    list.setKeyVersions(page(found, max, token, list::setNextToken));
    return list;
  }

  KeyVersion describeKeyVersion(final String keyId, final String versionId, final Boolean retired, final Boolean plaintext) {
    KeyEntry e = key(keyId, false);
    return view(e, version(e, versionId, Boolean.TRUE.equals(retired)), plaintext);
  }

  KeyVersion retrieveKeyMaterialByVersionId(final String versionId) {
    for (KeyEntry e : keys.values()) {
      for (Version v : e.versions) {
        if (id(v).equals(versionId) && live(v.meta.getRetired()) && live(e.key.getRetired())) {
          return view(e, v, true);
        }
      }
    }
    throw new Failure(404, "No version " + versionId);
  }

  void patchKeyVersion(final String keyId, final String versionId, final PatchKeyVersionRequest req) {
    KeyEntry e = key(keyId, false);
    Version v = version(e, versionId, false);
    if (!Boolean.TRUE.equals(required(req, "body").getCurrent())) {
      throw new Failure(400, "Current must be true: a key keeps one current version");
    }
    makeCurrent(e, v);
  }

  /** hard "true" removes the version; otherwise it is retired. The current version stays. */
  void retireKeyVersion(final String keyId, final String versionId, final String hard) {
    KeyEntry e = key(keyId, false);
    Version v = version(e, versionId, true);
    if (Boolean.TRUE.equals(v.meta.getCurrent())) {
      throw new Failure(400, "The current version cannot be retired");
    }
    if ("true".equals(hard)) {
      e.versions.remove(v);
    } else {
      v.meta.retired(true).retiredTime(now());
    }
  }

  // ---- cryptography

  EncryptResponse encrypt(final String keyId, final String versionId, final EncryptRequest req) throws GeneralSecurityException {
    Version v = version(key(keyId, false), versionId, false);
    byte[] plaintext = unb64(required(required(req, "body").getPlaintext(), "Plaintext"));
    return new EncryptResponse().ciphertext(b64(seal(v, plaintext))).versionId(id(v));
  }

  /** Retired versions still decrypt, so old data stays readable. */
  DecryptResponse decrypt(final String keyId, final String versionId, final DecryptRequest req) throws GeneralSecurityException {
    Version v = version(key(keyId, false), versionId, true);
    byte[] ciphertext = unb64(required(required(req, "body").getCiphertext(), "Ciphertext"));
    return new DecryptResponse().plaintext(b64(open(v, ciphertext)));
  }

  /** Decrypts Source (or reEncryptSource) under the path key and encrypts under Target's key. */
  EncryptResponse reencrypt(final String keyId, final ReEncryptRequest req) throws GeneralSecurityException {
    required(req, "body");
    ReEncryptSource source = required(req.getSource() != null ? req.getSource() : req.getReEncryptSource(), "Source");
    ReEncryptTarget target = req.getTarget() != null ? req.getTarget() : req.getReEncryptTarget();
    Version from = version(key(keyId, false), orCurrent(source.getVersionId()), true);
    byte[] plaintext = open(from, unb64(required(source.getCiphertext(), "Ciphertext")));
    String toKey = target == null || target.getKeyId() == null ? keyId : target.getKeyId();
    Version to = version(key(toKey, false), orCurrent(target == null ? null : target.getVersionId()), false);
    return new EncryptResponse().ciphertext(b64(seal(to, plaintext))).versionId(id(to));
  }

  GenerateContentKeyResponse generateContentKey(final String keyId, final String versionId,
      final GenerateContentKeyRequest req) throws GeneralSecurityException {
    Version v = version(key(keyId, false), versionId, false);
    String type = required(req, "body").getKeyType() == null ? "AES256" : req.getKeyType();
    byte[] contentKey = new byte[aesLength(type)];
    random.nextBytes(contentKey);
    return new GenerateContentKeyResponse().plaintext(b64(contentKey)).ciphertext(b64(seal(v, contentKey))).versionId(id(v));
  }

  /** The path version's key material (AES key or PKCS#8 private key) sealed under the wrapping version. */
  WrapResponse wrapKey(final String id, final String versionId, final WrapKeyRequest req) throws GeneralSecurityException {
    Version v = version(key(id, false), versionId, false);
    Version wrapping = version(key(required(required(req, "body").getWrappingKey(), "WrappingKey"), false),
        orCurrent(req.getWrappingVersionId()), false);
    return new WrapResponse().wrappedKeyMaterial(b64(seal(wrapping, material(v))));
  }

  /** Signs a SHA-2 digest: PKCS#1 v1.5 over its DigestInfo for RSA, ECDSA for EC. */
  SmsSignature sign(final String keyId, final String versionId, final SignRequest req) throws GeneralSecurityException {
    Version v = version(key(keyId, false), versionId, false);
    byte[] digest = unb64(required(required(req, "body").getDigest(), "Digest"));
    int sha2 = digest.length == 32 ? 1 : digest.length == 48 ? 2 : digest.length == 64 ? 3 : 0;
    if (sha2 == 0) {
      throw new Failure(400, "Digest must be a SHA-256, SHA-384 or SHA-512 digest");
    }
    PrivateKey privateKey = pair(v).getPrivate();
    Signature signer;
    byte[] input = digest;
    if (privateKey instanceof RSAPrivateKey) {
      byte[] digestInfo = {0x30, (byte) (17 + digest.length), 0x30, 0x0d, 0x06, 0x09, 0x60, (byte) 0x86, 0x48,
          0x01, 0x65, 0x03, 0x04, 0x02, (byte) sha2, 0x05, 0x00, 0x04, (byte) digest.length};
      input = concat(digestInfo, digest);
      signer = Signature.getInstance("NONEwithRSA");
    } else {
      signer = Signature.getInstance("NONEwithECDSA");
    }
    signer.initSign(privateKey);
    signer.update(input);
    return new SmsSignature().signature(b64(signer.sign())).versionId(id(v));
  }

  PublicKey getPublicKey(final String keyId, final String versionId) {
    return new PublicKey().publicKey(b64(pair(version(key(keyId, false), versionId, false)).getPublic().getEncoded()));
  }

  RandomBytesResponse getRandomData(final Integer length) {
    int n = length == null ? 32 : length;
    if (n < 1 || n > 4096) {
      throw new Failure(400, "length must be 1 to 4096");
    }
    byte[] bytes = new byte[n];
    random.nextBytes(bytes);
    return new RandomBytesResponse().randomBytes(b64(bytes));
  }

  // ---- certificates

  void associateCertificate(final String keyId, final String versionId, final Certificate req) {
    Version v = version(key(keyId, false), versionId, false);
    String pem = required(required(req, "body").getCertificate(), "Certificate");
    try {
      CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)));
    } catch (CertificateException e) {
      throw new Failure(400, "Certificate is not an X509 certificate: " + e.getMessage());
    }
    v.certificate = pem;
  }

  Certificate getCertificate(final String keyId, final String versionId) {
    Version v = version(key(keyId, false), versionId, false);
    return new Certificate().certificate(required404(v.certificate, "No certificate on version " + versionId));
  }

  void disassociateCertificate(final String keyId, final String versionId) {
    Version v = version(key(keyId, false), versionId, false);
    required404(v.certificate, "No certificate on version " + versionId);
    v.certificate = null;
  }

  // ---- ACLs: scope "key", "policy" or "template"

  ACLInfo createAcl(final String scope, final String id, final CreateAclRequest req) {
    if (required(req, "body").getCaller() == null || req.getActions() == null || req.getActions().isEmpty()) {
      throw new Failure(400, "Caller and Actions are required");
    }
    ACLInfo acl = new ACLInfo().aclId(UUID.randomUUID()).caller(req.getCaller())
        .actions(new ArrayList<>(req.getActions())).createdTime(now()).isDeleted(false);
    acls(scope, id).add(acl);
    return acl;
  }

  AccessControlInfoList getAcls(final String scope, final String id, final Boolean deleted, final Integer max, final String token) {
    List<ACLInfo> found = acls(scope, id).stream()
        .filter(a -> Boolean.TRUE.equals(deleted) || live(a.getIsDeleted())).collect(Collectors.toList());
    AccessControlInfoList list = new AccessControlInfoList();
    list.setAcls(page(found, max, token, list::setNextToken));
    return list;
  }

  void deleteAcl(final String scope, final String id, final String aclId) {
    for (ACLInfo a : acls(scope, id)) {
      if (a.getAclId().toString().equals(aclId) && live(a.getIsDeleted())) {
        a.isDeleted(true).deletedTime(now());
        return;
      }
    }
    throw new Failure(404, "No ACL " + aclId);
  }

  private List<ACLInfo> acls(final String scope, final String id) {
    switch (scope) {
      case "key":
        return key(id, false).acls;
      case "policy":
        return policy(id).acls;
      default:
        return policy(id).templateAcls;
    }
  }

  // ---- policies

  Policy createPolicy(final CreatePolicyRequest req) {
    Policy p = new Policy().policyId(UUID.randomUUID().toString()).tag(required(req, "body").getTag()).creationTime(now());
    policies.put(p.getPolicyId(), new PolicyEntry(p));
    return p;
  }

  Policy describePolicy(final String policyId) {
    return policy(policyId).policy;
  }

  FindPoliciesList findPolicies(final String tag, final Integer max, final String token) {
    List<Policy> found = policies.values().stream().map(e -> e.policy)
        .filter(p -> tag == null || tag.equals(p.getTag())).collect(Collectors.toList());
    FindPoliciesList list = new FindPoliciesList();
    list.setPolicies(page(found, max, token, list::setNextToken));
    return list;
  }

  // ---- helpers

  private KeyEntry newKey(final String type, final String tag, final String policyId, final Boolean retrievable,
      final Boolean deletable, final Boolean cloneable) {
    Key k = new Key().keyId(UUID.randomUUID().toString()).type(type).tag(tag).policyId(policyId)
        .retrievable(Boolean.TRUE.equals(retrievable)).deletable(!Boolean.FALSE.equals(deletable))
        .cloneable(Boolean.TRUE.equals(cloneable)).retired(false).creationTime(now()).activatedTime(now()).maxVersion(0L);
    KeyEntry e = new KeyEntry(k);
    keys.put(k.getKeyId(), e);
    return e;
  }

  private Version newVersion(final String type, final byte[] imported) throws GeneralSecurityException {
    KeyPairGenerator generator;
    switch (type) {
      case "AES128":
      case "AES256":
        byte[] secret = imported != null ? imported : new byte[aesLength(type)];
        if (imported == null) {
          random.nextBytes(secret);
        } else if (secret.length != aesLength(type)) {
          throw new Failure(400, "Imported key material does not fit " + type);
        }
        return new Version(newMeta(), secret, null);
      case "RSA2048":
      case "RSA4096":
        generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(Integer.parseInt(type.substring(3)), random);
        break;
      case "ECDSA-NIST-P-256":
      case "ECDSA-NIST-P-384":
      case "ECDSA-NIST-P-521":
        generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp" + type.substring("ECDSA-NIST-P-".length()) + "r1"), random);
        break;
      default:
        throw new Failure(400, "Unsupported key type " + type);
    }
    if (imported != null) {
      throw new Failure(400, "Only AES key material can be imported");
    }
    return new Version(newMeta(), null, generator.generateKeyPair());
  }

  private KeyVersion newMeta() {
    return new KeyVersion().versionId(UUID.randomUUID()).retired(false).current(false).creationTime(now());
  }

  private void addVersion(final KeyEntry e, final Version v, final boolean current) {
    e.key.setMaxVersion(e.key.getMaxVersion() + 1);
    v.meta.setVersion(e.key.getMaxVersion());
    e.versions.add(v);
    if (current) {
      makeCurrent(e, v);
    }
  }

  private void makeCurrent(final KeyEntry e, final Version v) {
    for (Version old : e.versions) {
      if (Boolean.TRUE.equals(old.meta.getCurrent()) && old != v) {
        old.meta.current(false).currentKeyVersionClearTime(now());
      }
    }
    v.meta.current(true).currentKeyVersionSetTime(now());
    e.key.setCurrentVersionId(v.meta.getVersionId());
  }

  /** A copy of the version's record, with its key material only when asked and retrievable. */
  private KeyVersion view(final KeyEntry e, final Version v, final Boolean plaintext) {
    KeyVersion copy = json.deserialize(json.serialize(v.meta), KeyVersion.class);
    if (Boolean.TRUE.equals(plaintext)) {
      if (!Boolean.TRUE.equals(e.key.getRetrievable())) {
        throw new Failure(403, "Key " + e.key.getKeyId() + " is not retrievable");
      }
      copy.setPlaintext(b64(material(v)));
    }
    return copy;
  }

  private KeyEntry key(final String id, final boolean allowRetired) {
    KeyEntry e = keys.get(id);
    if (e == null || !(allowRetired || live(e.key.getRetired()))) {
      throw new Failure(404, "No key " + id);
    }
    return e;
  }

  /** versionId is a version's id or "current". */
  private Version version(final KeyEntry e, final String versionId, final boolean allowRetired) {
    for (Version v : e.versions) {
      boolean match = "current".equals(versionId) ? Boolean.TRUE.equals(v.meta.getCurrent()) : id(v).equals(versionId);
      if (match && (allowRetired || live(v.meta.getRetired()))) {
        return v;
      }
    }
    throw new Failure(404, "No version " + versionId + " of key " + e.key.getKeyId());
  }

  private PolicyEntry policy(final String id) {
    PolicyEntry p = policies.get(id);
    if (p == null) {
      throw new Failure(404, "No policy " + id);
    }
    return p;
  }

  /** The token is the index of the page's first item. */
  private static <T> List<T> page(final List<T> all, final Integer max, final String token,
      final java.util.function.Consumer<String> nextToken) {
    int from;
    try {
      from = token == null ? 0 : Integer.parseInt(token);
    } catch (NumberFormatException e) {
      throw new Failure(400, "Bad token " + token);
    }
    if (from < 0 || from > all.size() || (max != null && max < 1)) {
      throw new Failure(400, "Bad token or maxresults");
    }
    int to = max == null ? all.size() : Math.min(all.size(), from + max);
    if (to < all.size()) {
      nextToken.accept(String.valueOf(to));
    }
    return new ArrayList<>(all.subList(from, to));
  }

  private byte[] seal(final Version v, final byte[] plaintext) throws GeneralSecurityException {
    byte[] iv = new byte[12];
    random.nextBytes(iv);
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(aes(v), "AES"), new GCMParameterSpec(128, iv));
    return concat(iv, cipher.doFinal(plaintext));
  }

  private byte[] open(final Version v, final byte[] sealed) throws GeneralSecurityException {
    if (sealed.length < 28) {
      throw new Failure(400, "Ciphertext is too short");
    }
    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aes(v), "AES"), new GCMParameterSpec(128, sealed, 0, 12));
    try {
      return cipher.doFinal(sealed, 12, sealed.length - 12);
    } catch (AEADBadTagException e) {
      throw new Failure(400, "Ciphertext was not made by this key version");
    }
  }

  private static byte[] aes(final Version v) {
    if (v.secret == null) {
      throw new Failure(400, "Not an AES key");
    }
    return v.secret;
  }

  private static KeyPair pair(final Version v) {
    if (v.pair == null) {
      throw new Failure(400, "Not an RSA or EC key");
    }
    return v.pair;
  }

  private static byte[] material(final Version v) {
    return v.secret != null ? v.secret : v.pair.getPrivate().getEncoded();
  }

  private static int aesLength(final String type) {
    if (!"AES128".equals(type) && !"AES256".equals(type)) {
      throw new Failure(400, "Not an AES key type: " + type);
    }
    return "AES128".equals(type) ? 16 : 32;
  }

  private static <T> T required(final T value, final String name) {
    if (value == null) {
      throw new Failure(400, "Missing " + name);
    }
    return value;
  }

  private static <T> T required404(final T value, final String message) {
    if (value == null) {
      throw new Failure(404, message);
    }
    return value;
  }

  private static boolean live(final Boolean retiredOrDeleted) {
    return !Boolean.TRUE.equals(retiredOrDeleted);
  }

  private static String orCurrent(final String versionId) {
    return versionId == null ? "current" : versionId;
  }

  private static String id(final Version v) {
    return v.meta.getVersionId().toString();
  }

  private static String now() {
    return Instant.now().toString();
  }

  private static byte[] concat(final byte[] a, final byte[] b) {
    byte[] out = new byte[a.length + b.length];
    System.arraycopy(a, 0, out, 0, a.length);
    System.arraycopy(b, 0, out, a.length, b.length);
    return out;
  }

  private static String b64(final byte[] bytes) {
    return Base64.getEncoder().encodeToString(bytes);
  }

  private static byte[] unb64(final String text) {
    return Base64.getDecoder().decode(text);
  }
}
