package com.salesforce.sds.keystore;

import com.google.common.net.InetAddresses;

import java.net.Socket;
import java.net.URL;
import java.util.Collections;

import javax.net.ssl.SNIHostName;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.bouncycastle.jsse.util.CustomSSLSocketFactory;

/**
 * A special SSL socket factory that injects server_name to socket's SSLParameters using
 * SNI host name.
 */

public class SNIInjectingSocketFactory extends CustomSSLSocketFactory {

    private final URL serverURL;
    
    public SNIInjectingSocketFactory(URL url, SSLSocketFactory delegate) {
        super(delegate);
        serverURL = url;
    }

    @Override
    protected Socket configureSocket(Socket s) {
        if (s instanceof SSLSocket) {
            SSLSocket ssl = (SSLSocket) s;
            // The SNI name always comes from the URL given at construction, whatever host this
            // socket was opened for.
            SNIHostName sniHostName = getSNIHostName(serverURL);
            if (null != sniHostName) {
                // Only the server names are set on these parameters.
                SSLParameters sslParameters = new SSLParameters();
                sslParameters.setServerNames(Collections.singletonList(sniHostName));
                ssl.setSSLParameters(sslParameters);
            }
        }
        return s;
    }

    private SNIHostName getSNIHostName(URL url) {
        String host = url.getHost();
        
        // Hosts with no dot, or with a leading dot, get no SNI. Examples are "localhost" and
        // ".example".
        if (null == host || host.indexOf('.') <= 0 ) {
            return null;
        }

        try {
            /** 
             * Literal IP addresses are not used as SNI host names.
             * forString throws IllegalArgumentException if the host is not an IP literal.
             */
            InetAddresses.forString(host); 
            return null;
        } catch (IllegalArgumentException e) {
            // Not an IP literal; a host name rejected by SNIHostName yields no SNI
            try {
                // An invalid name makes SNIHostName throw, and then no SNI is sent instead of
                // failing the socket.
                return new SNIHostName(host);
            } catch (RuntimeException e1) {
                return null;
            }
        }
    }

}
