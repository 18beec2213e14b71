/*
 * Supplies message schema info for protobuf-lite classes. isSupported accepts GeneratedMessageLite
 * subclasses. messageInfoFor builds the info by invoking BUILD_MESSAGE_INFO on the class's default
 * instance.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory implements MessageInfoSource {
    public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

    public static MessageInfoFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean isSupported(Class<?> cls) {
        return GeneratedMessageLite.class.isAssignableFrom(cls);
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> cls) {
        if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
            try {
                return (MessageInfo) GeneratedMessageLite.getDefaultInstance(cls.asSubclass(GeneratedMessageLite.class)).dynamicMethod(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                ErrorLogger2.report("Unable to get message info for ".concat(cls.getName()), e);
                return null;
            }
        }
        // Unsupported classes also yield null after being reported.
        Logger3.report("Unsupported message type: ".concat(cls.getName()));
        return null;
    }
}
