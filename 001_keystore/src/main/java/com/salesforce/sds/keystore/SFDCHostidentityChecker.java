package com.salesforce.sds.keystore;

import com.salesforce.sds.pki.utils.CertUtils;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Allow mapping a service to a given host.
 */
public class SFDCHostidentityChecker implements HostidentityChecker {

    /**
     * Reference-counted host mapping. The counter starts at 1 for the add that created the entry,
     * and the service never changes while the entry exists.
     */
    private static final class MappingData {
        final AtomicInteger counter = new AtomicInteger(1);
        final String service;
        MappingData(String service) {
            this.service = service;
        }
    }

    Map<String, MappingData> hostToServiceMappings = new ConcurrentHashMap<String, MappingData>();

    /**
     * Map host to given service. If the host is already mapped, the existing service mapping is kept
     * and only its reference count is incremented; each call should be paired with a
     * {@link #removeHostMapping(String)} call.
     * @param host
     * @param service
     */
    public synchronized void addHostMapping(String host, String service) {
        // A repeat add keeps the first service even if a different one is passed; only the count
        // grows.
        MappingData data = hostToServiceMappings.get(host);
        
        if (data == null) {
            hostToServiceMappings.put(host, new MappingData(service));
        } else {
            data.counter.incrementAndGet();
        }
    }

    /**
     * Remove a host to service mapping
     * @param host
     * @return true if the mapping was removed
     */
    public synchronized boolean removeHostMapping(String host) {
        MappingData data = hostToServiceMappings.get(host);
        if (data != null) {
            // The entry goes only when the count reaches zero. For example, two adds and then one
            // remove leave the mapping in place and return false.
            if (data.counter.decrementAndGet() <= 0) {
                hostToServiceMappings.remove(host);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean checkIdentity(String hostname, X509Certificate cert) {
        // A null certificate always fails.
        if (cert != null) {
            try {
                String service;

                MappingData data = hostToServiceMappings.get(hostname);
                if (data != null) {
                    service = data.service;
                } else {
                    service = null;
                }

                String id = CertUtils.getServiceFromSPIFFE(cert);
                // For a mapped host, a matching SPIFFE service accepts at once. Otherwise the SANs
                // must contain "<service>.sfdc-role", and the original hostname no longer matches.
                if (service != null) {
                    if (service.equals(id))
                        return true;
                    else
                        hostname = service + ".sfdc-role";
                } //Otherwise its just a SAN check

                CertUtils.SanData sanData = CertUtils.getSANs(cert);
                // Without DNS SANs, a certificate passes only through the SPIFFE match above.
                if ((sanData != null) && (sanData.getDNSNames() != null) && (sanData.getDNSNames().length > 0)) {
                    for (String san : sanData.getDNSNames()) {
                        if (hostname.equals(san)) {
                            return true;
                        }
                    }
                }
            } catch (IOException ie) {
                // A parsing failure propagates unchecked instead of returning false.
                throw new RuntimeException(ie);
            }
        }
        return false;
    }
}
