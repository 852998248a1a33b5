package com.salesforce.sds.keystore;

import java.io.File;

/**
 * Mutable settings for one dynamic keystore, turned into a keystore by buildKeyStore. The default
 * CA directory lies under the monitored directory.
 */
public class DynamicKeyStoreProperties {

    /**
     * Directory and file names under the monitored directory. Only DKS_CA_DIRNAME is read in this
     * class.
     */
    public static final String DKS_KEYS_DIRNAME = "keys";
    public static final String DKS_CERT_DIRNAME = "certificates";
    public static final String DKS_CA_DIRNAME   = "cadir";

    public static final String DKS_CA_FILENAME  = "ca.pem";

    private static final String SERVER_KEY_ALIAS = "server";
    private static final String DEFAULT_NAME_SEPARATOR = ".";

    private String name = null;
    private boolean enabled = true;
    private String keystore = null;
    private String keystorePassword = null;
    private String keyAlias = SERVER_KEY_ALIAS;
    private String keyPassword = null;
    private String keyCaFile = null;
    private String truststore = null;
    private String truststorePassword = null;
    private String cadir = null;
    private String cafile = null;
    private Boolean flushToDisk = false;
    private String monitoredDirectory;
    private boolean fastPollingChangeListener = false;
    private boolean devmodeEnabled = false;
    private boolean useSystemDefaultTruststore = false;
    private boolean disableChmod = false;

    /**
     * Basic Constructor.
     */
    public DynamicKeyStoreProperties(){}

    /**
     * Copy Constructor.
     * @param copy    The DynamicKeyStoreProperties instance that is copied.
     */
    public DynamicKeyStoreProperties(DynamicKeyStoreProperties copy) {
        this.name = copy.name;
        this.enabled = copy.enabled;
        this.keystore = copy.keystore;
        this.keystorePassword = copy.keystorePassword;
        this.keyAlias = copy.keyAlias;
        this.keyPassword = copy.keyPassword;
        this.keyCaFile = copy.keyCaFile;
        this.truststore = copy.truststore;
        this.truststorePassword = copy.truststorePassword;
        this.cadir = copy.cadir;
        this.cafile = copy.cafile;
        this.flushToDisk = copy.flushToDisk;
        this.monitoredDirectory = copy.monitoredDirectory;
        this.fastPollingChangeListener = copy.fastPollingChangeListener;
        this.devmodeEnabled = copy.devmodeEnabled;
        this.useSystemDefaultTruststore = copy.useSystemDefaultTruststore;
        this.disableChmod = copy.disableChmod;
    }

    /**
     * Build a DynamicKeyStore from the configuration.
     */
    public DynamicKeyStore buildKeyStore() throws Exception {
        String rootPath = getMonitoredDirectory();

        // A null or empty name builds an unregistered keystore. Otherwise an existing keystore
        // with this name is returned and the remaining settings have no effect.
        DynamicKeyStoreBuilder builder = new DynamicKeyStoreBuilder()
                .withName(name);

        // An empty path counts as unset and leaves the builder's default in place.
        if (keystore != null && keystore.length() > 0) {
            builder.withStoreFilename(keystore);
        }

        // Null passwords are passed through and replace the builder's empty-string defaults.
        builder.withStorepass(getKeystorePassword())
                .withKeyPassword(getKeyPassword())
                .withUseSystemDefaultTruststore(isUseSystemDefaultTruststore());

        if (truststore != null && truststore.length() > 0) {
            builder.withTruststoreFilename(truststore);
        }

        builder.withTruststorePass(getTruststorePassword());
        // Writes the default back into the field, so getCadir and later builds see it. Example:
        // monitored directory /var/dks with '/' as separator gives /var/dks/cadir.
        if (cadir == null) {
            cadir = rootPath + File.separatorChar + DKS_CA_DIRNAME;
        }
        // One directory serves as both the CA directory and the key CA directory.
        builder.withCADirectory(cadir).withKeyCaDirectory(cadir);

        if (cafile != null) {
            builder.withCAFile(cafile);
        }

        // When unset, the builder uses the CA file for the key as well.
        if (keyCaFile != null) {
            builder.withKeyCaFile(keyCaFile);
        }

        // Keystores built from properties always start the directory watching thread.
        builder.withStartThread(true).withFlushToDisk(getFlushToDisk()).withMonitoredDirectory(getMonitoredDirectory()).withFastPollChangeListener(isFastPollingChangeListener());

        if (disableChmod) {
            builder.withoutChmod();
        }

        return builder.build();
    }

    /**
     * @param name    The name of this configuration.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The name of this configuration.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Default = true.
     *
     * @param enabled Enable or disable this configuration.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @return If this configuration is enabled.
     */
    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * @param directory    The root directory of the keystore; a trailing '/' is stripped.
     */
    public void setMonitoredDirectory(String directory) {
        // Only one trailing '/' is removed: "/a/b//" becomes "/a/b/", and "/" becomes "".
        if (directory == null) {
            throw new IllegalArgumentException("The monitored directory for DynamicKeyStore must not be null.");
        }
        monitoredDirectory = directory;
        if (monitoredDirectory.endsWith("/")) {
            monitoredDirectory = monitoredDirectory.substring(0, monitoredDirectory.length() - 1);
        }
    }

    /**
     * @return The root directory of the keystore.
     */
    public String getMonitoredDirectory() {
        return this.monitoredDirectory;
    }

    /**
     * @param keystore    The absolute path of the keystore file.
     */
    public void setKeystore(String keystore) {
        this.keystore = keystore;
    }

    /**
     * @return The absolute path of the keystore file.
     */
    public String getKeystore() {
        return this.keystore;
    }

    /**
     * @param keyAlias    The alias of the key in the keystore. Default = "server".
     */
    public void setKeyAlias(String keyAlias) {
        this.keyAlias = keyAlias;
    }

    /**
     * @return The alias of the key in the keystore. Default = "server".
     */
    public String getKeyAlias() {
        return this.keyAlias;
    }

    /**
     * @param keystorePassword    The password to the keystore.
     */
    public void setKeystorePassword(String keystorePassword) {
        this.keystorePassword = keystorePassword;
    }

    /**
     * @return The password to the keystore.
     */
    public String getKeystorePassword() {
        return this.keystorePassword;
    }

    /**
     * @param keyPassword    The password to the key in the keystore.
     */
    public void setKeyPassword(String keyPassword) {
        this.keyPassword = keyPassword;
    }

    /**
     * @return The password to the key in the keystore.
     */
    public String getKeyPassword() {
        return this.keyPassword;
    }

    /**
     * @param keyCaFile    The ca file used for the key.
     */
    public void setKeyCaFile(String keyCaFile) {
        this.keyCaFile = keyCaFile;
    }

    /**
     * @return The ca file used for the key.
     */
    public String getKeyCaFile() {
        return this.keyCaFile;
    }

    /**
     * @param truststore    The absolute path of the truststore file.
     */
    public void setTruststore(String truststore) {
        this.truststore = truststore;
    }

    /**
     * @return The absolute path of the truststore file.
     */
    public String getTruststore() {
        return this.truststore;
    }

    /**
     * @param truststorePassword    The password to the truststore.
     */
    public void setTruststorePassword(String truststorePassword) {
        this.truststorePassword = truststorePassword;
    }

    /**
     * @return The password to the truststore.
     */
    public String getTruststorePassword() {
        return this.truststorePassword;
    }

    /**
     * @param cadir    The absolute path of the cadir directory.
     */
    public void setCadir(String cadir) {
        this.cadir = cadir;
    }

    /**
     * @return The absolute path of the cadir directory.
     */
    public String getCadir() {
        return this.cadir;
    }

    /**
     * @param cafile    Name of the ca file.
     */
    public void setCafile(String cafile) {
        this.cafile = cafile;
    }

    /**
     * @return Name of the ca file.
     */
    public String getCafile() {
        return this.cafile;
    }

    /**
     * Set if the key store info should be dumped to disk.
     *
     * @param flush The flag to flush the disk
     */
    public void setFlushToDisk(boolean flush) {
        this.flushToDisk = flush;
    }

    /**
     * Retrieve the flush to disk flag.
     *
     * @return Boolean for flush to disk.
     */
    public Boolean getFlushToDisk() {
        // Never null: the field starts false and the setter takes a primitive.
        return this.flushToDisk;
    }

    public void setFastPollingChangeListener(boolean fastPoll) {
        this.fastPollingChangeListener = fastPoll;
    }

    public boolean isFastPollingChangeListener() {
        return this.fastPollingChangeListener;
    }

    public void setDevmodeEnabled(boolean enabled) {
        this.devmodeEnabled = enabled;
    }

    public boolean isDevmodeEnabled() {
        return this.devmodeEnabled;
    }

    public boolean isUseSystemDefaultTruststore() {
        return useSystemDefaultTruststore;
    }

    public void setUseSystemDefaultTruststore(boolean useSystemDefaultTruststore) {
        this.useSystemDefaultTruststore = useSystemDefaultTruststore;
    }

    public boolean isDisableChmod() {
        return disableChmod;
    }

    public void setDisableChmod(boolean disableChmod) {
        this.disableChmod = disableChmod;
    }

    /**
     * Does nothing if a name is already set. Otherwise the name is built from the directories, CA
     * file and truststore flag, so configurations differing only in other settings share one
     * registered keystore. Example: /var/dks, cadir /var/dks/cadir and cafile ca.pem give
     * "/var/dks./var/dks/cadir.ca.pem".
     */
    public void setDefaultName() {
        if (this.name == null) {
            StringBuilder defName = new StringBuilder();
            if (monitoredDirectory != null) {
                defName.append(monitoredDirectory);
            }
            if (cadir != null) {
                defName.append(DEFAULT_NAME_SEPARATOR).append(cadir);
            }
            if (cafile != null) {
                defName.append(DEFAULT_NAME_SEPARATOR).append(cafile);
            }
            if (useSystemDefaultTruststore) {
                defName.append(DEFAULT_NAME_SEPARATOR).append(Boolean.toString(useSystemDefaultTruststore));
            }
            // Interned, so equal derived names are one shared String instance.
            this.name = defName.toString().intern();
        }
    }

}
