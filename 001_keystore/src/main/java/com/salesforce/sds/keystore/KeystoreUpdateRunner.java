package com.salesforce.sds.keystore;

import java.security.cert.X509Certificate;

/**
 * A {@link KeystoreUpdateListener} that runs its task once the certificate has been refreshed.
 * Keystores hold their listeners weakly, so whoever registers a runner keeps a reference to it.
 */
public class KeystoreUpdateRunner implements KeystoreUpdateListener {

    private final String name;
    private final Runnable task;

    public KeystoreUpdateRunner(String name, Runnable task) {
        this.name = name;
        this.task = task;
    }

    @Override
    public void certificateRefreshed(X509Certificate[] clientChain) {
        task.run();
    }

    @Override
    public String toString() {
        return "KeystoreUpdateRunner " + name;
    }
}
