package com.salesforce.sds.kms.example;

import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.KmsApi;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.CreateKeyRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.DecryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptRequest;
import com.salesforce.sds.kms.client.kmsOpenAPIJavaClient.model.EncryptResponse;
import com.salesforce.sds.kms.client.wrapper.DynamicKeyStoreConfig;
import com.salesforce.sds.kms.client.wrapper.KMSKingdom;
import com.salesforce.sds.kms.client.wrapper.KmsClient;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Has the KMS of the "dev" kingdom encrypt and decrypt a text over mutual TLS, with the client
 * key and trust of a dev keystore directory (certificates/, keys/ and cadir/).
 * Arguments: the directory, the text.
 */
public class KmsExample {

    public static void main(String[] args) throws Exception {
        String dir = args[0];
        KmsClient client = new KmsClient.KmsClientBuilder(KMSKingdom.fromRegionString("dev"),
                new DynamicKeyStoreConfig(Paths.get(dir, "cadir").toString(), dir)).build();
        KmsApi kms = client.kmsApi();

        String keyId = kms.createKey(new CreateKeyRequest().type("AES256"), null, null, null).getKeyId();
        String plaintext = Base64.getEncoder().encodeToString(args[1].getBytes(StandardCharsets.UTF_8));
        EncryptResponse sealed = kms.encrypt(keyId, "current", new EncryptRequest().plaintext(plaintext), null, null);
        String opened = kms.decrypt(keyId, sealed.getVersionId(), new DecryptRequest().ciphertext(sealed.getCiphertext()),
                null, null).getPlaintext();

        System.out.println("key:        " + keyId);
        System.out.println("ciphertext: " + sealed.getCiphertext());
        System.out.println("decrypted:  " + new String(Base64.getDecoder().decode(opened), StandardCharsets.UTF_8));
        System.exit(0);
    }
}
