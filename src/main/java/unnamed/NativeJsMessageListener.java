/*
 * Forwards each handled event's map to the bridge's message target under the name
 * "sendMessageToNativeJs"; the first argument is ignored.
 */
package unnamed;

import java.util.Map;

public final class NativeJsMessageListener implements EventHandler2 {
    public final NativeJsBridge bridge;

    public NativeJsMessageListener(NativeJsBridge nativeJsBridge) {
        this.bridge = nativeJsBridge;
    }

    @Override
    public final void handle(Object obj, Map map) {
        this.bridge.messageTarget.sendMessage("sendMessageToNativeJs", map);
    }
}
