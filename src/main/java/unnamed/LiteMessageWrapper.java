/*
 * Passes a GeneratedMessageLite to its superclass constructor and adds no behaviour of its own.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class LiteMessageWrapper extends androidx.glance.appwidget.protobuf.u implements LiteMessageOrBuilder {
        public LiteMessageWrapper(GeneratedMessageLite message) {
            super(message);
        }
}
