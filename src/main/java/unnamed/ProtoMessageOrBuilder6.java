/*
 * Narrows the protobuf lite message-or-builder contract so the default instance is typed as
 * Message2.
 */
package unnamed;

public interface ProtoMessageOrBuilder6 extends kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder {
    @Override
    Message2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
