/*
 * Narrows the protobuf message-or-builder contract so that the default instance is typed as
 * Message2.
 */
package unnamed;

public interface ProtoMessageOrBuilder4 extends kotlin.reflect.jvm.internal.impl.protobuf.MessageLiteOrBuilder {
    @Override
    Message2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
