/*
 * Builds a DynamicKeyManager tied to a DynamicKeyStore. makeDynamicKeyManager loads the store's
 * current keys once, then registers a KeystoreUpdateRunner with the store as its listener; the
 * runner's task repeats loadCertificates. loadCertificates passes the store's key password to
 * load. buildDynamicKeyStore builds a store from config, with its monitoring thread started.
 */
package com.salesforce.sds.kms.client.wrapper.tls;

import com.salesforce.sds.keystore.DynamicKeyStore;
import com.salesforce.sds.keystore.DynamicKeyStoreBuilder;
import com.salesforce.sds.keystore.KeystoreUpdateRunner;
import com.salesforce.sds.kms.client.wrapper.DynamicKeyStoreConfig;

import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

public class DynamicKeyManagerUtils {

    private DynamicKeyManagerUtils() {
    }

    /**
     *  Creates a DynamicKeyManager with support for key rotation.
     * @param dks The DynamicKeyStore that provides certificates.
     * @return DynamicKeyManager
     */
    public static DynamicKeyManager makeDynamicKeyManager(DynamicKeyStore dks) {
        final DynamicKeyManager dynamicKeyManager = new DynamicKeyManager();
        // Loading before registering means the returned manager already holds key managers. Before
        // any load, internalKeyManagers is null, and every lookup would throw
        // NullPointerException.
        loadCertificates(dks, dynamicKeyManager);
        KeystoreUpdateRunner keystoreUpdateRunner = new KeystoreUpdateRunner("KmsOpenAPIJavaClientKeyUpdater", () -> loadCertificates(dks, dynamicKeyManager));
        dynamicKeyManager.registerListener(dks, keystoreUpdateRunner);
        return dynamicKeyManager;
    }

    public static void loadCertificates(DynamicKeyStore dynamicKeyStore, DynamicKeyManager dynamicKeyManager) {
        try {
            dynamicKeyManager.load(dynamicKeyStore, new String(dynamicKeyStore.getKeyPassword()));
        } catch (NoSuchAlgorithmException | UnrecoverableKeyException | KeyStoreException e) {
            // Wrapping the three checked exceptions in an unchecked one means callers, including
            // the reload lambda, need not declare or handle them.
            throw new RuntimeException("Could not load new certificates", e);
        }
    }

    public static DynamicKeyStore buildDynamicKeyStore(DynamicKeyStoreConfig dynamicKeyStoreConfig) {
        try {
            return new DynamicKeyStoreBuilder()
                    .withMonitoredDirectory(dynamicKeyStoreConfig.getMonitoredDir())
                    .withCADirectory(dynamicKeyStoreConfig.getCaPath())
                    .withStartThread(true)
                    .build();
        } catch (Exception e) {
            throw new RuntimeException("Failed to initial dynamic key store", e);
        }
    }
}
