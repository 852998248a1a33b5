package com.salesforce.sds.pki;

/**
 * Holds the authentication of the request that the current thread serves.
 */
public class SecurityContextHolder {

    private static final ThreadLocal<Authentication> CONTEXT = new ThreadLocal<>();

    public void set(Authentication authentication) {
        CONTEXT.set(authentication);
    }

    public Authentication get() {
        return CONTEXT.get();
    }

    public void remove() {
        CONTEXT.remove();
    }
}
