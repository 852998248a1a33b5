/*
 * Builds a three-level certificate authority and issues server, client and peer certificates from
 * its lowest level. At the top is a root that is either given or self-signed. Below it is an
 * intermediate signed by that root, and below that a second intermediate signed by the first. The
 * constructor creates fresh RSA keys for both intermediates and builds the chain. It then copies
 * the three CA certificates into its own in-memory key store as trusted entries. Each issuing
 * method has CAImpl sign a leaf with the second intermediate's private key and stores the private
 * key under an alias with the chain leaf, int2, int1. The plain update methods write to the
 * chain's own store, and the ...InKeystore variants write to any store the caller passes.
 */
package com.salesforce.sds.pki.internal.ca;

import com.salesforce.sds.pki.utils.CAUtils;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.cert.X509Certificate;

import org.apache.commons.lang3.tuple.Pair;
import org.spongycastle.asn1.x509.KeyPurposeId;
import org.spongycastle.asn1.x509.KeyUsage;

public class CAChain {
	/**
	 * Starts empty, then holds the three CA certificates under rootName, "int1" and "int2", plus
	 * every leaf entry written by the update methods that take no key store.
	 */
	private final KeyStore keystore;
	private final String rootName;
	/**
	 * Generated per instance. int2Keys' private key signs every leaf, and int1Keys' private key
	 * signs only int2. The root private key is not kept, so nothing new can be signed by the root
	 * after construction.
	 */
	private final KeyPair int1Keys;
	private final KeyPair int2Keys;
	private final X509Certificate rootCert;
	private final X509Certificate int1Cert;
	private final X509Certificate int2Cert;

	/**
	 * Generates a 3072-bit RSA root key pair and passes a null root, so the other constructor
	 * self-signs a new root with path length 2.
	 */
	public CAChain(String rootName) throws Exception {
		this(rootName, null, CAUtils.generateRSAKeyPair(3072));
	}

	/**
	 * rootKeys must be non-null in both branches because its private key signs int1. When root is
	 * given, that private key has to match root's public key or int1's signature will not verify
	 * against root.
	 */
	public CAChain(String rootName, X509Certificate root, KeyPair rootKeys) throws Exception {
		this.keystore = KeyStore.getInstance(KeyStore.getDefaultType());
		this.rootName = rootName;
		// A KeyStore must be loaded before use, and loading with null stream and password makes it
		// an empty in-memory store; without this, setCertificateEntry throws KeyStoreException.
		keystore.load(null, null);
		this.int1Keys = CAUtils.generateRSAKeyPair(2048);
		this.int2Keys = CAUtils.generateRSAKeyPair(2048);

		CAImpl impl = new CAImpl();
		// if the root is passed in just set up the internal fields with it
		if (root != null) {
			this.rootCert = root;
		}
		// otherwise we need to create a new root for this chain
		else {
			this.rootCert = impl.generateV3SelfSignedRoot(rootKeys, "Random Example Security CA", 2);
		}
		// Path lengths step down: root 2, int1 1 (one more CA may sit below it), int2 0 (only
		// end-entity certificates below it). Because pathLength is not negative and extKeyUsage is
		// null, CAImpl adds no extended key usage to these CA certificates.
		this.int1Cert = impl.generateV3Certificate(int1Keys, rootKeys.getPrivate(), rootCert, "Example Intermediate CA 1",
				null, null, KeyUsage.cRLSign | KeyUsage.keyCertSign, null, 1);
		this.int2Cert = impl.generateV3Certificate(int2Keys, int1Keys.getPrivate(), int1Cert, "Example Intermediate CA 2",
				null, null, KeyUsage.cRLSign | KeyUsage.keyCertSign, null, 0);
		// Registers the root and both intermediates as trusted entries in this chain's own store.
		updateExternalKeystore(keystore);
	}

	public KeyStore getKeyStore() {
		return keystore;
	}

	/**
	 * Existing trusted-certificate entries with the same alias are replaced, so two chains written
	 * into one store overwrite each other's "int1" and "int2". The same store is returned for
	 * chaining.
	 */
	public KeyStore updateExternalKeystore(KeyStore otherKeystore) throws KeyStoreException {
		otherKeystore.setCertificateEntry(rootName, rootCert);
		otherKeystore.setCertificateEntry("int1", int1Cert);
		otherKeystore.setCertificateEntry("int2", int2Cert);
		return otherKeystore;
	}

	/**
	 * Uses no OU and no IP, with hostName as the single DNS name. A null ttl means CAImpl's
	 * default of about three years.
	 */
	public void updateServer(String serverAlias, String keyPassword, String hostName) throws Exception {
		updateServerInKeystore(keystore, serverAlias, keyPassword, hostName, null, null, new String[] { hostName },
				null);
	}

	public void updateServer(String serverAlias, String keyPassword, String hostName, String ouString,
			String ipAddress, Long ttlMillis) throws Exception {
		updateServerInKeystore(keystore, serverAlias, keyPassword, hostName, ouString, ipAddress,
				new String[] { hostName }, ttlMillis);
	}

	public void updateServer(String serverAlias, String keyPassword, String hostName, String ouString,
			String ipAddress, String[] sans, Long ttlMillis) throws Exception {
		updateServerInKeystore(keystore, serverAlias, keyPassword, hostName, ouString, ipAddress, sans, ttlMillis);
	}

	public void updateServer(String serverAlias, String keyPassword, String hostName, String ouString,
			String ipAddress, String[] sans, String[] uris, Long ttlMillis) throws Exception {
		updateServerInKeystore(keystore, serverAlias, keyPassword, hostName, ouString, ipAddress, sans, uris,
				ttlMillis);
	}

	public void updateServerInKeystore(KeyStore keystore, String serverAlias, String keyPassword, String hostName)
			throws Exception {
		updateServerInKeystore(keystore, serverAlias, keyPassword, hostName, null, null, new String[] { hostName },
				null);
	}

	public void updateServerInKeystore(KeyStore keystore, String serverAlias, String keyPassword, String hostName,
			String ouString, String ipAddress, String[] sans, Long ttlMillis) throws Exception {
		updateServerInKeystore(keystore, serverAlias, keyPassword, hostName, ouString, ipAddress, sans, null, ttlMillis);
	}

	/**
	 * Every call makes a new 2048-bit key pair, so re-running with the same alias replaces the key
	 * as well as the certificate. The leaf gets digital signature and key encipherment usages,
	 * server-auth and IPsec end-system purposes, and path length -1 so it is marked as not a CA.
	 */
	public void updateServerInKeystore(KeyStore keystore, String serverAlias, String keyPassword, String hostName,
			String ouString, String ipAddress, String[] sans, String[] uris, Long ttlMillis) throws Exception {
		KeyPair serverKeys = CAUtils.generateRSAKeyPair(2048);
		CAImpl impl = new CAImpl();
		X509Certificate serverCert = impl.generateV3Certificate(serverKeys, int2Keys.getPrivate(), int2Cert, hostName,
				ouString, ipAddress, sans, uris,
				KeyUsage.digitalSignature | KeyUsage.keyEncipherment,
				new KeyPurposeId[] { KeyPurposeId.id_kp_serverAuth, KeyPurposeId.id_kp_ipsecEndSystem }, -1, ttlMillis);

		// The stored chain stops at int1 and leaves out the root, so peers must already trust the
		// root, for example through updateExternalKeystore. keyPassword must be non-null.
		keystore.setKeyEntry(serverAlias, serverKeys.getPrivate(), keyPassword.toCharArray(),
				new X509Certificate[] { serverCert, int2Cert, int1Cert });
	}

	public void updateClient(String clientAlias, String keyPassword, String hostName, String ouString,
			String ipAddress) throws Exception {
		this.updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, null);
	}

	public void updateClient(String clientAlias, String keyPassword, String hostName, String ouString,
			String ipAddress, Long ttlMillis) throws Exception {
		this.updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, ttlMillis);
	}

	public void updateClient(String clientAlias, String keyPassword, String hostName, String ouString,
			String ipAddress, String[] sans, Long ttlMillis) throws Exception {
		this.updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, sans, ttlMillis);
	}

	public void updateClient(String clientAlias, String keyPassword, String hostName, String ouString,
			String ipAddress, String[] sans, String[] uris, Long ttlMillis) throws Exception {
		this.updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, sans, uris,
				ttlMillis);
	}

	public void updateClientInKeystore(KeyStore keystore, String clientAlias, String keyPassword, String hostName,
			String ouString, String ipAddress) throws Exception {
		updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, null);
	}

	/**
	 * Unlike the server defaults, sans stays null here, so hostName appears only as the CN and not
	 * as a DNS name.
	 */
	public void updateClientInKeystore(KeyStore keystore, String clientAlias, String keyPassword, String hostName,
			String ouString, String ipAddress, Long ttlMillis) throws Exception {
		updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, null, ttlMillis);
	}

	public void updateClientInKeystore(KeyStore keystore, String clientAlias, String keyPassword, String hostName,
			String ouString, String ipAddress, String[] sans, Long ttlMillis) throws Exception {
		updateClientInKeystore(keystore, clientAlias, keyPassword, hostName, ouString, ipAddress, sans, null, ttlMillis);
	}

	/**
	 * Only element 0, the leaf, is taken from the returned chain. The stored chain is rebuilt from
	 * the same three certificates.
	 */
	public void updateClientInKeystore(KeyStore keystore, String clientAlias, String keyPassword, String hostName,
			String ouString, String ipAddress, String[] sans, String[] uris, Long ttlMillis) throws Exception {
		Pair<KeyPair, X509Certificate[]> result = generateClientCertificate(hostName, ouString, ipAddress, sans, uris,
				ttlMillis);
		KeyPair clientKeys = result.getLeft();
		X509Certificate clientCert = result.getRight()[0];
		keystore.setKeyEntry(clientAlias, clientKeys.getPrivate(), keyPassword.toCharArray(),
				new X509Certificate[] { clientCert, int2Cert, int1Cert });
	}

	/**
	 * The private key that made csrStr is the one the keystore holds under clientAlias; it is
	 * stored again with the chain that comes from signing csrStr.
	 */
	public void updateClientInKeystore(String csrStr, KeyStore keystore, String clientAlias, String keyPassword,
			String hostName) throws Exception {
		// The existing key is read with the same password and written back under the same alias,
		// so the entry keeps its key and only its certificate chain changes.
		Key clientKey = keystore.getKey(clientAlias, keyPassword.toCharArray());
		X509Certificate[] clientCert = generateClientCertificate(csrStr);
		keystore.setKeyEntry(clientAlias, clientKey, keyPassword.toCharArray(), clientCert);
	}

	/**
	 * Passes null uris, so only the IP and DNS names can appear as subject alternative names.
	 */
	public Pair<KeyPair, X509Certificate[]> generateClientCertificate(String subject, String ouString, String ipAddress,
			String[] sans, Long ttlMillis) throws Exception {
		return generateClientCertificate(subject, ouString, ipAddress, sans, null, ttlMillis);
	}

	/**
	 * The returned pair lets callers put the key and chain [leaf, int2, int1] into a store of
	 * their own. The usages are key agreement and digital signature, for client-auth and
	 * IPsec-user purposes.
	 */
	public Pair<KeyPair, X509Certificate[]> generateClientCertificate(String subject, String ouString, String ipAddress,
			String[] sans, String[] uris, Long ttlMillis) throws Exception {
		KeyPair clientKeys = CAUtils.generateRSAKeyPair(2048);
		CAImpl impl = new CAImpl();
		X509Certificate clientCert = impl.generateV3Certificate(clientKeys, int2Keys.getPrivate(), int2Cert, subject,
				ouString, ipAddress, sans, uris,
				KeyUsage.keyAgreement | KeyUsage.digitalSignature,
				new KeyPurposeId[] { KeyPurposeId.id_kp_clientAuth, KeyPurposeId.id_kp_ipsecUser }, -1, ttlMillis);
		return Pair.of(clientKeys, new X509Certificate[] { clientCert, int2Cert, int1Cert });
	}

	/**
	 * No key pair is made here: the CSR carries the public key. Signing goes through CAImpl's
	 * remote-sign path with the "client" profile.
	 */
	public X509Certificate[] generateClientCertificate(String csrStr) throws Exception {
		CAImpl impl = new CAImpl();
		X509Certificate clientCert = impl.generateV3Certificate(csrStr, int2Keys.getPrivate(), int2Cert, "client");
		return new X509Certificate[] { clientCert, int2Cert, int1Cert };
	}

	public void updatePeer(String peerAlias, String keyPassword, String hostName, String ouString, String ipAddress,
			String[] sans, String[] uris, Long ttlMillis) throws Exception {
		updatePeerInKeystore(keystore, peerAlias, keyPassword, hostName, ouString, ipAddress, sans, uris, ttlMillis);
	}

	/**
	 * The peer certificate joins the server and client usages and purposes, so one entry can act
	 * on both ends of a mutually authenticated connection.
	 */
	public void updatePeerInKeystore(KeyStore keystore, String peerAlias, String keyPassword, String hostName,
			String ouString, String ipAddress, String[] sans, String[] uris, Long ttlMillis) throws Exception {
		KeyPair keys = CAUtils.generateRSAKeyPair(2048);
		CAImpl impl = new CAImpl();
		X509Certificate peerCert = impl.generateV3Certificate(keys, int2Keys.getPrivate(), int2Cert, hostName, ouString,
				ipAddress, sans, uris,
				KeyUsage.keyAgreement | KeyUsage.digitalSignature | KeyUsage.keyEncipherment,
				new KeyPurposeId[] { KeyPurposeId.id_kp_clientAuth, KeyPurposeId.id_kp_ipsecUser,
						KeyPurposeId.id_kp_serverAuth, KeyPurposeId.id_kp_ipsecEndSystem },
				-1, ttlMillis);
		keystore.setKeyEntry(peerAlias, keys.getPrivate(), keyPassword.toCharArray(),
				new X509Certificate[] { peerCert, int2Cert, int1Cert });
	}
}
