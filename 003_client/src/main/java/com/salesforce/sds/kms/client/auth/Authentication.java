package com.salesforce.sds.kms.client.auth;

import com.salesforce.sds.kms.client.Pair;

import java.util.List;
import java.util.Map;

/**
 * An interface for all kinds of authentications.
 *
 */

public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     */
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);
}
