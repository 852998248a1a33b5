/*
 * Value holder for the five MutualAuthentication settings, so a global configuration and one read
 * from an annotation can be passed around the same way. Its accessors mirror the annotation's
 * element names.
 */
package com.salesforce.sds.pki;

/**
 * The settings of {@link MutualAuthentication}, for a global configuration or one read from an
 * annotation.
 */
public class MutualAuthenticationConfig {

    private final String[] value;
    private final boolean enable;
    private final boolean checkIP;
    private final boolean checkRoleFromCN;
    private final boolean clientCertOptional;

    /**
     * Arguments follow the annotation's element order: endpoint keys, enable, checkIP,
     * checkRoleFromCN, clientCertOptional. The array is stored as given.
     */
    public MutualAuthenticationConfig(String[] value, boolean enable, boolean checkIP, boolean checkRoleFromCN,
            boolean clientCertOptional) {
        this.value = value;
        this.enable = enable;
        this.checkIP = checkIP;
        this.checkRoleFromCN = checkRoleFromCN;
        this.clientCertOptional = clientCertOptional;
    }

    public String[] value() {
        return value;
    }

    public boolean isEnable() {
        return enable;
    }

    public boolean isCheckIP() {
        return checkIP;
    }

    public boolean isCheckRoleFromCN() {
        return checkRoleFromCN;
    }

    public boolean clientCertOptional() {
        return clientCertOptional;
    }
}
