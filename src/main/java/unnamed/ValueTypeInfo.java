/*
 * Message view describing a value type: its default instance, initialization state, several
 * boolean flags and a length.
 */
package unnamed;

public interface ValueTypeInfo extends MessageOrBuilder2 {
    @Override
    InputSource getDefaultInstanceForType();

    @Override
    boolean isInitialized();

    boolean isEmpty();

    boolean isNullable();

    boolean isDefined();

    boolean isPrimitive();

    boolean isConstant();

    int getLength();
}
