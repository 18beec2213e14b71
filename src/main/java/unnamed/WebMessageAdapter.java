/*
 * Bridges the platform WebMessagePort callback to a compat listener: for each incoming message it
 * wraps the port in a new MessagePortCompat, converts the message and hands both to the listener.
 */
package unnamed;

import android.webkit.WebMessage;
import android.webkit.WebMessagePort;

public final class WebMessageAdapter extends WebMessagePort.WebMessageCallback {

    public final MessagePortBase.MessageListener listener;

    public WebMessageAdapter(MessagePortBase.MessageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onMessage(WebMessagePort port, WebMessage message) {
        MessagePortCompat port2 = new MessagePortCompat(port);
        CompatMessage message2 = MessagePortCompat.frameworkMessageToCompat(message);
        listener.onMessage(port2, message2);
    }
}
