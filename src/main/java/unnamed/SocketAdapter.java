/*
 * Contract for TLS socket handling: whether it is available, whether it matches a socket, and the
 * selected protocol. It also declares d, which takes the socket, hostname and protocol list.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported();

    String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket socket);

    void d(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException;
}
