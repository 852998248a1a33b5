package com.salesforce.sds.pki;

/**
 * Votes 1 to grant, 0 to abstain and -1 to deny access to the given object.
 */
public interface AccessDecisionVoter<T> {

    int vote(Authentication authentication, T object);
}
