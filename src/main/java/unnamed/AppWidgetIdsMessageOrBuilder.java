/*
 * Read-only view of a message that holds a repeated list of app widget ids and a receiver string,
 * which can be read as text or as raw bytes.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;

import java.util.List;

public interface AppWidgetIdsMessageOrBuilder extends InitializableMessage {
    @Override
    ObjectKey getDefaultInstanceForType();

    int getAppWidgetIds(int i);

    int getAppWidgetIdsCount();

    List<Integer> getAppWidgetIdsList();

    String getReceiver();

    ByteString getReceiverBytes();

    @Override
    boolean isInitialized();
}
