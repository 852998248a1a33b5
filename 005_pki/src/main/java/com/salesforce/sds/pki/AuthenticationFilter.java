/*
 * Contract of a servlet filter that authenticates a request before passing it down the chain.
 * afterCompleteRequest finishes per-request cleanup after the request ends, which in async mode
 * means clearing the security context.
 */
package com.salesforce.sds.pki;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Authenticates a servlet request before it reaches the servlet.
 */
public interface AuthenticationFilter {

    void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
            throws ServletException, IOException;

    void afterCompleteRequest();
}
