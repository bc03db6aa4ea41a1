package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * The IM socket server the chat client connects to (app.im.host / app.im.port). This holds the
 * port only; the IM part writes the protocol here.
 */
final class ImServer {
    /** Held so the port stays bound for the life of the process. */
    private static ServerSocket socket;

    private ImServer() {
    }

    /** Binds a free loopback port and returns it. */
    static int start(Store store) throws IOException {
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        return socket.getLocalPort();
    }
}
