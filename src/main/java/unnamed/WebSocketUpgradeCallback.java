/*
 * Handles the HTTP response to a WebSocket upgrade request. A failed call or a failed upgrade
 * check fails the socket. On success it takes the exchange's streams and records the negotiated
 * extensions, then starts a close with code 1010 if they are not valid. Last it sets up the reader
 * and writer, tells the listener the socket is open, and enters the read loop.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public final class WebSocketUpgradeCallback implements HttpCallback {
    public final Request request;
    public final WebSocketConnection webSocket;

    public WebSocketUpgradeCallback(WebSocketConnection realWebSocket, Request request2) {
        this.webSocket = realWebSocket;
        this.request = request2;
    }

    @Override
    public void onFailure(HttpCall call, IOException iOException) {
        this.webSocket.failWebSocket(iOException, null);
    }

    @Override
    public void onResponse(HttpCall call, Response response) {
        HttpExchange exchange = response.exchange();
        WebSocketConnection.Streams streams;
        try {
            this.webSocket.checkUpgradeSuccess$okhttp(response, exchange);
            streams = exchange.newWebSocketStreams();
        } catch (IOException e) {
            this.webSocket.failWebSocket(e, response);
            // On a failed upgrade the response is closed, and the exchange, when there is one, is
            // told that the upgrade failed.
            HttpUtil.closeQuietly(response);
            if (exchange != null) {
                exchange.webSocketUpgradeFailed();
            }
            return;
        }
        SocketExtensions extensions = SocketExtensions.Companion.parse(response.headers());
        // The extensions are stored even when they are not valid; the queue is then cleared and
        // the close started under the socket's lock, and the setup below still runs.
        this.webSocket.extensions = extensions;
        if (!WebSocketConnection._access$isValid(this.webSocket, extensions)) {
            WebSocketConnection realWebSocket = this.webSocket;
            synchronized (realWebSocket) {
                realWebSocket.messageQueue.clear();
                realWebSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        try {
            // The thread name carries the redacted form of the request URL rather than the full
            // URL.
            String name = HttpUtil.okHttpName + " WebSocket " + this.request.url().redact();
            this.webSocket.initReaderAndWriter(name, streams);
            this.webSocket.getListener$okhttp().onOpen(this.webSocket, response);
            // Any exception raised in setup, in onOpen or in loopReader goes to failWebSocket
            // without the response.
            this.webSocket.loopReader();
        } catch (Exception e) {
            this.webSocket.failWebSocket(e, null);
        }
    }
}
