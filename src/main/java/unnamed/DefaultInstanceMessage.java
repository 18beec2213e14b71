/*
 * Narrows the protobuf lite message-or-builder contract so that its default instance is typed as
 * Message2.
 */
package unnamed;

public interface DefaultInstanceMessage extends kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder {

    @Override
    Message2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
