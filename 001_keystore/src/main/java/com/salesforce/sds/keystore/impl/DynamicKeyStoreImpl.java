/*
 * Keeps an in-memory key store and trust store, loaded from files or classpath resources or
 * created empty, and builds one SSLContext from them. The constructor loads both stores, merges
 * trusted roots into each through CertUtils, can write them back to disk, and loads the first
 * certificate/key pair found under the monitored directory. With watching on, changeNotify
 * collects one stable pem name per repository store. Once a name has been collected for every
 * store, update loads the pair under an alias taken from the certificate file name, flushes the
 * key store, re-initializes the SSLContext and calls listeners before and after. Server trust
 * checks can add host identity checking based on SNI and can fall back to the JVM default trust
 * store.
 */
package com.salesforce.sds.keystore.impl;

import com.github.gfx.util.WeakIdentityHashMap;
import com.salesforce.sds.keystore.DynamicKeyStore;
import com.salesforce.sds.keystore.HostidentityChecker;
import com.salesforce.sds.keystore.KeystoreUpdateListener;
import com.salesforce.sds.pki.KeyUnwrapper;
import com.salesforce.sds.pki.utils.BouncyIntegration;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.CertificateFileReader;
import com.salesforce.sds.pki.utils.CertificateRepository;
import com.salesforce.sds.pki.utils.CertificateRepository.RepoStore;
import com.salesforce.sds.pki.utils.FileWatchNotify;
import com.salesforce.sds.pki.utils.FileWatchService;
import com.salesforce.sds.pki.utils.PrivateKeyFileReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.file.WatchKey;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXBuilderParameters;
import java.security.cert.X509CertSelector;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

import javax.net.ssl.ExtendedSSLSession;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SNIHostName;
import javax.net.ssl.SNIServerName;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.StandardConstants;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.commons.lang3.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation for a DynamicKeyStore. This implementation maintains keys and certificates in the java keystore format, not pem.
 * Certificates and private keys can be monitored via the file system and dynamically loaded.
 */
public class DynamicKeyStoreImpl implements DynamicKeyStore, FileWatchNotify {


    /**
     * Wraps the platform trust manager. For server checks on an SSLSocket or a non-null SSLEngine
     * with a non-empty chain, it replaces the delegate's check with PKIX validation against this
     * instance's truststore plus a host identity check. All other calls go straight to the
     * delegate.
     */
    private class SNIHostidentityTrustManager extends X509ExtendedTrustManager {
        private final X509ExtendedTrustManager customTm;

        private SNIHostidentityTrustManager(X509ExtendedTrustManager customTm) {
            this.customTm = customTm;
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return customTm.getAcceptedIssuers();
        }

        /**
         * The socket-less variants have no handshake session to read a host name from, so only the
         * delegate's chain check runs and no host identity check is done.
         */
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            customTm.checkServerTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            customTm.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket)
                throws CertificateException {
            customTm.checkClientTrusted(chain, authType, socket);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket)
                throws CertificateException {
            // A plain Socket, or a null or empty chain, gives nothing to build the host check on,
            // so the delegate judges that input by its own rules.
            if (!(socket instanceof SSLSocket) || chain == null || chain.length <= 0) {
                customTm.checkServerTrusted(chain, authType, socket);
                return;
            }
            checkServerTrusted(chain, ((SSLSocket) socket).getHandshakeSession());
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
                throws CertificateException {
            customTm.checkClientTrusted(chain, authType, engine);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine)
                throws CertificateException {
            // A null engine has no handshake session, so this case is treated like the
            // plain-socket case above.
            if (engine == null || chain == null || chain.length <= 0) {
                customTm.checkServerTrusted(chain, authType, engine);
                return;
            }
            checkServerTrusted(chain, engine.getHandshakeSession());
        }

        /**
         * First validates the chain with PKIX, using the truststore's trusted entries as anchors.
         * It then takes the peer host, replaced by the first SNI host name when one was requested,
         * and accepts only if hostidentityChecker approves that name for the leaf certificate. Any
         * validation failure surfaces as a CertificateException.
         */
        private void checkServerTrusted(X509Certificate[] chain, SSLSession session) throws CertificateException {
            if (session == null) {
                // Throwing here keeps a missing session from silently skipping the host name
                // check.
                throw new CertificateException("No handshake session");
            }
            // Check if the server cert chain is trustworthy from our trust store
            X509CertSelector certSelect = new X509CertSelector();
            // The selector makes the leaf, chain[0], the required target of the path.
            certSelect.setCertificate(chain[0]);
            CertificateFactory cf;
            try {
                cf = CertificateFactory.getInstance(CERTIFICATE_FACTORY_ALGORITHM);
                // The PKIXBuilderParameters constructor throws InvalidAlgorithmParameterException
                // when the truststore has no trusted certificate entry, and that is rethrown below
                // as a CertificateException.
                PKIXBuilderParameters pbParams = new PKIXBuilderParameters(truststore, certSelect);
                // With revocation off, no CRL or OCSP lookup is made during validation.
                pbParams.setRevocationEnabled(false);
                // The path is built from the chain in the order the peer sent it, leaf first.
                CertPathValidator.getInstance("PKIX").validate(cf.generateCertPath(
                        Arrays.asList(chain)), pbParams);
            } catch (KeyStoreException | InvalidAlgorithmParameterException | CertPathValidatorException
                     | NoSuchAlgorithmException e) {
                throw new CertificateException(e.getMessage(), e);
            }
            String hostname = session.getPeerHost();
            if (session instanceof ExtendedSSLSession) {
                ExtendedSSLSession extSession = (ExtendedSSLSession)session;
                String sniHostname = getHostNameInSNI(extSession.getRequestedServerNames());
                if (sniHostname != null) {
                    hostname = sniHostname;
                }
            }
            // hostidentityChecker is read at call time, so a checker set later through
            // setHostidentityChecker is the one used.
            if (hostidentityChecker.checkIdentity(hostname, chain[0])) {
                // Successful
                return;
            }
            throw new CertificateException("Hostname validation failed for host: " + hostname);
        }
    }

    /**
     * Splits on literal dots: "svc.pem" gives ["svc", "pem"], and the first part becomes the
     * alias.
     */
    private static final Pattern NAME_SPLITTER = Pattern.compile("\\.");
    private static final String PEM_FILE_EXT = "pem";
    /**
     * 10 seconds converted gives 10000 ms, the total time tryLockAFewTimes keeps retrying.
     */
    private static final long MAX_LOCK_WAIT_MILLIS = TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);
    /**
     * 30000 ms, the longest changeNotify waits for a pem file's size to settle.
     */
    private static final long MAX_FILE_UPDATE_WAIT_MILLIS = TimeUnit.MILLISECONDS.convert(30L, TimeUnit.SECONDS);

    private static final Logger logger = LoggerFactory.getLogger(DynamicKeyStoreImpl.class);
    /**
     * incrementAndGet on a counter that starts at 1 gives the first instance the number 2. The
     * number appears only in log lines.
     */
    private static final AtomicInteger INSTANCE_COUNTER = new AtomicInteger(1);
    /**
     * Set on the SSL parameters in updateSSLContext, and only when useSystemDefaultTruststore is
     * false.
     */
    private static final String[] SFDC_APPROVED_CIPHERSUITES = {"TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384",
                    "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384",
                    "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256",
                    "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256"};
    /**
     * Null when no monitored directory is given. In that case nothing is loaded from pem files and
     * no watcher is started.
     */
    private final CertificateRepository certRepo;
    private final KeyStore keystore;
    private final KeyStore truststore;
    /**
     * Null when the given password is null or empty, so the stores are loaded and written without
     * a password.
     */
    private final char[] storePass;
    private final char[] keyPassword;
    private final String storeFilename;
    private final boolean flushToDisk;
    private final boolean useSystemDefaultTruststore;

    /**
     * Non-null only when the constructor started watching, which takes startThread plus a
     * monitored directory. shutdownWatcher checks it before doing anything.
     */
    private volatile FileWatchService watcher = null;
    /**
     * Maps each WatchKey this instance registered to its store. Lookup is by identity, so
     * notifications for any other key are ignored in changeNotify.
     */
    private final IdentityHashMap<WatchKey, RepoStore> watchKeys = new IdentityHashMap<>();
    /**
     * Holds the newest notified pem name per store until every store has one. update then loads
     * the pair and empties the map.
     */
    private final Map<RepoStore, Path> latestFiles = new HashMap<>();

    private final KeyUnwrapper keyUnwrapper;

    /**
     * While null, getTrustManager returns the platform trust manager unwrapped, so no host
     * identity check takes place.
     */
    private HostidentityChecker hostidentityChecker = null;
    /**
     * Created on first use and re-initialized in place afterwards, so getSSLContext keeps handing
     * out the same object.
     */
    private SSLContext sslContext = null;
    /**
     * Every access is guarded by synchronizing on this set itself: registerListener,
     * unRegisterListener and notifyListeners.
     */
    private final Set<KeystoreUpdateListener> listeners = Collections.newSetFromMap(new WeakIdentityHashMap<KeystoreUpdateListener, Boolean>());
    private boolean fastPollChangeListener = false;
    /**
     * Taken at construction from the shared counter and used only to tell instances apart in log
     * messages.
     */
    private int instanceNumber = INSTANCE_COUNTER.incrementAndGet();

    /**
     *
     * @param storeFilename Location of a keystore file
     * @param storepass Keystore file might be password protected. Provide password.
     * @param keyPassword The private key within the keystore file can also be protected by a password. The store
     *                    password is used if none is given, and a random one without either.
     * @param keyCaDirectory Directory with trusted roots to be managed in the keystore.
     * @param flushToDisk Flush the keystore file to disk for every change.
     * @param monitoredDirectory The location where this implementation should monitor for keys and update its keystore.
     *                           It holds one subdirectory per repository store (certificates and keys), each with
     *                           alias.pem files.
     * @param truststoreFilename Use this file as trusted roots as an alternative to system default trust store.
     * @param truststorePass Password for the trust store file
     * @param caDirectory Directory with trusted roots to be managed in the truststore.
     * @param startThread Should this keystore be monitoring based? Should the watch mechanism be set up?
     * @param fastPollChangeListener For filesystem with no native change notification, should short polling be used?
     */

    public DynamicKeyStoreImpl(String storeFilename, String storepass, String keyPassword, String keyCaDirectory,
                               String keyCaFile, boolean flushToDisk, String monitoredDirectory, String truststoreFilename,
                               String truststorePass, boolean useSystemDefaultTruststore, String caDirectory, String caFile,
                               boolean startThread, KeyUnwrapper keyUnwrapper, boolean fastPollChangeListener) throws Exception {
        // Delegates with chmodKeyStore set to false.
        this(storeFilename, storepass, keyPassword, keyCaDirectory, keyCaFile, flushToDisk, monitoredDirectory,
                truststoreFilename, truststorePass, useSystemDefaultTruststore, caDirectory, caFile, startThread, keyUnwrapper, fastPollChangeListener, false);
    }

    /**
     * Does the real setup. chmodKeyStore only reaches the CertificateRepository, and createMissing
     * for loadStore is the opposite of startThread.
     */
    public DynamicKeyStoreImpl(String storeFilename, String storepass, String keyPassword, String keyCaDirectory,
                               String keyCaFile, boolean flushToDisk, String monitoredDirectory, String truststoreFilename,
                               String truststorePass, boolean useSystemDefaultTruststore, String caDirectory, String caFile,
                               boolean startThread, KeyUnwrapper keyUnwrapper, boolean fastPollChangeListener,
                               boolean chmodKeyStore) throws Exception {
        this.storePass = (storepass == null || storepass.length() <= 0) ? null : storepass.toCharArray();
        this.storeFilename = storeFilename;
        // When no key password is given, the store password protects the keys, so key entries in
        // a keystore file stay recoverable after a restart. Without either, a 10-character
        // alphanumeric one is drawn from SecureRandom for each instance.
        this.keyPassword = (keyPassword != null && keyPassword.length() > 0) ? keyPassword.toCharArray()
                : (this.storePass != null) ? this.storePass.clone()
                : RandomStringUtils.random(10, 0, 0, true, true, null, new SecureRandom()).toCharArray();
        this.flushToDisk = flushToDisk;
        // When monitoredDirectory is null, certRepo stays null, which turns off both the initial
        // pem load and watching.
        this.certRepo = (monitoredDirectory != null) ? new CertificateRepository(monitoredDirectory, chmodKeyStore) : null;
        this.keyUnwrapper = keyUnwrapper;
        this.fastPollChangeListener = fastPollChangeListener;
        
        logger.info("DKS instance: {}, created with storeFilename: {} keyCaDirectory: {} keyCaFile: {} flushToDisk: {} monitoredDirectory: {} truststoreFilename: {} useSystemDefaultTruststore: {} caDirectory: {} caFile: {} startThread: {} chmodKeyStore: {}",
                instanceNumber, storeFilename, keyCaDirectory, keyCaFile, flushToDisk, monitoredDirectory, truststoreFilename, useSystemDefaultTruststore, caDirectory, caFile, startThread, chmodKeyStore);  

        // The key store is loaded before trusted roots are merged into it, so the write-back below
        // includes both.
        keystore = loadStore(storeFilename, storePass, !startThread);
        // The store is written back only when manageTrustedRoots returns true and flushing is on.
        if (CertUtils.manageTrustedRoots(keystore, keyCaDirectory, keyCaFile) && flushToDisk) {
            storeFile(flushToDisk, storeFilename, keystore, storePass);
        }

        if (truststoreFilename != null) {
            truststore = loadStore(truststoreFilename,
                    (truststorePass == null || truststorePass.length() <= 0) ? null : truststorePass.toCharArray(),
                            !startThread);
        } else {
            // With no path, loadStore reads no stream and KeyStore.load(null, ...) yields an empty
            // truststore.
            truststore = loadStore(null,
                    (truststorePass == null || truststorePass.length() <= 0) ? null : truststorePass.toCharArray(),
                            !startThread);
        }
        this.useSystemDefaultTruststore = useSystemDefaultTruststore;
        if (CertUtils.manageTrustedRoots(truststore, caDirectory, caFile) && flushToDisk) {
            // A null truststoreFilename makes storeFile do nothing, so an in-memory truststore is
            // never written out.
            storeFile(flushToDisk, truststoreFilename, truststore, (truststorePass != null ? truststorePass.toCharArray() : null));
        }

        if (certRepo != null) {
            // Load latest certs and key from monitored directory;
            Map<RepoStore, List<String>> allFiles = new HashMap<>();
            // Both repository stores are listed before loading, since a pair needs a certificate
            // name and a key name.
            for (RepoStore rs : RepoStore.values()) {
                allFiles.put(rs, findLatestFiles(Paths.get(certRepo.getPath(), rs.getName()).toString()));
            }
            storeLatestCertAndKey(allFiles);
        }
        
        if (startThread && certRepo != null) {
            logger.info("DKS instance: {}, Starting watcher for keystore {}", instanceNumber, certRepo.getPath());
            watcher = FileWatchService.getNewInstance();
            for (RepoStore rs : RepoStore.values()) {
                // Registration creates each store's subdirectory when it is missing. The returned
                // key is what changeNotify later uses to find the store.
                watchKeys.put(register(watcher, certRepo.getPath(), rs.getName()), rs);
            }
        }
    }

    /**
     * Opens the path as a file when one exists there, otherwise as a classpath resource. When
     * neither yields a stream, KeyStore.load(null, pass) produces an empty store. The stream is
     * closed in finally, whether or not loading succeeds.
     */
    private KeyStore loadStore(String path, char[] pass, boolean createMissing) throws Exception {
        // The type comes from the javax.net.ssl.trustStoreType system property, defaulting to JKS,
        // and is used for the key store as well as the truststore.
        KeyStore ks = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", "JKS"));
        InputStream fIn = null;
        if (path != null && path.length() > 0) {
            File f = new File(path);
            try {
                if (f.isFile()) {
                    fIn = new FileInputStream(path);
                } else {
                    // getResourceAsStream returns null for an unknown name, which leads to an
                    // empty store rather than an error.
                    fIn = this.getClass().getResourceAsStream(path);
                }
            } catch (FileNotFoundException fnf) {
                // A FileNotFoundException is swallowed only when createMissing is set; the store
                // then loads empty.
                if (!createMissing) {
                    throw fnf;
                }
            }
        }
        try {
            ks.load(fIn, pass);
        } finally {
            if (fIn != null) {
                fIn.close();
            }
        }
        return ks;
    }

    /**
     * Removes every watch this instance registered before closing the service. An IOException from
     * close is ignored.
     */
    public void shutdownWatcher() {
        if (watcher != null) {
            logger.info("DKS instance: {}, Stopping watcher for keystore {}", instanceNumber, certRepo.getPath());
            for (WatchKey key : watchKeys.keySet()) {
                watcher.removeWatch(key, this);
            }
            try {
                watcher.close();
            } catch (IOException ignore) {
            }
        }
    }

    @Override
    public KeyStore getKeystore() {
        return keystore;
    }

    public char[] getKeystorePassword() {
        return storePass;
    }

    @Override
    public char[] getKeyPassword() {
        return keyPassword;
    }

    @Override
    public KeyStore getTruststore() {
        return truststore;
    }
    
    /**
     * Synchronized on the same monitor as getSSLContext and updateSSLContext, so a context is
     * never rebuilt while another thread is swapping the checker.
     */
    public synchronized void setHostidentityChecker(HostidentityChecker hostidentityChecker) {
        this.hostidentityChecker = hostidentityChecker;
        // A context already handed out is re-initialized, as a reload does, so the checker applies at once.
        if (this.sslContext != null) {
            try {
                updateSSLContext();
            } catch (Exception e) {
                // Any failure while rebuilding the context reaches the caller as an
                // IllegalStateException.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The context is built on the first call. Later key changes and a new host identity checker
     * re-initialize this same object through updateSSLContext.
     */
    @Override
    public synchronized SSLContext getSSLContext() throws Exception {
        if (this.sslContext == null) {
            updateSSLContext();
        }
        return this.sslContext;
    }

    @Override
    public boolean registerListener(KeystoreUpdateListener listener) {
        // The add result follows the set's rules: adding the same object a second time returns
        // false.
        synchronized (listeners) {
            return listeners.add(listener);
        }
    }

    public boolean unRegisterListener(KeystoreUpdateListener listener) {
        synchronized (listeners) {
            return listeners.remove(listener);
        }
    }

    /**
     * Builds key managers from the key store using keyPassword, which is the same password
     * readAndLoadCertAndKey passes to setKeyEntry. It builds trust managers from the truststore,
     * wraps or combines them in getTrustManagers, and then re-initializes the one SSLContext.
     */
    private synchronized void updateSSLContext() throws Exception {
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keystore, keyPassword);

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory
                .getDefaultAlgorithm());
        try {
            tmf.init(truststore);
        } catch (KeyStoreException ke) {
            // When the truststore cannot initialize the factory, the JVM default trust material is
            // used in its place.
            tmf.init((KeyStore)null);
        }
        // The context is created only once; each later call re-initializes that same object with
        // the new managers.
        if (this.sslContext == null) {
            this.sslContext = SSLContext.getInstance(TLS_CONTEXT);
        }
        this.sslContext.init(kmf.getKeyManagers(), getTrustManagers(tmf.getTrustManagers()),
                BouncyIntegration.getSecureRandom());
        // The cipher list is applied only when the JVM default truststore is not combined in.
        if (!useSystemDefaultTruststore) {
            SSLParameters sslParams = this.sslContext.getDefaultSSLParameters();
            sslParams.setCipherSuites(SFDC_APPROVED_CIPHERSUITES);
        }
    }

    /**
     * Returns the first X509TrustManager in the array, or null when there is none. addVerifier
     * decides whether it may be wrapped for host checking, and the wrap also needs a checker and
     * an extended trust manager.
     */
    private X509TrustManager getTrustManager(TrustManager[] trustManagers, boolean addVerifier) {
        for (TrustManager tm : trustManagers) {
            if ( tm instanceof X509TrustManager) {
                // Wrap with hostname verification when a checker is set.
                if (addVerifier && hostidentityChecker != null && tm instanceof X509ExtendedTrustManager) {
                    return new SNIHostidentityTrustManager((X509ExtendedTrustManager)tm);
                }
                return (X509TrustManager)tm;
            }
        }
        return null;
    }
    
    /**
     * Uses only the first entry of the host_name type. A generic SNIServerName is rebuilt from its
     * encoded bytes. For [host_name "svc.example"] the result is "svc.example"; an empty list, or
     * a rebuild that fails, gives null.
     */
    private static String getHostNameInSNI(List<SNIServerName> sniNames) {
        SNIHostName hostname = null;
        for (SNIServerName sniName : sniNames) {
            if (sniName.getType() !=  StandardConstants.SNI_HOST_NAME) {
                continue;
            }
            
            if (sniName instanceof SNIHostName) {
                hostname = (SNIHostName)sniName;
            } else {
                try {
                    hostname = new SNIHostName(sniName.getEncoded());
                } catch (IllegalArgumentException iae) {
                    // unlikely to happen, just in case ...
                    logger.warn("Illegal server name: " + sniName);
                }
            }
            
            // The loop stops after the first host_name entry even when its rebuild failed, so
            // later host_name entries are not tried.
            break;
        }
        
        if (hostname != null) {
            return hostname.getAsciiName();
        }
        
        return null;
    }

    /**
     * In combined mode, server chains are accepted when either the custom trust manager or the JVM
     * default trust manager accepts them. In the other mode, only the custom trust manager,
     * possibly wrapped for host checks, is returned.
     */
    private TrustManager[] getTrustManagers(final TrustManager[] customTms) throws Exception {
        if (this.useSystemDefaultTruststore) {
            // Combine our trust store with JVM default trust store.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore)null);
            // Only the custom manager can get the host identity wrapper; the default manager is
            // always used as is.
            final X509TrustManager defaultTm = getTrustManager(tmf.getTrustManagers(), false);
            final X509TrustManager customTm = getTrustManager(customTms, true);
            // Used only for the log line: e.g. 140 default issuers plus 3 custom issuers gives
            // 143.
            int totalCount = defaultTm.getAcceptedIssuers().length + customTm.getAcceptedIssuers().length;
            X509TrustManager compositeTm = new X509TrustManager() {

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Only the custom trust store's issuers are advertised, even though the
                    // default store may also accept a chain.
                    return customTm.getAcceptedIssuers();
                }
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Okay if trusted in either trust managers
                    try {
                        // The custom manager is tried first. The default manager's exception, if
                        // it also rejects the chain, is the one the caller sees.
                        customTm.checkServerTrusted(chain, authType);
                    } catch (CertificateException ce) {
                        defaultTm.checkServerTrusted(chain, authType);
                    } catch (RuntimeException re) {
                        // Validation errors may arrive wrapped in a RuntimeException; fall back in that case too.
                        if (re.getCause() instanceof InvalidAlgorithmParameterException ||
                                re.getCause() instanceof CertificateException) {
                            defaultTm.checkServerTrusted(chain, authType);
                        } else {
                            throw re;
                        }
                    }
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Client chains are judged by the JVM default trust manager alone.
                    defaultTm.checkClientTrusted(chain, authType);
                }
            };
            String msg = String.format("DKS instance: %d, Created composite trust manager with %d trusted certificates", instanceNumber, totalCount);
            // The message goes both to standard error and to the logger.
            System.err.println(msg);
            logger.info(msg);
            return new TrustManager[] {compositeTm};
        }

        final X509TrustManager customTm = getTrustManager(customTms, true);
        // A missing X509 trust manager is logged as 0 trusted certificates.
        int totalCount = customTm != null ? customTm.getAcceptedIssuers().length : 0;
        String msg = String.format("DKS instance: %d, Created custom trust manager with %d trusted certificates", instanceNumber, totalCount);
        System.err.println(msg);
        logger.info(msg);
        return new TrustManager[] { customTm };
    }

    /**
     * Creates root/leaf before watching it, so a store directory that does not exist yet can still
     * be registered. The directory path is given to addWatch along with the fast-poll flag.
     */
    private WatchKey register(FileWatchService watcher, String root, String leaf) throws IOException {
        File f = new File(root, leaf);
        f.mkdirs();
        Path path = FileSystems.getDefault().getPath(root, leaf);
        return watcher.addWatch(path, this, this.fastPollChangeListener);
    }

    @Override
    public void changeNotify(WatchKey key, Path filename) {
        RepoStore repoStore = watchKeys.get(key);
        if (repoStore == null) {
            // Key is not one registered by this instance
            logger.warn("DKS instance: {}, Unknown key {} received in notification for monitored path: {}", instanceNumber, key, certRepo.getPath());
            return;
        }

        if (filename == null) {
            logger.warn("DKS instance: {}, key {} received null filename in notification for monitored path: {}", instanceNumber, key, certRepo.getPath());
            return;
        }

        // The file's size is sampled every 200 ms until two samples in a row match and are
        // non-zero. For sizes 1200, 1800, 1800 the wait ends after the third sample. A file that
        // stays empty or keeps growing past 30 s is dropped.
        if (filename.toString().endsWith(".pem")) {
            File file = Paths.get(certRepo.getPath(), repoStore.getName(), filename.toString()).toFile();
            // If a filename is received, we wait for file size to remain stable so that a partially
            // written pem file is not read. Assumption of timing is based on reasonably small pem files.
            long oldLength = 0L;
            long newLength = file.length();

            long expireTime = System.currentTimeMillis() + MAX_FILE_UPDATE_WAIT_MILLIS;

            while (oldLength == 0L || oldLength != newLength) {
                oldLength = newLength;
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    // An interrupt ends the wait early, and the file is then recorded at whatever
                    // size it has.
                    break;
                }
                newLength = file.length();
                if (System.currentTimeMillis() > expireTime) {
                    logger.error("DKS instance: {}, Unable to read incomplete pem file: {}", instanceNumber, file.getPath());
                    return;
                }
            }

            logger.info("DKS instance: {}, Got pem file: {} with length: {}", instanceNumber, file.getPath(),
                    newLength);

            // A newer notification for the same store replaces the earlier name. update loads
            // nothing until every store has an entry.
            latestFiles.put(repoStore, filename);
            update(latestFiles);
            return;
        }

        if (filename.toString().endsWith(".pkcs8")) {
            logger.debug("DKS instance: {}, Ignored expected pkcs8 file: {}", instanceNumber, filename.getFileName());
        } else {
            logger.warn("DKS instance: {}, Ignored unexpected non-pem file: {}", instanceNumber, filename.getFileName());
        }
    }

    @Override
    public String getName() {
        return certRepo.getPath();
    }

    /**
     * Once a new file has been seen for every repository store, loads the certificate and key into the keystore
     * and clears the collected files.
     *
     * @param latestFiles latest file seen per repository store
     */

    private void update(Map<RepoStore, Path> latestFiles) {

        // With one store seen, e.g. only the certificate, size 1 does not equal the store count
        // and nothing happens. The matching key notification completes the set.
        if (latestFiles.size() != RepoStore.values().length) {
            return;
        }

        try {
            for (RepoStore rs : RepoStore.values()) {
                switch (rs) {
                    // The certificate is read together with its key in the KEYS case, so this case
                    // only passes.
                    case CERTIFICATES:
                        // If we've gotten here, it means we should also have found a new key file.
                        // This is handled in case-block of RepoStore.KEYS
                        break;
                    case KEYS:
                        Path key = latestFiles.get(rs);
                        Path cert = latestFiles.get(RepoStore.CERTIFICATES);
                        // If there is a complete set of cert and key, we will happily replace in
                        // our in memory default keystore
                        if (cert == null || cert.toString() == null) {
                            logger.error("Unexpected null value for certificate");
                            continue;
                        } else if (key == null || key.toString() == null) {
                            logger.error("Unexpected null value for key");
                            continue;
                        } else {
                            // We don't know if the cert is supposed to be certificate chain or single certificate.
                            // So we read the file as a multi-cert chain, irrespective of it being single cert or multiple.
                            readAndLoadCertAndKey(cert.toString(), key.toString());
                        }
                        break;
                    default:
                        logger.error("Unhandled RepoStore type: {}", rs.getName());
                }
            }
        } finally {
            // The map is emptied even after a failed load, so both stores must be notified again
            // before the next attempt.
            latestFiles.clear();
        }
    }

    /**
     * Lists regular, non-symlink files whose names end in "pem" and sorts them in reverse string
     * order, so "svc-b.pem" comes before "svc-a.pem". A missing folder gives an empty list.
     */
    private List<String> findLatestFiles(String path) {
        File folder = new File(path);
        File[] listOfFiles = folder.listFiles();
        // A store folder that doesn't exist yet holds no files; register creates it for watching.
        if (listOfFiles == null) {
            return Collections.emptyList();
        }

        //List of all pem file names
        ArrayList<String> listOfFileNames = new ArrayList<String>();

        //Get only pem files from path
        for (File file : listOfFiles) {
            // Symbolic links are skipped even when they point to a pem file.
            if (Files.isSymbolicLink(file.toPath())) {
                continue;
            }

            if (file.isFile()) {
                String name = file.getName();
                if (name.endsWith(PEM_FILE_EXT)) {
                    listOfFileNames.add(name);
                }
            }
        }

        // Sort for latest version first
        Collections.sort(listOfFileNames, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o2.compareTo(o1);
            }
        });

        // The list is returned read-only.
        return Collections.unmodifiableList(listOfFileNames);
    }

    /**
     * Walks certificate names in the sorted order. For each one it takes the first key name that
     * starts with the certificate's part before the first dot. Prefix matching lets "svc.pem" pair
     * with "svc-old.pem". The search ends at the first match, even when that pair then fails to
     * load, and empty lists load nothing.
     */
    private void storeLatestCertAndKey(Map<RepoStore, List<String>> allFiles) {

        List<String> certFiles = allFiles.get(RepoStore.CERTIFICATES);
        List<String> keyFiles = allFiles.get(RepoStore.KEYS);

        // Load the first certificate that has a key file with a matching name prefix
        for (String certFile : certFiles) {
            String certFileParts[] = NAME_SPLITTER.split(certFile);
            for (String keyFile : keyFiles) {
                if (keyFile.startsWith(certFileParts[0])) {
                    readAndLoadCertAndKey(certFile, keyFile);
                    return;
                }
            }
        }

    }

    /**
     * Both names must be exactly alias.pem. "svc.pem" passes, while "svc.v2.pem" splits into three
     * parts and is rejected. The alias comes from the certificate name only.
     */
    private void readAndLoadCertAndKey(String certFile, String keyFile) {
        String certFileParts[] = NAME_SPLITTER.split(certFile);
        String keyFileParts[] = NAME_SPLITTER.split(keyFile);
        if (certFileParts.length != 2 || !PEM_FILE_EXT.equals(certFileParts[1])) {
            logger.error("DKS instance: {}, Certificate file name does not match convention: " + certFile, instanceNumber);
            return;
        }
        if (keyFileParts.length != 2 || !PEM_FILE_EXT.equals(keyFileParts[1])) {
            logger.error("DKS instance: {}, Key file name does not match convention: " + keyFile, instanceNumber);
            return;
        }

        String alias = certFileParts[0];

        try {
            // The key is read through keyUnwrapper before the chain, so a key that cannot be read
            // stops the load before any listener is called.
            PrivateKey pk = PrivateKeyFileReader.readFromFile(Paths.get(certRepo.getPath(),
                    RepoStore.KEYS.getName(), keyFile).toString(), keyUnwrapper);
            X509Certificate[] clientChain = CertificateFileReader.readFromFile(Paths.get(certRepo.getPath(),
                    RepoStore.CERTIFICATES.getName(), certFile).toString());
            // Listeners hear of the new chain before the key store changes. If a later step
            // throws, the refreshed callback never follows.
            notifyListeners(clientChain, false);
            // setKeyEntry replaces any entry already stored under this alias, so reloading the
            // same name swaps the key and chain in place.
            keystore.setKeyEntry(alias, pk, keyPassword, clientChain);

            logger.info("DKS instance: {}, added new key entry {}", instanceNumber, alias);
            storeFile(flushToDisk, this.storeFilename, keystore, this.storePass);
            // The context is rebuilt after the store changes so that its key managers see the new
            // entry.
            updateSSLContext();
            notifyListeners(clientChain, true);
        } catch (Exception e) {
            logger.warn("DKS instance: {}, Unable to read new pem files: {}", instanceNumber, e);
        }
    }

    /**
     * Each callback's Throwable is caught and logged, so one failing listener does not stop the
     * rest. The set's lock is held for the whole loop.
     */
    private void notifyListeners(X509Certificate[] chain, boolean isRefreshed) {
        synchronized(listeners) {
            for (KeystoreUpdateListener listener : listeners) {
                try {
                    if (isRefreshed) {
                        listener.certificateRefreshed(chain);
                    } else {
                        listener.certificateRefreshing(chain);
                    }
                } catch (Throwable t) {
                    logger.warn("DKS instance: {}, Callback handler is doing something nasty.", instanceNumber, t);
                }
            }
        }
    }

    /**
     * Writes only when flushing is on and a non-empty file name is given. The file is opened for
     * writing and created if absent. Closing the channel in finally also closes the output stream
     * wrapped around it.
     */
    private void storeFile(boolean flushToDisk,
                           String storeFilename, KeyStore keystore, char[] storePass) throws Exception {
        if (flushToDisk && storeFilename != null && storeFilename.length() > 0) {
            FileChannel fc = FileChannel.open(Paths.get(storeFilename), StandardOpenOption.WRITE,
                    StandardOpenOption.CREATE);
            try {
                // Without the lock the file is left as it is; the lock is released when the
                // channel is closed in finally. The old contents are cut off before the new ones
                // are written, as they may be longer.
                if (tryLockAFewTimes(fc, false) == null) {
                    return;
                }
                fc.truncate(0L);
                OutputStream fOut = Channels.newOutputStream(fc);
                keystore.store(fOut, storePass);
                logger.info("DKS instance: {}, keystore {} flushed to disk", instanceNumber, storeFilename);
            } finally {
                fc.close();
            }
        }
    }

    /**
     * Tries a non-blocking lock over the whole file, shared or exclusive as asked, about every 100
     * ms for up to 10 s. That is roughly 100 attempts. It returns the first lock obtained, or null
     * once time runs out.
     */
    static FileLock tryLockAFewTimes(FileChannel fc, boolean shared) {

        long endTime = System.currentTimeMillis() + MAX_LOCK_WAIT_MILLIS;

        while (System.currentTimeMillis() < endTime) {
            try {
                // tryLock returns null while another program holds an overlapping lock. An
                // exception, such as an overlapping lock held in this JVM, is ignored and retried.
                FileLock fl = fc.tryLock(0L, Long.MAX_VALUE, shared);
                if (fl != null) {
                    return fl;
                }
            } catch (Exception ignore) {
            }

            try {
                // An interrupt during the pause is swallowed, and retries go on until the
                // deadline.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
            }
        }
        logger.error("Unable to get exclusive lock on keystore file, is this file shared with other instances?");
        return null;
    }
}
