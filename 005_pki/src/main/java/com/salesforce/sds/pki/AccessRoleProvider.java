package com.salesforce.sds.pki;

import java.util.Set;

/**
 * Roles allowed per endpoint key. A null set means the endpoint is not configured, an empty set
 * lets every role through.
 */
public interface AccessRoleProvider {

    Set<String> getAccessRoles(String endpointKey);

    Set<String> getGlobalAccessRoles();
}
