package com.salesforce.sds.kms.client.wrapper.tls;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.salesforce.sds.keystore.DynamicKeyStore;
import com.salesforce.sds.keystore.KeystoreUpdateRunner;

import java.net.Socket;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedKeyManager;

/**
 * This is a key manager that internally uses Java's default key manager to manage keys.
 * When loading new keys via load(), it will create a new instance of the default
 * key manager.
 */
public class DynamicKeyManager extends X509ExtendedKeyManager {

    /**
     * Null until load() runs, so every lookup before then fails with a NullPointerException. The
     * field is volatile and replaced as a whole array, so readers see either the previous or the
     * new set of managers, never a mix.
     */
    private volatile X509ExtendedKeyManager[] internalKeyManagers = null;
    private KeystoreUpdateRunner keystoreUpdateRunner = null;

    /**
     * Loads in the keys stored within the keystore. This should be called whenever keys have been updated and internal state needs to
     * be refreshed.
     *
     * @param keyStore The dynamic keystore that contains keys.
     * @param passwd The password used to recover the keys.
     */
    public synchronized void load(DynamicKeyStore keyStore, String passwd)
            throws NoSuchAlgorithmException, UnrecoverableKeyException, KeyStoreException {
        // A fresh factory on every call leaves the managers already in use untouched until the
        // field is swapped.
        KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagerFactory.init(keyStore.getKeystore(), passwd.toCharArray());
        final KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
        // The field is set only after the copy is complete. Arrays.copyOf throws
        // ArrayStoreException if the factory returns any manager that is not an
        // X509ExtendedKeyManager, and the previous managers then stay in place.
        this.internalKeyManagers = Arrays.copyOf(keyManagers, keyManagers.length, X509ExtendedKeyManager[].class);
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public X509Certificate[] getCertificateChain(String alias) {

        // The for-each reads the field once, so a concurrent load() cannot switch managers
        // mid-lookup. The first manager with a non-empty chain wins, and an empty chain counts as
        // not found.
        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            X509Certificate[] chain = keyManager.getCertificateChain(alias);

            if (chain != null && chain.length > 0) {

                return chain;
            }

        }

        return null;
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public PrivateKey getPrivateKey(String alias) {

        // Managers are asked in the order the factory returned them, and the first non-null key
        // wins.
        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            PrivateKey privateKey = keyManager.getPrivateKey(alias);

            if (privateKey != null) {

                return privateKey;
            }

        }

        return null;
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public String chooseEngineServerAlias(String keyType, Principal[] issuers, SSLEngine engine) {

        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            final String alias = keyManager.chooseEngineServerAlias(keyType, issuers, engine);

            if (alias != null) {

                return alias;
            }

        }

        return null;
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public String[] getServerAliases(String keyType, Principal[] issuers) {
        // Unlike the choose methods, this merges aliases from every manager and returns an empty
        // array, never null, when none match. Duplicates across managers are kept.
        final ImmutableList.Builder<String> aliases = ImmutableList.builder();

        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            final String[] serverAliases = keyManager.getServerAliases(keyType, issuers);

            // a key manager returns null when it has no matching aliases
            if (serverAliases != null) {
                aliases.add(serverAliases);
            }
        }

        return Iterables.toArray(aliases.build(), String.class);
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public String chooseEngineClientAlias(String[] keyType, Principal[] issuers, SSLEngine engine) {

        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            final String alias = keyManager.chooseEngineClientAlias(keyType, issuers, engine);

            if (alias != null) {

                return alias;
            }

        }

        return null;
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public String[] getClientAliases(String keyType, Principal[] issuers) {
        final ImmutableList.Builder<String> aliases = ImmutableList.builder();

        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            final String[] clientAliases = keyManager.getClientAliases(keyType, issuers);

            // a key manager returns null when it has no matching aliases
            if (clientAliases != null) {
                aliases.add(clientAliases);
            }
        }

        return Iterables.toArray(aliases.build(), String.class);
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public String chooseClientAlias(String[] keyType, Principal[] issuers, Socket socket) {

        for (final X509ExtendedKeyManager keyManager : this.internalKeyManagers) {
            final String alias = keyManager.chooseClientAlias(keyType, issuers, socket);

            if (alias != null) {

                return alias;
            }

        }

        return null;
    }

    /**
     * For details about this method and the others defined in X509ExtendedKeyManager, please
     * see Java's implementation.
     * @see X509ExtendedKeyManager
     */
    public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {

        // Only engine-based server alias selection is served, so socket-based server handshakes
        // get this exception.
        throw new UnsupportedOperationException();
    }

    /**
     * Registers the key reload function for key rotation.
     *
     * @param dks The KeyStore to listen for changes.
     */
    public void registerListener(DynamicKeyStore dks, KeystoreUpdateRunner keystoreUpdateRunner) {
        // The runner is held on the manager, so it stays referenced as long as the manager does.
        this.keystoreUpdateRunner = keystoreUpdateRunner;
        dks.registerListener(this.keystoreUpdateRunner);
    }
}
