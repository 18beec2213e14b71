/*
 * Read-only accessors of a protobuf-lite message for an app widget action: the widget id, the
 * class name as a String and as raw bytes, and the action parameters as bytes. It also exposes the
 * default instance and an initialization check.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.ByteString;

public interface WidgetActionOrBuilder extends InitializableMessage {
    ByteString getActionParameters();

    int getAppWidgetId();

    String getClassName();

    ByteString getClassNameBytes();

    @Override // unnamed.InitializableMessage
    ObjectKey getDefaultInstanceForType();

    @Override // unnamed.InitializableMessage
    boolean isInitialized();
}
