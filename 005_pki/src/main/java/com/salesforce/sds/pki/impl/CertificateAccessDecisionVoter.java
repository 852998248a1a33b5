package com.salesforce.sds.pki.impl;

import com.salesforce.sds.pki.AccessDecisionVoter;
import com.salesforce.sds.pki.AccessRoleProvider;
import com.salesforce.sds.pki.Authentication;
import com.salesforce.sds.pki.CertificateInfo;
import com.salesforce.sds.pki.MutualAuthentication;
import com.salesforce.sds.pki.MutualAuthenticationConfig;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.San;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Access decision voter for Salesforce Shared Infrastructure Mutual Authentication.
 * Votes 1 for ACCESS_GRANTED, 0 for ACCESS_ABSTAIN and -1 for ACCESS_DENIED.
 */
public class CertificateAccessDecisionVoter implements AccessDecisionVoter<Object> {

	private static final Logger logger = LoggerFactory.getLogger(CertificateAccessDecisionVoter.class);
	
	private final AccessRoleProvider accessRoleProvider;
	private final MutualAuthenticationConfig allConfig;
	private final boolean securityEnabled;
	

	/**
	 * Constructor
	 * 
	 * @param securityEnabled  Global security flag, if false no checks are performed, ACCESS_GRANTED is returned.
	 * @param allConfig	Globally set MutualAuthenticationConfig. Overrides class and method annotations
	 * @param accessRoleProvider Handles roles lookup for URI
	 */
	public CertificateAccessDecisionVoter(final boolean securityEnabled, final MutualAuthenticationConfig allConfig, final AccessRoleProvider accessRoleProvider) {
		this.securityEnabled = securityEnabled;
		this.allConfig = allConfig;
		this.accessRoleProvider = accessRoleProvider;
	}

	/**
	 * Perform voting operation according to configuration
	 * 
	 * @param authentication the authentication object
	 * @param object  instance of {@link MutualAuthenticationConfig} or AspectJ {@link MethodSignature}
	 * @return ACCESS_GRANTED or ACCESS_DENIED
	 */
	@Override
	public int vote(final Authentication authentication, final Object object) {
		
		if (!securityEnabled) {
			logger.debug("Security disabled globally, ACCESS_GRANTED");
			return 1;
		}
		
		if (allConfig!=null && allConfig.isEnable() && object != null) {
			logger.debug("Security checked at global level, class/method level checks ignored, ACCESS_GRANTED");
			return 1;
		}
		return voteInternal(authentication, object);
	}
	
	/**
	 * Main process for access decision, after global security check
	 * 
	 * @param authentication the authentication object
	 * @param object  instance of {@link MutualAuthenticationConfig} or AspectJ {@link MethodSignature}
	 * @return ACCESS_GRANTED or ACCESS_DENIED
	 */
	int voteInternal(final Authentication authentication, final Object object) { 
		CertificateInfo certInfo = authentication.getCertificateInfo();
		
		try {
			MutualAuthenticationConfig mAuth = getMutualAuthenticationConfig(object);
			if (certInfo != null) {
				if (mAuth != null) {
					if (!mAuth.isEnable()) {
						logger.debug("Security disabled for endpoint, ACCESS_GRANTED");
						return 1;
					}
		
					if (mAuth.isCheckIP()) {
						if (checkIp(authentication, certInfo) == -1) {
							return -1;
						}
					}
					return checkRoles(authentication, certInfo, mAuth.isCheckRoleFromCN(), mAuth.value());
				} 
				else {
					return checkRoles(authentication, certInfo, false, null);
				}
			}
			else {
				if (mAuth != null && mAuth.clientCertOptional()) {
					logger.debug("No client certificate specified but client cert marked as optional, ACCESS_GRANTED");
					return 1;
				}
			}
		}
		catch (Exception e) {
			failRequest(authentication, String.format("Unexpected exception: %s, ACCESS_DENIED", e.getMessage()));
			return -1;
		}
		failRequest(authentication, "No Certificate received, ACCESS_DENIED");
		return -1;
	}
	
	/**
	 * Check requesting host IP vs. SAN
	 * @return ACCESS_ABSTAIN if the IP matches, ACCESS_DENIED otherwise
	 * @throws IOException
	 */
	int checkIp(final Authentication authentication, final CertificateInfo cert) throws IOException {
		San san = cert.getSAN();
		if (san.getIPAddresses() == null || san.getIPAddresses().length==0) {
			failRequest(authentication, String.format("Certificate SAN does not include IP address"));
			return -1;
		}
		if (!ArrayUtils.contains(san.getIPAddresses(), authentication.getIPAddress())) {
			failRequest(authentication, String.format("Certificate IP %s does not match requesting host IP %s",
						StringUtils.join(san.getIPAddresses(), ", "), authentication.getIPAddress()));
			return -1;
		}
		return 0;
	}
	
	/**
	 * Check Roles in certificate against endpoint configuration
	 * 
	 * @param checkRoleFromCN if true, role from CN is also checked
	 * @param endpointKeys endpoint keys from configuration to check against 
	 * @return ACCESS_GRANTED or ACCESS_DENIED
	 * @throws IOException
	 */
	int checkRoles(final Authentication authentication, final CertificateInfo cert, 
									final boolean checkRoleFromCN, final String endpointKeys[]) throws IOException {
		
		String roles[] = CertUtils.getRolesFromOUMap(CertUtils.getOUMapFromSubject(cert.getSubject()));
		if (checkRoleFromCN) {
			roles = ArrayUtils.add(roles, CertUtils.getRoleFromSubject(cert.getSubject()));
		}
		
		if (roles == null || roles.length <= 0) {
			failRequest(authentication, String.format("No Roles found in certificate"));
			return -1;
		}
		return voteInternal(authentication, endpointKeys, roles);
	}	
	
	/**
	 * Retrieve most specific endpoint config.
	 * Class level config takes precedence over method level; both override the global level.
	 */
	private MutualAuthenticationConfig getMutualAuthenticationConfig(Object object) {
		// returns MutualAuthentication configuration for a method if AspectJ MethodSignature object
		Method method = null;
		MutualAuthentication mAuth = null;
		
		if (object instanceof Signature) {
			method = ((MethodSignature) object).getMethod();
		}

		if (method != null) {
			MutualAuthenticationConfig mConfig = getMutualAuthenticationConfigFromClass(method);
			if (mConfig != null) {
				return mConfig;
			}	
			mAuth = method.getAnnotation(MutualAuthentication.class);
			
			if (mAuth != null) {
				return	new MutualAuthenticationConfig(mAuth.value(), mAuth.enable(), 
						mAuth.checkIP(), mAuth.checkRoleFromCN(), mAuth.clientCertOptional());
			}
		}
		
		if (object instanceof MutualAuthenticationConfig) {
			return (MutualAuthenticationConfig) object;
		}
		
		return (allConfig!=null && allConfig.isEnable()) ? allConfig : null;
	}	
	
	/**
	 * Retrieve class level endpoint config.
	 */
	private MutualAuthenticationConfig getMutualAuthenticationConfigFromClass(Method method) {
		MutualAuthentication mAuth = method.getDeclaringClass().getAnnotation(MutualAuthentication.class);
		
		if (mAuth != null) {
			return	new MutualAuthenticationConfig(mAuth.value(), mAuth.enable(), 
					mAuth.checkIP(), mAuth.checkRoleFromCN(), mAuth.clientCertOptional());
		}
		return null; // No class level @MutualAuthentication configuration found
	}
	
	/**
	 * Perform role validation against endpoint's whitelist.
	 * Access is granted if any role in certificate matches the whitelist of any endpoint (or if no whitelist).
	 * 
	 * @param endpointKeys  The (arbitrary) keys of endpoints whose whitelist will be checked for roles
	 * @param roles The roles from certificate
	 * @return ACCESS_GRANTED or ACCESS_DENIED
	 */
	private int voteInternal(final Authentication authentication, final String endpointKeys[], final String... roles) {
		if (endpointKeys != null) {
			for (String endpointKey : endpointKeys) {
				if (checkAccessRoles(accessRoleProvider.getAccessRoles(endpointKey), endpointKey, roles) == 1) {
					return 1;
				}
			}
		}
		else {
			if (checkAccessRoles(accessRoleProvider.getGlobalAccessRoles(), "GLOBAL_ROLES", roles) == 1) {
				return 1;
			}
		}
		failRequest(authentication, String.format("Certificate Roles %s do not match expected roles for endpoint", StringUtils.join(roles, ", ")));
		return -1;
	}

	
	/**
	 * Internal check in endpoint whitelist.
	 * A missing endpoint mapping in configuration is considered misconfiguration and denies access.
	 */
	private int checkAccessRoles(final Set<String> accessRoles, final String endpointKey, final String... roles) {
		if (accessRoles == null) {
			logger.error(String.format("Bad configuration, missing endpoint mapping for: %s",endpointKey));
			return -1; 
		}
		if (accessRoles.size() == 0) { 
			return 1; // no whitelist, so Access Granted
		}
		for (String role : roles) {
			if (accessRoles.contains(role)) {
				return 1; // role found in whitelist, so Access Granted
			}
		}
		return -1;
	}
		
	private void failRequest(Authentication authentication, String message) {
		if (authentication!=null && authentication instanceof CertificateAuthentication) {
			((CertificateAuthentication)authentication).setMessage(message);
		}
		logger.info(message);
	}	
}
