package com.salesforce.sds.pki.utils;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import org.spongycastle.jce.provider.BouncyCastleProvider;

/**
 * JVM level "configuration" for use of SpongyCastle and FIPS.
 * You can register SpongyCastle as a crypto provider by calling {@link #init()}.
 * <p>
 * <b>WARNING:</b> Setting the global crypto providers can have very far reaching
 * consequences, so it needs to be carefully considered.
 */
public class BouncyIntegration {

    static {
        // Set a session cache size unless one was already configured.
        if (System.getProperty("javax.net.ssl.sessionCacheSize") == null) {
            // Runs once, when the class is first initialized. A value already set, for example on
            // the command line, is kept.
            System.setProperty("javax.net.ssl.sessionCacheSize", "100");
        }
    }

    private static final String FIPS_SECURE_RANDOM_ALG = "DEFAULT";
    /**
     * Read once at class load, so changing the property later has no effect on getSecureRandom.
     */
    private static final boolean IN_FIPS_MODE = Boolean.parseBoolean(System.getProperty("org.bouncycastle.fips.approved_only", "false"));

    /**
     * Standard way to initialize the SC provider. If no provider named "SC" is registered yet,
     * a new one is added after the already registered providers.
     */
    public static void init() {
        Provider provider = Security.getProvider("SC");
        if (provider == null) {
            provider = new BouncyCastleProvider();
            // Appended at the lowest preference, so providers already registered still win for
            // algorithms they share. The null check keeps repeated calls from adding a second one.
            Security.addProvider(provider);
        }
    }

    /**
     * Initialize for FIPS use by setting the "jdk.tls.trustNameService" property,
     * unless it was already configured.
     */
    public static void initWithFips() {
        if (System.getProperty("jdk.tls.trustNameService") ==  null) {
            System.setProperty("jdk.tls.trustNameService", "true");
        }
    }

    /**
     * Does nothing.
     */
    @Deprecated
    public static void initWithoutFips() {
    }

    /**
     * Utility method for getting a secure generator that accounts for FIPS.
     *
     * @return secure random number generator
     */
    public static SecureRandom getSecureRandom() {
        try {
            // If "DEFAULT" is unavailable, the catch below returns the platform generator even in
            // FIPS mode.
            return IN_FIPS_MODE ? SecureRandom.getInstance(FIPS_SECURE_RANDOM_ALG) : new SecureRandom();
        } catch(NoSuchAlgorithmException e) {
            // fall back to the default generator
            return new SecureRandom();
        }
    }
}
