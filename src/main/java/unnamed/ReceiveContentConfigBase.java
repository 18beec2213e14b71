/*
 * Abstract holder of a ReceiveContentListener that subclasses supply through
 * getReceiveContentListener. Instances are built through the Companion factory, which wraps the
 * given listener in a new AndroidxReceiveContentConfig on each call.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.foundation.content.ReceiveContentListener;

public abstract class ReceiveContentConfigBase {
    public static final Factory Companion = new Factory(null);
    public static final int $stable = 0;

    public abstract ReceiveContentListener getReceiveContentListener();

    public final boolean onCommitContent(ContentPayload contentPayload) {
        getReceiveContentListener();
        throw null;
    }

    public static final class Factory {
        /**
         * The DefaultConstructorMarker argument is ignored, which is why Companion is created with
         * null.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
        }

        public final ReceiveContentConfigBase invoke(ReceiveContentListener receiveContentListener) {
            return new AndroidxReceiveContentConfig(receiveContentListener);
        }
    }
}
