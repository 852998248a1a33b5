package com.salesforce.sds.pki;

/**
 * Decides whether an authenticated caller may reach a resource.
 */
public interface AccessDecisionManager {

    void decide(Authentication authentication, Object obj) throws AccessDeniedException;
}
