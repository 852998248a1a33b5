package com.salesforce.sds.keystore;

import com.salesforce.sds.keystore.impl.DynamicKeyStoreImpl;
import com.salesforce.sds.pki.KeyUnwrapper;
import com.salesforce.sds.pki.utils.BouncyIntegration;

import java.security.Security;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A builder class for {@link DynamicKeyStore}
 * It keeps track of constructed key-stores and re-uses them if a KeyStore by that name already exists.
 */
public class DynamicKeyStoreBuilder {

    private static final Logger logger = LoggerFactory.getLogger(DynamicKeyStoreBuilder.class);
    /**
     * Runners queued by keystore name before that keystore is stored. Each runner is consumed
     * once, by setKeyStore.
     */
    private static final Map<String, KeystoreUpdateRunner> futureRegistrationList;
    private static final Map<String, DynamicKeyStore> keystores;

    static {

        // BouncyIntegration is set up before the provider is added. A failure is logged and
        // rethrown, so this class fails to initialize and later uses raise NoClassDefFoundError.
        try {
            logger.info("DynamicKeyStoreBuilder calling BouncyIntegration.init");
            BouncyIntegration.init();
            logger.info("DynamicKeyStoreBuilder-after BouncyIntegration.init");

            // The provider is installed only if none with this name is present. addProvider
            // appends it at the lowest preference, so unnamed getInstance calls still prefer
            // earlier providers.
            if (Security.getProvider(DynamicKeyStoreProvider.PKIKS_PROVIDER_NAME) == null) {
                logger.info("DynamicKeyStoreBuilder-getting provider:" + DynamicKeyStoreProvider.PKIKS_PROVIDER_NAME);
                Security.addProvider(new DynamicKeyStoreProvider());
                logger.info("DynamicKeyStoreBuilder-added provider:" + DynamicKeyStoreProvider.PKIKS_PROVIDER_NAME);
            }
        } catch (Exception e) {
            logger.error("exception in DynamicKeyStoreBuilder::static", e);
            throw e;
        }
        logger.info("DynamicKeyStoreBuilder-static finished");

        // Concurrent maps let the static registry methods run from several threads without
        // locking. Null names or values throw NullPointerException.
        futureRegistrationList = new ConcurrentHashMap<String, KeystoreUpdateRunner>();
        keystores = new ConcurrentHashMap<String, DynamicKeyStore>();
    }

    /**
     * A later call with the same name replaces the queued runner. The runner is attached only when
     * setKeyStore is called for that name.
     */
    public static void scheduleForRegistration(String name, KeystoreUpdateRunner updateRunner) {
        futureRegistrationList.put(name, updateRunner);
    }

    /**
     * Any queued runner for the name is removed here and attached at most once. Returns the
     * keystore previously stored under the name, or null.
     */
    public static DynamicKeyStore setKeyStore(String name, DynamicKeyStore keystore) {
        KeystoreUpdateRunner updateRunner = futureRegistrationList.remove(name);
        if ((keystore != null) && (updateRunner != null)) {
            keystore.registerListener(updateRunner);
        }
        return keystores.put(name, keystore);
    }

    public static DynamicKeyStore getKeyStore(String name) {
        return keystores.get(name);
    }

    public static Set<String> getKeyStoreNames() {
        // This is a live view of the registry. It reflects later adds and removes, and removing a
        // name from it unregisters that keystore.
        return keystores.keySet();
    }

    /**
     * Only drops the registry entry. The returned keystore is not stopped or changed here.
     */
    public static DynamicKeyStore removeKeyStore(String name) {
        return keystores.remove(name);
    }

    /**
     * Passwords default to empty strings. Null paths mean the setting was not given.
     */
    private String       _name                    = null;
    private String       _storeFilename			  = null;
    private String       _storepass               = "";
    private String       _keyPassword             = "";
    private String       _keyCaDirectory          = null;
    private String       _keyCaFile               = null;
    private boolean      _flushToDisk             = false;
    private String		 _monitoredDirectory;
    private String 		 _truststoreFilename 	  = null;
    private String 		 _truststorePass          = "";
    private boolean      _useSystemDefaultTruststore = false;
    /**
     * Default CA directory. It is also used as the key CA directory when none is set.
     */
    private String       _cADirectory             = "/etc/pki_service/ca";

    private String       _cAFile                  = null;
    private boolean      _startThread             = false;
    private KeyUnwrapper _keyUnwrapper            = null;
    private boolean      _fastPollChangeListener  = false;
    private boolean      _chmodKeyStore           = true;

    /**
     * @param name The name of the keystore. If the keystore has been built before, it'll re-use the same instance
     */
    public DynamicKeyStoreBuilder withName(String name) {
        _name = name;
        return this;
    }

    public DynamicKeyStoreBuilder withStoreFilename(String storeFilename) {
        _storeFilename = storeFilename;
        return this;
    }

    /**
     * @param storepass The new password.
     */
    public DynamicKeyStoreBuilder withStorepass(String storepass) {
        _storepass = storepass;
        return this;
    }


    /**
     * @param keyPassword The new password.
     */
    public DynamicKeyStoreBuilder withKeyPassword(String keyPassword) {
        _keyPassword = keyPassword;
        return this;
    }

    /**
     * @param keyCaDirectory The new ca directory.
     */
    public DynamicKeyStoreBuilder withKeyCaDirectory(String keyCaDirectory) {
        _keyCaDirectory = keyCaDirectory;
        return this;
    }

    /**
     * @param keyCaFile The new ca file.
     */
    public DynamicKeyStoreBuilder withKeyCaFile(String keyCaFile) {
        _keyCaFile = keyCaFile;
        return this;
    }

    /**
     * @param flushToDisk An indication of whether the keystore should be flushed to disk, or kept in memory.
     */
    public DynamicKeyStoreBuilder withFlushToDisk(boolean flushToDisk) {
        _flushToDisk = flushToDisk;
        return this;
    }

    /**
     * @param monitoredDirectory a new directory to monitor for changes.
     */
    public DynamicKeyStoreBuilder withMonitoredDirectory(String monitoredDirectory) {
        _monitoredDirectory = monitoredDirectory;
        return this;
    }

    /**
     * @param truststorePath The filename of the truststore.
     */
    public DynamicKeyStoreBuilder withTruststoreFilename(String truststorePath) {
        _truststoreFilename = truststorePath;
        return this;
    }

    /**
     * @param truststorePass The trust store password.
     */
    public DynamicKeyStoreBuilder withTruststorePass(String truststorePass) {
        _truststorePass = truststorePass;
        return this;
    }

    public DynamicKeyStoreBuilder withUseSystemDefaultTruststore(boolean useSystemDefaultTruststore) {
        _useSystemDefaultTruststore = useSystemDefaultTruststore;
        return this;
    }

    /**
     * @param cADirectory The ca directory.
     */
    public DynamicKeyStoreBuilder withCADirectory(String cADirectory) {
        _cADirectory = cADirectory;
        return this;
    }

    /**
     * @param cAFile The ca file.
     */
    public DynamicKeyStoreBuilder withCAFile(String cAFile) {
        _cAFile = cAFile;
        return this;
    }


    /**
     * @param startThread Flag that starts the directory watching thread.
     */
    public DynamicKeyStoreBuilder withStartThread(boolean startThread) {
        this._startThread = startThread;
        return this;
    }

    public DynamicKeyStoreBuilder withKeyUnwrapper(KeyUnwrapper keyUnwrapper) {
        this._keyUnwrapper = keyUnwrapper;
        return this;
    }

    public DynamicKeyStoreBuilder withoutChmod() {
        this._chmodKeyStore = false;
        return this;
    }

    /**
     * @param fastPoll Flag that indicates the directory watcher ought to use a faster polling than the system default.
     */
    public DynamicKeyStoreBuilder withFastPollChangeListener(boolean fastPoll) {
        _fastPollChangeListener = fastPoll;
        return this;
    }

    /**
     * Returns a DynamicKeyStore with the configuration set into the Builder.
     */
    public DynamicKeyStore build() throws Exception {
        // A non-empty name makes the build shared: the first build under a name is returned to
        // every later builder with that name, and their own settings are ignored. Unnamed builds
        // always create a new keystore.
        DynamicKeyStore dks = null;

        if (_name != null && _name.length() > 0) {
            dks = getKeyStore(_name);

            if (dks != null) {
                return dks;
            }
        }

        // The key CA settings fall back to the general CA settings. The fallback is written into
        // this builder, so a repeated build keeps it.
        if (_keyCaDirectory == null) {
            _keyCaDirectory = _cADirectory;
        }

        if (_keyCaFile == null) {
            _keyCaFile = _cAFile;
        }

        // Arguments are positional and must follow the DynamicKeyStoreImpl constructor order
        // exactly.
        dks = new DynamicKeyStoreImpl(_storeFilename, _storepass, _keyPassword, _keyCaDirectory, _keyCaFile, _flushToDisk,
                _monitoredDirectory, _truststoreFilename, _truststorePass, _useSystemDefaultTruststore, _cADirectory, _cAFile, _startThread,
                _keyUnwrapper, _fastPollChangeListener, _chmodKeyStore);

        if (_name != null && _name.length() > 0) {
            setKeyStore(_name, dks);
        }

        return dks;
    }
}
