/*
 * Adapts an EventHandler2 for KeyType into one for ProtoMessage. The handle method ignores the
 * incoming message and forwards the stored keyType together with the map to the wrapped handler.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class KeyedItemWrapper implements EventHandler2<ProtoMessage> {
    public final KeyType keyType;
    public final EventHandler2<KeyType> eventHandler;

    public KeyedItemWrapper(KeyType keyType, EventHandler2<KeyType> eventHandler2) {
        // Only keyType is null-checked at construction, not the handler.
        Objects.requireNonNull(keyType);
        this.keyType = keyType;
        this.eventHandler = eventHandler2;
    }

    @Override // unnamed.EventHandler2
    public final void handle(ProtoMessage message, Map map) {
        this.eventHandler.handle(this.keyType, map);
    }
}
