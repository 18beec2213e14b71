/*
 * Builder that sets one integer value on the message it wraps and returns itself for chaining.
 */
package unnamed;

public final class FieldSettingBuilder
        extends GeneratedBuilder
        implements
        MessageOrBuilder2 {
    public FieldSettingBuilder(BaseMessage message) {
        super(message);
    }

    public final FieldSettingBuilder setIntField(int intValue) {
        // The wrapped instance must be a ProtoConfigMessage, or the cast on the next line throws.
        ensureMutable();
        ((ProtoConfigMessage) instance).setPrimaryValue(intValue);
        return this;
    }
}
