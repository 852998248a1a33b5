package com.salesforce.sds.pki.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.salesforce.sds.pki.AccessDecisionManager;
import com.salesforce.sds.pki.AccessDeniedException;
import com.salesforce.sds.pki.Authentication;
import com.salesforce.sds.pki.AuthenticationFilter;
import com.salesforce.sds.pki.CertificateInfo;
import com.salesforce.sds.pki.MutualAuthenticationFilterConfig;
import com.salesforce.sds.pki.SecurityContextHolder;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.IPAddressImpl;

import java.io.IOException;
import java.security.cert.X509Certificate;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.core.Response;

/**
 * Mutual (Server-client) Authentication filter for a servlet.
 * Supports synchronous and asynchronous servlet processing mode.
 * In sync mode, {@link SecurityContextHolder} memory is cleared at the end of filter processing.
 * In async mode, it is cleared after complete processing of request by servlet.
 * 
 * Access decisions are performed via {@link AccessDecisionManager} associated to filter.
 */
public class CertificateAuthenticationFilterImpl implements AuthenticationFilter {
    
    private final MutualAuthenticationFilterConfig config;
    private final AccessDecisionManager accessManager;
    private final SecurityContextHolder contextHolder;
    private final AccessDeniedExceptionMapper exceptionMapper;
    
    public CertificateAuthenticationFilterImpl(final MutualAuthenticationFilterConfig config,
    										   final AccessDecisionManager accessManager, 
    										   final SecurityContextHolder contextHolder) {
    	this.config = config;
    	this.accessManager = accessManager;
    	this.contextHolder = contextHolder;
    	this.exceptionMapper = new AccessDeniedExceptionMapper();
    }
    
    
    /**
     * Standard doFilter method
     */
	public void doFilter(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
										throws ServletException, IOException {
		try {
			// Certificate info is taken from a request attribute or, if allowed, from a request header
			if (config.isSecurityEnabled()) {			
				CertificateInfo certInfo = null;
				Object obj = request.getAttribute("javax.servlet.request.X509Certificate");
				if (obj != null) { // Certificate obtained from the TLS connection
					X509Certificate[] certs = (X509Certificate[]) obj;
					certInfo = new CertificateInfoImpl(certs[0]);
				}
				else if ((obj = request.getAttribute("com.salesforce.sds.pki.CertificateInfo"))!=null) {
					certInfo = (CertificateInfo) obj;
				}
				else if (config.isAllowCertInfoInHeader()) {
					certInfo = CertUtils.getCertInfoFromXFCCHeaderString(request.getHeader("x-forwarded-client-cert"));
				}
				Authentication authentication  = new CertificateAuthentication(certInfo, new IPAddressImpl(request.getRemoteAddr()), request.getRequestURI());
				contextHolder.set(authentication);
				if (config.getAllConfig().isEnable()) {
					try {
						accessManager.decide(authentication, null);  // Access decided once per filter based on global security config
					}
					catch (AccessDeniedException ade) {
						Response res = exceptionMapper.toResponseObject(ade);
						response.setContentType("application/json");
						ObjectMapper om = new ObjectMapper().enable(SerializationFeature.INDENT_OUTPUT);
						response.setStatus(res.getStatus());
						response.getWriter().write(om.writeValueAsString(res.getEntity()));
						return;
					}
				}
			}
			else { // Security disabled globally
				contextHolder.set( new CertificateAuthentication(null, new IPAddressImpl(request.getRemoteAddr()), request.getRequestURI()));
			}
			chain.doFilter(request, response);  // Pass this filter's authentication via the context holder
		}
		finally {
			if (!config.useAsyncMode()) {
				// Usual case synchronous single threaded mode
				contextHolder.remove();
			}
		}
	}

	/**
	 * Call this method (from AsyncListener's onComplete if in Async mode)
	 * Clears ThreadLocal variable holding CertificateAuthentication
	 */
	public void afterCompleteRequest() {
		if (config.useAsyncMode()) {
			contextHolder.remove();
		}	    
	}
}
