/*
 * Drives CertificateAuthenticationFilterImpl and CertificateAccessDecisionVoter through
 * AffirmativeBased with mocked servlet objects and a fixed role provider, covering both the pass
 * path and the 403 path. A chain answer records which Authentication the shared
 * SecurityContextHolder holds while the servlet would run. Tests then compare that with what is
 * left in the holder afterwards. Voter tests mock an AspectJ MethodSignature over small annotated
 * classes, so each annotation setting is decided on its own.
 */
package com.salesforce.sds.pki.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.salesforce.sds.pki.AccessDecisionVoter;
import com.salesforce.sds.pki.AccessDeniedException;
import com.salesforce.sds.pki.AccessRoleProvider;
import com.salesforce.sds.pki.Authentication;
import com.salesforce.sds.pki.MutualAuthentication;
import com.salesforce.sds.pki.MutualAuthenticationConfig;
import com.salesforce.sds.pki.MutualAuthenticationFilterConfig;
import com.salesforce.sds.pki.SecurityContextHolder;
import com.salesforce.sds.pki.TestPki;
import com.salesforce.sds.pki.utils.CertUtils;
import com.salesforce.sds.pki.utils.IPAddressImpl;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.reflect.MethodSignature;
import org.junit.jupiter.api.Test;

/**
 * The mutual authentication filter and its voters, with Mockito mocks of HttpServletRequest,
 * HttpServletResponse and FilterChain.
 */
class CertificateAuthenticationFilterImplTest {

    /**
     * Standard servlet request attribute that holds the TLS client certificate chain.
     */
    private static final String TLS_ATTRIBUTE = "javax.servlet.request.X509Certificate";
    /**
     * Only endpoint key ep is configured, allowing roleA and cn_role. Any other key gets null,
     * meaning unconfigured. The global roles are roleA alone.
     */
    private static final AccessRoleProvider ROLES = new AccessRoleProvider() {
        @Override
        public Set<String> getAccessRoles(String endpointKey) {
            return "ep".equals(endpointKey) ? Set.of("roleA", "cn_role") : null;
        }

        @Override
        public Set<String> getGlobalAccessRoles() {
            return Set.of("roleA");
        }
    };
    /**
     * Enabled global config checking endpoint ep. The filter tests use it, and the voter test
     * passes it once to show the voter skipping its own checks.
     */
    private static final MutualAuthenticationConfig ALL = new MutualAuthenticationConfig(new String[] { "ep" }, true,
            false, false, false);

    private final SecurityContextHolder holder = new SecurityContextHolder();
    private final StringWriter body = new StringWriter();
    private final HttpServletResponse response = mock(HttpServletResponse.class);
    private final FilterChain chain = mock(FilterChain.class);
    /**
     * Set by the chain answer to the holder's content at the moment the servlet would run.
     */
    private final AtomicReference<Authentication> seen = new AtomicReference<>();
    /**
     * The last authentication built by vote, kept so assertions can read the refusal message
     * gathered on it.
     */
    private CertificateAuthentication authentication;

    CertificateAuthenticationFilterImplTest() throws Exception {
        // Autoflush PrintWriter, so the JSON body reaches the StringWriter as soon as it is
        // written.
        when(response.getWriter()).thenReturn(new PrintWriter(body, true));
        // Capture happens inside the chain call, since a non-async filter clears the holder before
        // doFilter returns.
        doAnswer(inv -> {
            seen.set(holder.get());
            return null;
        }).when(chain).doFilter(any(), any());
    }

    @Test
    void allowedRolePassesWithTheAuthenticationHeldForTheServlet() throws Exception {
        // The 0: group gives roles roleB and roleA. roleA is allowed for ep, so the request
        // passes.
        X509Certificate cert = TestPki.leaf("client", "0:roleB,roleA;1:dc1", null, null, null);
        HttpServletRequest request = request(cert, null, null);
        filter(true, false, false).doFilter(request, response, chain);
        verify(chain).doFilter(request, response);
        verify(response, never()).setStatus(anyInt());
        assertEquals(CertUtils.getSubject(cert), seen.get().getCertificateInfo().getSubject());
        assertEquals(new IPAddressImpl("10.0.0.1"), seen.get().getIPAddress());
        // Without async mode the filter clears the holder once the chain returns.
        assertNull(holder.get());
    }

    @Test
    void refusedRoleAnswers403WithJsonBody() throws Exception {
        // Only roleB, which ep does not allow, so the single voter denies and AffirmativeBased
        // throws its some denied message.
        HttpServletRequest request = request(TestPki.leaf("client", "0:roleB", null, null, null), null, null);
        filter(true, false, false).doFilter(request, response, chain);
        verify(chain, never()).doFilter(any(), any());
        verify(response).setStatus(403);
        verify(response).setContentType("application/json");
        // The body carries the mapper's fields: status and error from the exception, message and
        // path from the certificate authentication.
        JsonNode json = new ObjectMapper().readTree(body.toString());
        assertEquals(403, json.get("status").asInt());
        assertEquals("AffirmativeBased some denied", json.get("error").asText());
        assertEquals("Certificate Roles roleB do not match expected roles for endpoint", json.get("message").asText());
        assertEquals("/api", json.get("path").asText());
        // The holder is cleared on the refusal path too.
        assertNull(holder.get());
    }

    @Test
    void certificateComesFromInfoAttributeOrAllowedHeader() throws Exception {
        // A CertificateInfo placed on the request attribute is used as is, with no TLS chain
        // present.
        CertificateInfoImpl info = new CertificateInfoImpl(TestPki.leaf("client", "0:roleA", null, null, null));
        filter(true, false, false).doFilter(request(null, info, null), response, chain);
        assertSame(info, seen.getAndSet(null).getCertificateInfo());

        // Proxy header form: the subject's slashes become commas and the comma inside the OU value
        // is escaped, as the next assertion shows.
        String header = "By=spiffe://proxy;Subject=\"/CN=client/OU=0:roleA,roleC\";DNS=client.example.com";
        filter(true, true, false).doFilter(request(null, null, header), response, chain);
        assertEquals("CN=client,OU=0:roleA\\,roleC", seen.get().getCertificateInfo().getSubject());

        // The same header with header use turned off yields no certificate, so the request is
        // refused.
        filter(true, false, false).doFilter(request(null, null, header), response, chain);
        verify(response).setStatus(403);
        assertEquals("No Certificate received, ACCESS_DENIED",
                new ObjectMapper().readTree(body.toString()).get("message").asText());
    }

    @Test
    void asyncModeKeepsTheContextUntilAfterCompleteRequest() throws Exception {
        // Async mode leaves the authentication in the holder after doFilter returns, until
        // afterCompleteRequest clears it.
        CertificateAuthenticationFilterImpl async = filter(true, false, true);
        async.doFilter(request(TestPki.leaf("client", "0:roleA", null, null, null), null, null), response, chain);
        assertSame(seen.get(), holder.get());
        async.afterCompleteRequest();
        assertNull(holder.get());

        // With security off, a request without any certificate still reaches the servlet, carrying
        // an authentication whose certificate info is null.
        filter(false, false, false).doFilter(request(null, null, null), response, chain);
        assertNull(seen.get().getCertificateInfo());
        assertNull(holder.get());
    }

    /**
     * One method per annotation setting. plain has no annotation, and the assertions show its
     * outcome follows the global roles, roleA.
     */
    static class Endpoints {
        @MutualAuthentication(value = "ep", checkIP = true)
        public void ip() {
        }

        @MutualAuthentication(value = "ep", checkRoleFromCN = true)
        public void cn() {
        }

        @MutualAuthentication(value = "ep", clientCertOptional = true)
        public void optional() {
        }

        @MutualAuthentication(enable = false)
        public void open() {
        }

        public void plain() {
        }
    }

    /**
     * Class level wins: the class key unmapped has no configured roles, so the method's ep never
     * applies and the vote is -1.
     */
    @MutualAuthentication("unmapped")
    static class ClassLevel {
        @MutualAuthentication("ep")
        public void method() {
        }
    }

    @Test
    void voterDecidesFromTheMethodSignature() throws Exception {
        X509Certificate withIp = TestPki.leaf("client", "0:roleA", "10.0.0.1", null, null);
        assertEquals(1, vote(null, withIp, "10.0.0.1", Endpoints.class, "ip"));
        assertEquals(-1, vote(null, withIp, "10.0.0.2", Endpoints.class, "ip"));
        assertEquals("Certificate IP 10.0.0.1 does not match requesting host IP 10.0.0.2", authentication.getMessage());
        // A certificate with no SAN IP is refused under checkIP even though the address would
        // match.
        assertEquals(-1, vote(null, TestPki.leaf("client", "0:roleA", null, null, null), "10.0.0.1", Endpoints.class, "ip"));
        assertEquals("Certificate SAN does not include IP address", authentication.getMessage());

        // There is no OU, so no roles. Under checkRoleFromCN the role is taken from this CN
        // instead and matches ep's roles.
        X509Certificate noOu = TestPki.leaf("app-cn-role1-2-dc1.example.com", null, null, null, null);
        assertEquals(1, vote(null, noOu, "10.0.0.1", Endpoints.class, "cn"));
        // Without checkRoleFromCN the same certificate has no roles and is refused.
        // clientCertOptional does not help once a certificate is present.
        assertEquals(-1, vote(null, noOu, "10.0.0.1", Endpoints.class, "optional"));
        assertEquals("No Roles found in certificate", authentication.getMessage());
        // enable=false grants without any check.
        assertEquals(1, vote(null, noOu, "10.0.0.1", Endpoints.class, "open"));

        // With no certificate, clientCertOptional grants. Otherwise the vote is a deny with the
        // no-certificate message.
        assertEquals(1, vote(null, null, "10.0.0.1", Endpoints.class, "optional"));
        assertEquals(-1, vote(null, null, "10.0.0.1", Endpoints.class, "ip"));
        assertEquals("No Certificate received, ACCESS_DENIED", authentication.getMessage());
        // already decided in the filter when the global configuration is enabled
        assertEquals(1, vote(ALL, null, "10.0.0.1", Endpoints.class, "ip"));

        X509Certificate roleA = TestPki.leaf("client", "0:roleA", null, null, null);
        assertEquals(-1, vote(null, roleA, "10.0.0.1", ClassLevel.class, "method"));
        assertEquals(1, vote(null, roleA, "10.0.0.1", Endpoints.class, "plain"));
        assertEquals(-1, vote(null, TestPki.leaf("client", "0:roleB", null, null, null), "10.0.0.1",
                Endpoints.class, "plain"));
    }

    @Test
    void affirmativeBasedGrantsOnAnyGrantAndOtherwiseDenies() throws Exception {
        // Lambdas stand in for voters that return fixed votes.
        AccessDecisionVoter<Object> grant = (a, o) -> 1;
        AccessDecisionVoter<Object> deny = (a, o) -> -1;
        AccessDecisionVoter<Object> abstain = (a, o) -> 0;
        // Any grant wins regardless of order or other denies, and decide returns without throwing.
        new AffirmativeBased(List.of(deny, abstain, grant)).decide(null, null);
        // Without a grant, any deny gives some denied, while only abstains give all abstained.
        assertEquals("AffirmativeBased some denied", assertThrows(AccessDeniedException.class,
                () -> new AffirmativeBased(List.of(abstain, deny)).decide(null, null)).getMessage());
        assertEquals("AffirmativeBased, all abstained", assertThrows(AccessDeniedException.class,
                () -> new AffirmativeBased(List.of(abstain)).decide(null, null)).getMessage());
    }

    /**
     * Builds a fresh CertificateAuthentication with path /api and stores it in the field. It then
     * asks an enabled voter, with the given global config, about the named public method of type.
     */
    private int vote(MutualAuthenticationConfig all, X509Certificate cert, String ip, Class<?> type, String method)
            throws Exception {
        MethodSignature signature = mock(MethodSignature.class);
        when(signature.getMethod()).thenReturn(type.getMethod(method));
        authentication = new CertificateAuthentication(cert == null ? null : new CertificateInfoImpl(cert),
                new IPAddressImpl(ip), "/api");
        // The signature mock stubs only getMethod, so the voter reads the annotations from that
        // Method.
        return new CertificateAccessDecisionVoter(true, all, ROLES).vote(authentication, signature);
    }

    /**
     * Filter and voter share enabled and ALL. The header and async flags only reach the filter
     * config.
     */
    private CertificateAuthenticationFilterImpl filter(boolean enabled, boolean header, boolean async) {
        CertificateAccessDecisionVoter voter = new CertificateAccessDecisionVoter(enabled, ALL, ROLES);
        return new CertificateAuthenticationFilterImpl(new MutualAuthenticationFilterConfig(enabled, header, ALL, async),
                new AffirmativeBased(List.of(voter)), holder);
    }

    private static HttpServletRequest request(X509Certificate cert, Object info, String header) {
        HttpServletRequest request = mock(HttpServletRequest.class);
        // A null TLS attribute means no certificate; otherwise the chain has exactly one element.
        when(request.getAttribute(TLS_ATTRIBUTE)).thenReturn(cert == null ? null : new X509Certificate[] { cert });
        // The attribute under which the filter looks for a ready-made CertificateInfo.
        when(request.getAttribute("com.salesforce.sds.pki.CertificateInfo")).thenReturn(info);
        when(request.getHeader("x-forwarded-client-cert")).thenReturn(header);
        when(request.getRemoteAddr()).thenReturn("10.0.0.1");
        when(request.getRequestURI()).thenReturn("/api");
        return request;
    }
}
