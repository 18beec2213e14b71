/*
 * Builder-side view of a protobuf Function message with default instance and initialization check.
 */
package unnamed;

public interface FunctionOrBuilder extends ProtoMessageOrBuilder {
    @Override
    Message2 getDefaultInstanceForType();

    @Override
    boolean isInitialized();
}
