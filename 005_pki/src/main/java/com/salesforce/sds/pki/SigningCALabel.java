package com.salesforce.sds.pki;

/**
 * Labels under which the signing CA certificates are kept in the CA keystore; the private key of
 * each sits under the label plus "-private".
 */
public enum SigningCALabel {
    SECURE_LABEL("secure"),
    INFRA_LABEL("infra");

    private final String label;

    SigningCALabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
