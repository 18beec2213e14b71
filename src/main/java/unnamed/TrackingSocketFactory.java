/*
 * SSL socket factory that wraps the platform default SSL factory. Every creation overload
 * delegates and then passes the new socket to configureSocket. That method applies the configured
 * receive buffer size when it is positive and then records the socket in the config's open socket
 * collection, which every socket from this factory shares.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class TrackingSocketFactory extends SSLSocketFactory {
    /**
     * Taken once, when the instance is built, from the platform default.
     */
    public final SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();
    public final SocketConfig config;

    @Override
    public final Socket createSocket(String str, int i, InetAddress inetAddress, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i, inetAddress, i2);
        configureSocket(createSocket);
        return createSocket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public TrackingSocketFactory(SocketConfig config) {
        super();
        this.config = config;
    }

    /**
     * A size of 0 or below leaves the platform default buffer. If setting the size throws, the
     * exception reaches the caller and the socket is neither recorded nor returned.
     */
    public final void configureSocket(Socket socket) throws SocketException {
        SocketConfig socketConfig = this.config;
        int i = socketConfig.receiveBufferSize;
        if (i > 0) {
            socket.setReceiveBufferSize(i);
        }
        // Recording happens only after the buffer is set, so the collection holds configured
        // sockets only.
        socketConfig.openSockets.add(socket);
    }

    @Override
    public final Socket createSocket(String str, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(str, i);
        configureSocket(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i);
        configureSocket(createSocket);
        return createSocket;
    }

    @Override
    public final Socket createSocket(InetAddress inetAddress, int i, InetAddress inetAddress2, int i2) throws IOException {
        Socket createSocket = this.delegate.createSocket(inetAddress, i, inetAddress2, i2);
        configureSocket(createSocket);
        return createSocket;
    }

    /**
     * Layers SSL over an existing connected socket, and it is the returned SSL socket that gets
     * configured and recorded.
     */
    @Override
    public final Socket createSocket(Socket socket, String str, int i, boolean z) throws IOException {
        Socket createSocket = this.delegate.createSocket(socket, str, i, z);
        configureSocket(createSocket);
        return createSocket;
    }
}
