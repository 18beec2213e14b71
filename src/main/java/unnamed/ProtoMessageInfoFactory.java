/*
 * Looks up protobuf-lite message info through a message class's default instance, as a single
 * shared factory reached through getInstance.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.GeneratedMessageLite;

public final class ProtoMessageInfoFactory implements MessageInfoFactory4 {
    public static final ProtoMessageInfoFactory instance = new ProtoMessageInfoFactory();

    public static ProtoMessageInfoFactory getInstance() {
        return instance;
    }

    @Override
    public boolean isSupported(Class<?> messageType) {
        // Any subclass of GeneratedMessageLite counts as supported.
        return GeneratedMessageLite.class.isAssignableFrom(messageType);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> messageType) {
        if (GeneratedMessageLite.class.isAssignableFrom(messageType)) {
            try {
                GeneratedMessageLite defaultInstance = GeneratedMessageLite.getDefaultInstance(messageType.asSubclass(GeneratedMessageLite.class));
                // The default instance is asked for its message info through dynamicMethod with
                // BUILD_MESSAGE_INFO.
                return (MessageInfo) defaultInstance.dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                String errorMessage = "Unable to get message info for ".concat(messageType.getName());
                ErrorLogger2.error(errorMessage, e);
                return null;
            }
        }
        String logMessage = "Unsupported message type: ".concat(messageType.getName());
        Logger3.error(logMessage);
        return null;
    }
}
