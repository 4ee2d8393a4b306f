/*
 * Supplies socket adapters for Conscrypt-backed TLS sockets. isSupported decides whether a socket
 * qualifies, and createSocketAdapter returns a new adapter without looking at the socket.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapterFactory implements SocketAdapterFactory {
    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        // Platform availability is checked first, so Conscrypt is queried only when the platform
        // reports it present.
        return Platform.isConscryptAvailable && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final SocketAdapter createSocketAdapter(SSLSocket sslSocket) {
        return new ConscryptSocketAdapter();
    }
}
