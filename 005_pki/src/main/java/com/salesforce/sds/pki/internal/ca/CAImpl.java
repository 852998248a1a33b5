/*
 * Issues X.509 v3 certificates in one of two ways. It can build and sign them locally with
 * SpongyCastle, or it can pass a CSR to a remote-sign endpoint backed by a temporary key store.
 * The key-pair overloads all lead into the thirteen-argument generateV3Certificate, which
 * assembles the subject name, random serial, validity window, key identifiers, key usage, extended
 * key usage, subject alternative names and basic constraints. That method then signs with SHA-256,
 * using RSA or ECDSA according to the CA key's algorithm. generateV3SelfSignedRoot reuses the same
 * path with one key pair as both issuer and subject.
 */
package com.salesforce.sds.pki.internal.ca;

import com.salesforce.sds.pki.SigningCALabel;
import com.salesforce.sds.pki.impl.RemoteSignEndpointImpl;
import com.salesforce.sds.pki.model.SignResponseBean;
import com.salesforce.sds.pki.utils.CertificateFileReader;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.x500.X500Name;
import org.spongycastle.asn1.x500.X500NameBuilder;
import org.spongycastle.asn1.x500.style.BCStyle;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.ExtendedKeyUsage;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.KeyPurposeId;
import org.spongycastle.asn1.x509.KeyUsage;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;

public class CAImpl {

	/**
	 * Uses 360-day years: 3 × 360 × 86,400,000 = 93,312,000,000 ms, about 1080 days.
	 */
	public final static long EXPIRE_3YEAR_OFFSET_MILLIS = 3l * 360l * 24l * 60l * 60l * 1000l;

	/**
	 * Builds a throwaway JKS store so the sign endpoint can find the CA. It holds the CA
	 * certificate as a trusted entry under the infra label and the CA private key under that label
	 * plus "-private", protected by a fixed password that is also handed to the endpoint.
	 */
	public X509Certificate generateV3Certificate(final String csrStr, PrivateKey caPrivateKey, X509Certificate caCert,
			String profile) throws Exception {

		char[] creds = "test1234".toCharArray();
		KeyStore keystore = KeyStore.getInstance("JKS");
		keystore.load(null);
		keystore.setCertificateEntry(SigningCALabel.INFRA_LABEL.getLabel(), caCert);
		keystore.setKeyEntry(SigningCALabel.INFRA_LABEL.getLabel() + "-private", caPrivateKey, creds,
				new Certificate[] { caCert });

		SignRequestBean signRequest = new SignRequestBean();
		signRequest.bundle = true;
		signRequest.certificate_request = csrStr;
		signRequest.label = SigningCALabel.INFRA_LABEL.getLabel();
		signRequest.profile = profile;
		RemoteSignEndpointImpl impl = new RemoteSignEndpointImpl(keystore, creds);
		SignResponseBean resp = impl.sign(signRequest);
		// Only the first certificate parsed from the response is returned, and any others in the
		// result string are dropped.
		return CertificateFileReader.readFromString(resp.result.certificate)[0];
	}

	/**
	 * Creates a new V3 Certificate for the Given parameters
	 * 
	 * @param keyPair
	 *            : key pair that needs to be used in creating the certificate
	 * @param caPrivateKey
	 *            : CA entity signing the X509Certificate
	 * @param caCert
	 *            : The CA cert used for signing the X509Certificate
	 * @param subject
	 *            : The subject name of the X509Certificate
	 * @return the signed V3 X509Certificate
	 */
	public X509Certificate generateV3Certificate(final KeyPair keyPair, PrivateKey caPrivateKey, X509Certificate caCert,
			String subject, String ouString, String ipAddress, int keyUsageMask, KeyPurposeId[] extKeyUsage,
			int pathLength) throws Exception {
		// Passes null sans and null ttl, so the certificate has only the IP as an alternative name
		// and the three-year default lifetime.
		return generateV3Certificate(keyPair, caPrivateKey, caCert, subject, ouString, ipAddress, null, keyUsageMask,
				extKeyUsage, pathLength, null);
	}

	public X509Certificate generateV3Certificate(final KeyPair keyPair, PrivateKey caPrivateKey, X509Certificate caCert,
			String subject, String ouString, String ipAddress, String[] sans, int keyUsageMask,
			KeyPurposeId[] extKeyUsage, int pathLength, Long ttlMillis) throws Exception {

		// The issuer name is rebuilt from the DER encoding of the CA's subject, so it matches the
		// CA certificate byte for byte as chain building expects. The CA's public key feeds the
		// authority key identifier.
		return generateV3Certificate(keyPair, caPrivateKey, caCert.getPublicKey(),
				X500Name.getInstance(caCert.getSubjectX500Principal().getEncoded()), subject, ouString, ipAddress, sans,
				keyUsageMask, extKeyUsage, pathLength, ttlMillis);
	}

	public X509Certificate generateV3Certificate(final KeyPair keyPair, PrivateKey caPrivateKey, X509Certificate caCert,
			String subject, String ouString, String ipAddress, String[] sans, String[] uris, int keyUsageMask,
			KeyPurposeId[] extKeyUsage, int pathLength, Long ttlMillis) throws Exception {

		return generateV3Certificate(keyPair, caPrivateKey, caCert.getPublicKey(),
				X500Name.getInstance(caCert.getSubjectX500Principal().getEncoded()), subject, ouString, ipAddress, sans,
				uris, keyUsageMask, extKeyUsage, pathLength, ttlMillis);
	}

	/**
	 * 
	 * @param caPrivateKey
	 *            key to sign with
	 * @param caPublicKey
	 *            used for authority key identifier in the cert value
	 * @param caName
	 *            name of the ca
	 * @param subject
	 *            subject for the cert
	 * @param ipAddress
	 *            an ip address for the cert (can be null)
	 * @param ttlMillis
	 *            ttl of the certificate, defaults to +EXPIRE_3YEAR_OFFSET millis if
	 *            null
	 */
	public X509Certificate generateV3Certificate(final KeyPair keyPair, PrivateKey caPrivateKey, PublicKey caPublicKey,
			X500Name caName, String subject, String ouString, String ipAddress, String[] sans, int keyUsageMask,
			KeyPurposeId[] extKeyUsage, int pathLength, Long ttlMillis) throws Exception {
		return generateV3Certificate(keyPair, caPrivateKey, caPublicKey, caName, subject, ouString, ipAddress, sans,
				null, keyUsageMask, extKeyUsage, pathLength, ttlMillis);
	}

	public X509Certificate generateV3Certificate(final KeyPair keyPair, PrivateKey caPrivateKey, PublicKey caPublicKey,
			X500Name caName, String subject, String ouString, String ipAddress, String[] sans, String[] uris,
			int keyUsageMask, KeyPurposeId[] extKeyUsage, int pathLength, Long ttlMillis) throws Exception {
		X500NameBuilder x500NameBld = new X500NameBuilder(BCStyle.INSTANCE);
		// The subject holds only a CN and an optional OU.
		x500NameBld.addRDN(BCStyle.CN, subject);
		if (ouString != null) {
			x500NameBld.addRDN(BCStyle.OU, ouString);
		}
		X500Name subjectDN = x500NameBld.build();
		// 64 random bits give a non-negative serial in 0 to 2^64−1.
		BigInteger serialNumber = new BigInteger(64, new SecureRandom());
		// expire in 3 years by default
		ttlMillis = (ttlMillis == null) ? EXPIRE_3YEAR_OFFSET_MILLIS : ttlMillis;
		// notBefore is set 30 minutes in the past so verifiers whose clocks run slightly behind
		// still accept the certificate. With ttlMillis 3,600,000, the window runs from now−30 min
		// to now+60 min, 90 minutes in all.
		Date issuedDate = new Date(System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(30, TimeUnit.MINUTES));
		Date expiryDate = new Date(System.currentTimeMillis() + ttlMillis);

		X509v3CertificateBuilder certGen = new JcaX509v3CertificateBuilder(
				/* Issuer */ caName,
				/* serial */ serialNumber,
				/* issuedDate */ issuedDate,
				/* expiryDate */ expiryDate,
				/* subjectDN */ subjectDN,
				/* pubKey */ keyPair.getPublic());

		JcaX509ExtensionUtils extUtils = new JcaX509ExtensionUtils();
		// The authority key identifier comes from the CA public key and the subject key identifier
		// from the new key. For a self-signed root both use the same key, so they match.
		certGen.addExtension(Extension.authorityKeyIdentifier, false,
				extUtils.createAuthorityKeyIdentifier(caPublicKey));
		certGen.addExtension(Extension.subjectKeyIdentifier, false,
				extUtils.createSubjectKeyIdentifier(keyPair.getPublic()));

		int keyUsage = keyUsageMask;
		// A mask of 0 falls back to digital signature plus key encipherment. Key usage is always
		// added and marked critical.
		if (keyUsage == 0) {
			keyUsage = KeyUsage.digitalSignature | KeyUsage.keyEncipherment;
		}
		certGen.addExtension(Extension.keyUsage, true, new KeyUsage(keyUsage));
		// The default purposes (email protection, server auth) are used only for non-CA
		// certificates. A CA certificate with a null list gets no extended key usage extension at
		// all.
		if (extKeyUsage == null && pathLength < 0) {
			extKeyUsage = new KeyPurposeId[] { KeyPurposeId.id_kp_emailProtection, KeyPurposeId.id_kp_serverAuth };
		}
		if (extKeyUsage != null) {
			ExtendedKeyUsage eku = new ExtendedKeyUsage(extKeyUsage);
			certGen.addExtension(Extension.extendedKeyUsage, true, eku);
		}

		// Names are added in a fixed order: IP first, then each DNS name, then each URI. ipAddress
		// must be an IP address in text form for GeneralName to encode it.
		List<ASN1Encodable> subjectAlternativeNames = new ArrayList<ASN1Encodable>();
		if (ipAddress != null) {
			GeneralName ip = new GeneralName(GeneralName.iPAddress, ipAddress);
			subjectAlternativeNames.add(ip);
		}
		if (sans != null && sans.length > 0) {
			for (String san : sans) {
				GeneralName saName = new GeneralName(GeneralName.dNSName, san);
				subjectAlternativeNames.add(saName);
			}
		}
		if (uris != null && uris.length > 0) {
			for (String uri : uris) {
				GeneralName uriName = new GeneralName(GeneralName.uniformResourceIdentifier, uri);
				subjectAlternativeNames.add(uriName);
			}
		}
		// The extension is written only when at least one name exists, since an empty sequence is
		// not a valid subject alternative name.
		if (subjectAlternativeNames.size() > 0) {
			DERSequence subjectAlternativeNamesExtension = new DERSequence(
					subjectAlternativeNames.toArray(new ASN1Encodable[subjectAlternativeNames.size()]));
			certGen.addExtension(Extension.subjectAlternativeName, true, subjectAlternativeNamesExtension);
		}
		// pathLength ≥ 0 makes a CA limited to that many CAs below it. For example, 0 lets the CA
		// issue only end-entity certificates, and any negative value makes an end-entity
		// certificate.
		if (pathLength >= 0) {
			// mark the cert as CA
			certGen.addExtension(Extension.basicConstraints, true, new BasicConstraints(pathLength));
		} else {
			// mark the cert as not a CA
			certGen.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));
		}

		// Pick the signature algorithm from the CA key type
		String keyAlgorithm = caPrivateKey.getAlgorithm();
		// Only the key algorithm names "EC" and "ECDSA" pick ECDSA; every other algorithm gets
		// SHA256WithRSA.
		String algorithm = ("EC".equals(keyAlgorithm) || "ECDSA".equals(keyAlgorithm)) ? "SHA256WithECDSA"
				: "SHA256WithRSA";

		// The "SC" provider must be registered with the JCA. Otherwise building the signer fails,
		// which surfaces as the IllegalStateException below.
		JcaContentSignerBuilder contentSignerBuilder = new JcaContentSignerBuilder(algorithm).setProvider("SC");
		ContentSigner signer;
		try {
			signer = contentSignerBuilder.build(caPrivateKey);
		} catch (OperatorCreationException oe) {
			throw new IllegalStateException(oe);
		}

		return new JcaX509CertificateConverter().setProvider("SC").getCertificate(certGen.build(signer));
	}

	/**
	 * Issuer and subject are the same name and key pair, so the certificate signs itself. Validity
	 * is 10 × 365 days = 315,360,000,000 ms. Usage is limited to certificate and CRL signing, and
	 * with a non-negative pathLength no extended key usage is added.
	 */
	public X509Certificate generateV3SelfSignedRoot(KeyPair caKeyPair, String subject, int pathLength) throws Exception {
		X500Name subjectDN = new X500Name("CN=" + subject);
		long validity = 10L * 365L * 24L * 60L * 60L * 1000L;
		return generateV3Certificate(caKeyPair, caKeyPair.getPrivate(), caKeyPair.getPublic(), subjectDN, subject,
				null, null, null, KeyUsage.cRLSign | KeyUsage.keyCertSign, null, pathLength, validity);
	}

}
