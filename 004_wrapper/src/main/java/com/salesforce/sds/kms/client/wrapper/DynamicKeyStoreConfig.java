/*
 * Holds a CA path and a monitored directory; KmsClientBuilder builds its DynamicKeyStore from them
 * when no key store is given directly.
 */
package com.salesforce.sds.kms.client.wrapper;

public class DynamicKeyStoreConfig {
    private final String caPath;
    private final String monitoredDir;

    public DynamicKeyStoreConfig(String caPath, String monitoredDir) {
        this.caPath = caPath;
        this.monitoredDir = monitoredDir;
    }

    public String getCaPath() {
        return caPath;
    }

    public String getMonitoredDir() {
        return monitoredDir;
    }

}
