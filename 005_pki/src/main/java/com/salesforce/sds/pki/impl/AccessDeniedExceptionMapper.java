/*
 * Builds a 403 JAX-RS response whose map entity always holds status and error, and also message
 * and path when the refused authentication is a CertificateAuthentication.
 */
package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.AccessDeniedException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.ws.rs.core.Response;

/**
 * Maps a refused access to a 403 response whose entity tells why.
 */
public class AccessDeniedExceptionMapper {

    public Response toResponseObject(AccessDeniedException exception) {
        // A LinkedHashMap keeps insertion order, so the serialized entity lists status, error,
        // message and path in that order.
        Map<String, Object> entity = new LinkedHashMap<>();
        entity.put("status", Response.Status.FORBIDDEN.getStatusCode());
        entity.put("error", exception.getMessage());
        // A null or other kind of authentication fails instanceof, so message and path are left
        // out.
        if (exception.getAuthentication() instanceof CertificateAuthentication) {
            CertificateAuthentication authentication = (CertificateAuthentication) exception.getAuthentication();
            entity.put("message", authentication.getMessage());
            entity.put("path", authentication.getPath());
        }
        return Response.status(Response.Status.FORBIDDEN).entity(entity).build();
    }
}
