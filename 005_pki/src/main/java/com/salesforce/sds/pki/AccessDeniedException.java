/*
 * Checked exception for a refused access that keeps the refused Authentication, so a handler such
 * as the 403 mapper can read its message and path.
 */
package com.salesforce.sds.pki;

/**
 * Thrown when access is refused to the given authentication.
 */
public class AccessDeniedException extends Exception {

    private static final long serialVersionUID = 1L;

    private final transient Authentication authentication;

    public AccessDeniedException(String message, Authentication authentication) {
        super(message);
        this.authentication = authentication;
    }

    public Authentication getAuthentication() {
        return authentication;
    }
}
