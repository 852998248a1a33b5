package com.salesforce.sds.pki;

/**
 * Settings of the mutual authentication filter.
 */
public class MutualAuthenticationFilterConfig {

    private final boolean securityEnabled;
    private final boolean allowCertInfoInHeader;
    private final MutualAuthenticationConfig allConfig;
    private final boolean asyncMode;

    /**
     * @param securityEnabled if false, every request passes without a certificate check
     * @param allowCertInfoInHeader if true, the certificate may come from the x-forwarded-client-cert header
     * @param allConfig global configuration; when enabled, access is decided once in the filter
     * @param asyncMode if true, the security context is cleared by afterCompleteRequest instead
     */
    public MutualAuthenticationFilterConfig(boolean securityEnabled, boolean allowCertInfoInHeader,
            MutualAuthenticationConfig allConfig, boolean asyncMode) {
        this.securityEnabled = securityEnabled;
        this.allowCertInfoInHeader = allowCertInfoInHeader;
        this.allConfig = allConfig;
        this.asyncMode = asyncMode;
    }

    public boolean isSecurityEnabled() {
        return securityEnabled;
    }

    public boolean isAllowCertInfoInHeader() {
        return allowCertInfoInHeader;
    }

    public MutualAuthenticationConfig getAllConfig() {
        return allConfig;
    }

    public boolean useAsyncMode() {
        return asyncMode;
    }
}
