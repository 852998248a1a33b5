/*
 * Turns a PEM-encoded PKCS#10 request into a signed X.509 certificate using a CA certificate and
 * key held in a keystore. `sign` does the work in order. It picks the signing CA from the request
 * label and takes key usage, extended key usage, basic constraints and lifetime from the request
 * profile. It then parses the request and checks its self-signature. Next it builds the
 * certificate with key identifier extensions and any subject alternative names the request asks
 * for. Finally it signs with the CA private key, using ECDSA or RSA to match that key. The
 * keystore provider must be set, by injection or through the setter, before `sign` is called.
 */
package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.CertificateService;
import com.salesforce.sds.pki.KeyStoreProvider;
import com.salesforce.sds.pki.SigningCALabel;
import com.salesforce.sds.pki.internal.ca.SignRequestBean;
import com.salesforce.sds.pki.model.CertificateBean;
import com.salesforce.sds.pki.model.SignResponseBean;
import com.salesforce.sds.pki.utils.CAUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.asn1.pkcs.Attribute;
import org.spongycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.spongycastle.asn1.x509.BasicConstraints;
import org.spongycastle.asn1.x509.ExtendedKeyUsage;
import org.spongycastle.asn1.x509.Extension;
import org.spongycastle.asn1.x509.Extensions;
import org.spongycastle.asn1.x509.GeneralName;
import org.spongycastle.asn1.x509.GeneralNames;
import org.spongycastle.asn1.x509.KeyPurposeId;
import org.spongycastle.asn1.x509.KeyUsage;
import org.spongycastle.cert.X509v3CertificateBuilder;
import org.spongycastle.cert.jcajce.JcaX509CertificateConverter;
import org.spongycastle.cert.jcajce.JcaX509ExtensionUtils;
import org.spongycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.spongycastle.openssl.PEMParser;
import org.spongycastle.operator.ContentSigner;
import org.spongycastle.operator.OperatorCreationException;
import org.spongycastle.operator.jcajce.JcaContentSignerBuilder;
import org.spongycastle.operator.jcajce.JcaContentVerifierProviderBuilder;
import org.spongycastle.pkcs.PKCS10CertificationRequest;
import org.spongycastle.pkcs.PKCSException;
import org.spongycastle.pkcs.jcajce.JcaPKCS10CertificationRequest;

/**
 * Signs certificate requests with a CA key held in the keystore.
 */
public class CertificateServiceImpl implements CertificateService {
    
    /**
     * The start of validity is set this many minutes before now, so a checker whose clock lags by
     * up to half an hour already sees the certificate as valid.
     */
    private final int BACKDATE_MINUTES = 30;

    /**
     * Supplies the keystore that holds both the CA certificate and its private key, plus the
     * password that unlocks the key; `sign` fails if this is still null.
     */
    @Inject KeyStoreProvider keyStoreProvider;
    
    /**
     * Lets a caller set the provider without injection; it returns this so the call can be chained
     * after construction.
     */
    CertificateServiceImpl setKeyStoreProvider(KeyStoreProvider provider) {
        this.keyStoreProvider = provider;
        return this;
    }
    
    public SignResponseBean sign(SignRequestBean request) throws GeneralSecurityException, IOException {
        
        // Only an exact match with the secure label's text selects the secure CA; any other value,
        // null included, falls back to the infra CA.
        SigningCALabel label = (SigningCALabel.SECURE_LABEL.getLabel().equals(request.label) ? SigningCALabel.SECURE_LABEL : SigningCALabel.INFRA_LABEL);
        
        // Define setting based on profile
        final int BC_NO_CA = -1, BC_DEPTH_ZERO = 0;
        KeyPurposeId[] extKeyUsage;
        int pathLength = BC_NO_CA, keyUsageMask, validHours;
        // The profile must be non-null or this comparison throws. The certificate shape is chosen
        // here; -1 for pathLength means CA=false, and 0 means a CA that may sign end-entity
        // certificates but no further CAs.
        if (request.profile.equals("ca_grc00644380")) {
            pathLength = BC_DEPTH_ZERO; // with basicConstraints flagged true and no extKeyUsage
            keyUsageMask = (KeyUsage.cRLSign|KeyUsage.keyCertSign|KeyUsage.digitalSignature);
            extKeyUsage = null;
            validHours = 365*24;
        } else if (request.profile.equals("ca")) {
            pathLength = BC_DEPTH_ZERO; // with basicConstraints flagged true and no extKeyUsage
            keyUsageMask = (KeyUsage.cRLSign|KeyUsage.keyCertSign|KeyUsage.digitalSignature);
            extKeyUsage = null;
            // Three weeks, that is 504 hours, for the plain CA profile, against a year for the
            // other CA profile.
            validHours = 3*7*24;
        } 
        else if (request.profile.equals("security_client") || request.profile.equals("client")) {
            pathLength = BC_NO_CA; // with basicConstraints flagged false
            keyUsageMask = (KeyUsage.digitalSignature|KeyUsage.keyAgreement);
            extKeyUsage = new KeyPurposeId[] { KeyPurposeId.id_kp_clientAuth, KeyPurposeId.id_kp_ipsecUser };
            validHours = 24*7;  // client certs expire after one week
        }
        else if (request.profile.equals("peer")) {
            // The peer profile leaves pathLength at BC_NO_CA, so its certificate is CA=false. It
            // can act as client and server.
            keyUsageMask = (KeyUsage.digitalSignature|KeyUsage.keyEncipherment|KeyUsage.keyAgreement);
            extKeyUsage = new KeyPurposeId[] { KeyPurposeId.id_kp_clientAuth, KeyPurposeId.id_kp_ipsecUser, KeyPurposeId.id_kp_serverAuth, KeyPurposeId.id_kp_ipsecEndSystem };
            validHours = 24*7;
        }
        else if (request.profile.equals("server_vip")) {  // applies to server cert with SAN
            keyUsageMask = (KeyUsage.digitalSignature|KeyUsage.keyEncipherment);
            extKeyUsage = new KeyPurposeId[] { KeyPurposeId.id_kp_serverAuth, KeyPurposeId.id_kp_ipsecEndSystem };
            validHours = 365*24;  // expires after one year
        }
        else { // applies to server cert with SAN
            keyUsageMask = (KeyUsage.digitalSignature|KeyUsage.keyEncipherment);
            extKeyUsage = new KeyPurposeId[] { KeyPurposeId.id_kp_serverAuth, KeyPurposeId.id_kp_ipsecEndSystem };
            validHours = 24*7;
        }
        
        // choose which signing subordinate CA to use
        X509Certificate caCert = (X509Certificate) keyStoreProvider.keystore().getCertificate(label.getLabel());
        
        // Throws ClassCastException if the PEM text holds some object other than a certification
        // request.
        try (PEMParser pemParser = new PEMParser(new InputStreamReader(new ByteArrayInputStream(request.certificate_request.getBytes(StandardCharsets.UTF_8))))) {
            PKCS10CertificationRequest csrRequest = (PKCS10CertificationRequest) pemParser.readObject();
            
            // create the cert
            Date issuedDate = new Date(System.currentTimeMillis() - TimeUnit.MILLISECONDS.convert(BACKDATE_MINUTES, TimeUnit.MINUTES));
            // Example: "client" asks for 168 hours from now. If the CA expires in 100 hours, the
            // next line cuts the certificate's lifetime to the CA's notAfter, so it never outlives
            // its issuer.
            Date proposedExpiryDate = new Date(System.currentTimeMillis() + TimeUnit.MILLISECONDS.convert(validHours, TimeUnit.HOURS));
            Date expiryDate = proposedExpiryDate.before(caCert.getNotAfter()) ? proposedExpiryDate : caCert.getNotAfter();
            
            JcaPKCS10CertificationRequest jcaRequest = new JcaPKCS10CertificationRequest(csrRequest);
            // Only a request signed with the key it names is certified: that proves the requester holds it.
            try {
                // The request's public key verifies its own signature; a mismatch is rejected
                // before any certificate is built.
                if (!csrRequest.isSignatureValid(new JcaContentVerifierProviderBuilder().build(jcaRequest.getPublicKey()))) {
                    throw new SignatureException("Certificate request is not signed with its public key");
                }
            } catch (OperatorCreationException | PKCSException e) {
                throw new GeneralSecurityException(e);
            }
            // 64 random bits give a non-negative serial below 2^64, so collisions between issued
            // certificates are unlikely.
            BigInteger serial = new BigInteger(64, new SecureRandom());
            X509v3CertificateBuilder certificateBuilder = new JcaX509v3CertificateBuilder(caCert, 
                                                                                          serial,
                                                                                          issuedDate,
                                                                                          expiryDate,
                                                                                          jcaRequest.getSubject(),
                                                                                          jcaRequest.getPublicKey());
            // add the extensions
            JcaX509ExtensionUtils extUtils = new JcaX509ExtensionUtils();
            // Key identifiers link the certificate to its CA key and its own key, which helps
            // chain building; key usage is marked critical.
            certificateBuilder.addExtension(Extension.authorityKeyIdentifier, false, extUtils.createAuthorityKeyIdentifier(caCert))
                              .addExtension(Extension.subjectKeyIdentifier, false, extUtils.createSubjectKeyIdentifier(jcaRequest.getPublicKey() ))
                              .addExtension(Extension.keyUsage, true, new KeyUsage(keyUsageMask));
            
            if (pathLength >= 0) {
                certificateBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(pathLength));
            } else {
                certificateBuilder.addExtension(Extension.basicConstraints, true, new BasicConstraints(false));  // CA=false
            }
            
            if (extKeyUsage != null) {
                certificateBuilder.addExtension(Extension.extendedKeyUsage, true, new ExtendedKeyUsage(extKeyUsage));
            }
            
            // if the csr has extensions
            Attribute certAttributes[] = csrRequest.getAttributes();
            // Of the request's attributes, only the extension request is read, and from it only
            // the subject alternative names. Every other requested extension is dropped, so a
            // request cannot widen its own key usage or constraints.
            for (Attribute attribute : certAttributes) {
                // process extension request
                if (attribute.getAttrType().equals(PKCSObjectIdentifiers.pkcs_9_at_extensionRequest)) {
                    Extensions extensions = Extensions.getInstance(attribute.getAttrValues().getObjectAt(0));
                    GeneralNames gnSan = GeneralNames.fromExtensions(extensions, Extension.subjectAlternativeName);
                    if (gnSan != null) {
                        GeneralName[] gns = gnSan.getNames();
                        if (gns != null && gns.length > 0) {
                            ASN1EncodableVector subjectAlternateNameASN = new ASN1EncodableVector();
                            for (GeneralName gn : gns) {
                                //Add to specified name.
                                subjectAlternateNameASN.add(gn);
                            }
                            // The copied names go in as a critical extension in the order the
                            // request listed them; a request without names gets no SAN extension.
                            certificateBuilder.addExtension(Extension.subjectAlternativeName,
                                    true,// criticality.
                                    (new DERSequence(subjectAlternateNameASN)));
                        }
                    }
                }
            }
            // The CA key is stored under the label's text with "-private" appended and is unlocked
            // with the same store credentials as the keystore.
            PrivateKey key = (PrivateKey) keyStoreProvider.keystore().getKey(getPrivateKeyName(label), keyStoreProvider.getStoreCredentials());
            
            // Choose the signature algorithm matching the CA key type.
            String keyAlgorithm = key.getAlgorithm();
            // Any EC-type key gets ECDSA with SHA-256; every other key algorithm is assumed to be
            // RSA.
            String algorithm = "SHA256WithECDSA".equals(keyAlgorithm) || "EC".equals(keyAlgorithm) || "ECDSA".equals(keyAlgorithm)
                    ? "SHA256WithECDSA" : "SHA256WithRSA"; 
            
            JcaContentSignerBuilder signerBuilder = new JcaContentSignerBuilder(algorithm);
            ContentSigner signer;
            try {
                signer = signerBuilder.build(key);
            } catch (OperatorCreationException oe) {
                // A signer that cannot be built for this key is reported as an unchecked error,
                // not a GeneralSecurityException.
                throw new IllegalStateException(oe);
            }
            X509Certificate signedCert = new JcaX509CertificateConverter().getCertificate(certificateBuilder.build(signer));
            
            SignResponseBean response = new SignResponseBean();
            response.result = new CertificateBean();
            // The response holds just the new certificate, not the CA chain. Success is only ever
            // set to true here, because every failure path throws.
            response.result.certificate = CAUtils.toString(new X509Certificate[] {signedCert});
            response.success = true;
            return response;
        }
    }
    
    /**
     * Verify that the expiry date (validUntil) for the certificate to be created is before
     * the expiry date for the CA issuer certificate. Throws exception if this is not the case,
     * including when both expiry dates are equal.
     * 
     * @throws GeneralSecurityException
     */
    static void validateCertExpiryIsBeforeCAExpiry(PKCS10CertificationRequest request, String requestProfile, Date requestExpiryDate, X509Certificate caCert) throws GeneralSecurityException {
        // `before` is strict, so an expiry equal to the CA's notAfter is rejected as well.
        if (!requestExpiryDate.before(caCert.getNotAfter())) {
            // Both dates are printed in GMT so the message reads the same on any host time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            String message = String.format(
                    "Certificate request '%s' (profile '%s') would be issued with an expiry date (%s) that is later than the expiry date (%s) of the issuer certificate '%s'",
                    request.getSubject().toString(), requestProfile, dateFormat.format(requestExpiryDate), dateFormat.format(caCert.getNotAfter()), caCert.getSubjectX500Principal().getName());
            throw new GeneralSecurityException(message);
        }
    }
    
    private static String getPrivateKeyName(SigningCALabel label) {
        return label.getLabel() + "-private";
    }

}
