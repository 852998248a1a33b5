package com.salesforce.sds.keystore.dev;

import com.salesforce.sds.keystore.DynamicKeyStoreProperties;
import com.salesforce.sds.pki.internal.ca.CAChain;
import com.salesforce.sds.pki.utils.CAUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

/**
 * Helper class for setting up dynamic key store during development
 */

public class DevDynamicKeyStore {

    public static final String DEV_DKS_KEYSTORE_FILENAME = "keystore.jks";
    public static final String DEV_DKS_TRUSTSTORE_FILENAME = "truststore.jks";
    public static final String DEV_DKS_COMMON_PWD = "password";
    public static final String DEV_DKS_KEY_ALIAS = "server";
    public static final String ROOT_CA_NAME = "root";
    public static final String EMPTY_KEYSTORE_FILENAME = "dev_empty_keystore.jks";

    // Dev CA Chain
    protected static CAChain devCAChain;

    /**
     * Generate dynamic key store configuration for development.
     * 
     * @param repoRootDir
     * @return
     */
    public static DynamicKeyStoreProperties generateDevDynamicKeyStoreConfiguration(String repoRootDir) {
        DynamicKeyStoreProperties props = new DynamicKeyStoreProperties();
        props.setDevmodeEnabled(true);
        props.setEnabled(true);
        props.setFlushToDisk(true);
        props.setMonitoredDirectory(repoRootDir);
        // These paths must match the Paths.get(repoRootDir, name) files written by
        // initializeDevDynamicKeyStoreFilesystem.
        props.setKeystore(repoRootDir+File.separatorChar+DEV_DKS_KEYSTORE_FILENAME);
        props.setKeystorePassword(DEV_DKS_COMMON_PWD);
        props.setKeyPassword(DEV_DKS_COMMON_PWD);
        props.setTruststore(repoRootDir+File.separatorChar+DEV_DKS_TRUSTSTORE_FILENAME);
        props.setTruststorePassword(DEV_DKS_COMMON_PWD);
        props.setFastPollingChangeListener(true);
        return props;
    }

    /**
     * Returns a lazily created CA chain with a "root" certificate.
     * 
     * @return
     */
    public static CAChain getCAChain() {
        // One chain is created per JVM and shared, so ca.pem and every key from writeKeys chain to
        // the same root.
        if (devCAChain == null) {
            try {
                devCAChain = new CAChain(ROOT_CA_NAME);
            } catch (Exception anyE) {
                throw new IllegalStateException(anyE);
            }

        }
        return devCAChain;
    }
    
    /**
     * Back up the dynamic key store root directory by moving it aside, then re-create it.
     * 
     * @param monitoredDirectory The root dir to operate on
     * @param clearIfExists If true the dir will be moved to a new location.  If false and the dir already exists nothing is done.
     * @throws Exception
     */
    public static void createDynamicKeystoreRootDirectory(String monitoredDirectory, boolean clearIfExists) throws Exception {
        Path path = Paths.get(monitoredDirectory);
        if (Files.exists(path)) {
            if (clearIfExists) {
                // The old directory is kept as "<dir>_<millis>" and a fresh one is created below.
                Files.move(path, Paths.get(path + "_" + System.currentTimeMillis()));
            } else {
                return;
            }
        }
        // This gives owner rwx, group r-x and others nothing. It needs a POSIX filesystem;
        // elsewhere createDirectories throws UnsupportedOperationException.
        Files.createDirectories(path, PosixFilePermissions.asFileAttribute(PosixFilePermissions.fromString("rwxr-x---")));
    }

    /**
     * Create the dynamic key store filesystem. This includes an optional "server" key and the CA's root certificate. Files will be saved
     * under the given root directory.
     * 
     * @param repoRootDir
     * @param loader - source of the empty keystore resource
     * @param writeServerCerts - If the server stub certs should be added
     * @throws Exception
     */
    public static void initializeDevDynamicKeyStoreFilesystem(String repoRootDir, DevDynamicKeyStoreResourceLoader loader, boolean writeServerCerts) throws Exception {
        // Get the devDKS CA chain
        getCAChain();
        // getCAChain() above guarantees devCAChain is set before the field is read directly.
        X509Certificate root = (X509Certificate) devCAChain.getKeyStore().getCertificate(ROOT_CA_NAME);

        if (writeServerCerts) {
            // Write out this dev DKS's server key
            writeKeys(DEV_DKS_KEY_ALIAS, devCAChain, repoRootDir, false, null);
        }

        // Add TrustStore (the CA's root cert)
        Files.createDirectories(Paths.get(repoRootDir, DynamicKeyStoreProperties.DKS_CA_DIRNAME));
        writeRepoFile(repoRootDir, DynamicKeyStoreProperties.DKS_CA_DIRNAME, DynamicKeyStoreProperties.DKS_CA_FILENAME, CAUtils.toString(new X509Certificate[] { root }));

        // Copy the keystore and truststore
        Path serverKeystoreFile = Paths.get(repoRootDir, DEV_DKS_KEYSTORE_FILENAME);
        // Keystore and truststore both start from the same empty resource. An existing store is
        // overwritten on re-initialisation.
        copyResource(loader, EMPTY_KEYSTORE_FILENAME, serverKeystoreFile.toString());

        Path serverTruststoreFile = Paths.get(repoRootDir, DEV_DKS_TRUSTSTORE_FILENAME);
        copyResource(loader, EMPTY_KEYSTORE_FILENAME, serverTruststoreFile.toString());
    }

    /**
     * Update the given alias with a new HTTPS stub key
     * 
     * @param alias
     * @param repoRootDir
     * @param writeBadData - if invalid key material should be written
     * @param ttlMillis - optional key TTL, useful for testing key expiration
     * @throws Exception
     */
    public static void writeKeys(String alias, String repoRootDir, boolean writeBadData, Long ttlMillis) throws Exception {
        writeKeys(alias, getCAChain(), repoRootDir, writeBadData, ttlMillis);
    }
    
    /**
     * Update the given alias with a new HTTPS stub key
     * 
     * @param alias
     * @param caChain
     * @param repoRootDir
     * @param writeBadData - if invalid key material should be written
     * @param ttlMillis - optional key TTL, useful for testing key expiration
     * @throws Exception
     */
    private static void writeKeys(String alias, CAChain caChain, String repoRootDir, boolean writeBadData, Long ttlMillis) throws Exception {

        // Each call reissues the alias in the given chain, so the files below are overwritten with
        // the newest key. A null ttlMillis is passed through unchanged.
        caChain.updateServer(alias, DEV_DKS_COMMON_PWD, "localhost", "Example Corp DevDynamicKeyStore", "127.0.0.1", ttlMillis);

        // update the files on disk
        Certificate[] chain = caChain.getKeyStore().getCertificateChain(alias);

        // Get the private key
        PrivateKey pk = (PrivateKey) caChain.getKeyStore().getKey(alias, DEV_DKS_COMMON_PWD.toCharArray());
        // Bad data keeps the text length but overwrites three characters at offset 93 of the chain
        // and 400 of the key. Each text must be at least offset+3 long.
        if (writeBadData) {
            writeRepoFile(repoRootDir, DynamicKeyStoreProperties.DKS_CERT_DIRNAME, alias + ".pem", garbleKey(CAUtils.toString(chain), 93));
            writeRepoFile(repoRootDir, DynamicKeyStoreProperties.DKS_KEYS_DIRNAME, alias + "-key.pem", garbleKey(CAUtils.toString(pk), 400));
        } else {
            writeRepoFile(repoRootDir, DynamicKeyStoreProperties.DKS_CERT_DIRNAME, alias + ".pem", CAUtils.toString(chain));
            writeRepoFile(repoRootDir, DynamicKeyStoreProperties.DKS_KEYS_DIRNAME, alias + "-key.pem", CAUtils.toString(pk));
        }
    }

    /**
     * Write a repository specific file holding a key
     * 
     * @param repoRootDir
     * @param repo - name of the repository file is under
     * @param file - name of the file
     * @param data - text to write
     * @throws IOException
     */
    private static void writeRepoFile(String repoRootDir, String repo, String file, String data) throws IOException {
        Files.createDirectories(Paths.get(repoRootDir, repo));
        // FileWriter truncates any existing file and writes in the platform default charset.
        Writer writer = new BufferedWriter(new FileWriter(Paths.get(repoRootDir, repo, file).toString()));
        try {
            writer.write(data);
        } finally {
            writer.close();
        }
    }

    /**
     * Copy a resource obtained through the loader
     * 
     * @param srcPath - resource name
     * @param destPath - destination file location
     * @throws Exception
     */
    private static void copyResource(DevDynamicKeyStoreResourceLoader loader, String srcPath, String destPath) throws Exception {
        try (InputStream is = loader.getInputStreamFromPath(srcPath, true)) {
            Files.copy(is, Paths.get(destPath), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * Garble this key text by replacing three characters at the given offset with "BAD".
     * 
     * @param keyText
     * @param offset
     * @return
     */
    private static String garbleKey(String keyText, int offset) {
        int len = keyText.length();
        // For example, "ABCDEFG" with offset 2 becomes "ABBADFG". If offset+3 exceeds the length,
        // substring throws StringIndexOutOfBoundsException.
        String newText = keyText.substring(0, offset) + "BAD" + keyText.substring(offset + 3);
        int newLen = newText.length();
        if (len != newLen) {
            throw new IllegalStateException("mistake garbling the key text");
        }

        return newText;
    }

}
