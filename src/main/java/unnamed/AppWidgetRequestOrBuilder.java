/*
 * Read accessors for a request message: widget id, bundle bytes, receiver as String or ByteString,
 * and initialization status.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;

public interface AppWidgetRequestOrBuilder extends InitializableMessage {
    int getAppWidgetId();

    @Override
    ObjectKey getDefaultInstanceForType();

    ByteString getBundle();

    String getReceiver();

    ByteString getReceiverBytes();

    @Override
    boolean isInitialized();
}
