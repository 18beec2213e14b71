/*
 * Receives named JSON messages from web content, and is told when web messages are unsupported.
 */
package unnamed;

import org.json.JSONObject;

public interface WebMessageListener {
    void onWebMessageListenerUnsupported();

    String getListenerName();

    void onMessageReceived(String scheme, JSONObject message);
}
