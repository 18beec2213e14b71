/*
 * Builder for a LimitConfig message; each setter calls copyOnWrite, then changes the instance,
 * then returns this so calls can be chained.
 */
package unnamed;

public final class ProtoBuilder extends GeneratedBuilder implements MessageOrBuilder2 {
    public final ProtoBuilder setLimit(int value) {
        // copyOnWrite comes before the change to the instance, in both setters.
        copyOnWrite();
        ((LimitConfig) instance).applyLimit(value);
        return this;
    }

    public final ProtoBuilder setOptions(LimitOptions value) {
        copyOnWrite();
        ((LimitConfig) instance).applyOptions(value);
        return this;
    }

    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
