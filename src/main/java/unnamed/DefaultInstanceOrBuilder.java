/*
 * Narrows the inherited default-instance accessor to return Message2 and redeclares isInitialized.
 */
package unnamed;

public interface DefaultInstanceOrBuilder extends kotlin.reflect.jvm.internal.impl.protobuf.g {
    @Override
    Message2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
