/*
 * Builder over a CountersProto message, where count maps to the message's first value and limit to
 * its second. Has-checks and getters read the wrapped instance directly. setCount, clearCount,
 * setLimit and clearLimit call ensureMutable before changing the instance, and each returns this
 * for chaining.
 */
package unnamed;

public final class ValueBuilder extends GeneratedBuilder implements CountersProtoOrBuilder {
    public ValueBuilder(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    @Override // unnamed.CountersProtoOrBuilder
    public boolean hasFirstValue() {
        return ((CountersProto) this.instance).hasFirstValue();
    }

    @Override // unnamed.CountersProtoOrBuilder
    public int getFirstValue() {
        return ((CountersProto) this.instance).getFirstValue();
    }

    public ValueBuilder setCount(int i) {
        // Every mutator calls ensureMutable before touching instance, and a new mutator should
        // keep that order.
        ensureMutable();
        ((CountersProto) this.instance).setFirstValue(i);
        return this;
    }

    public ValueBuilder clearCount() {
        ensureMutable();
        ((CountersProto) this.instance).clearFirstValue();
        return this;
    }

    @Override // unnamed.CountersProtoOrBuilder
    public boolean hasSecondValue() {
        return ((CountersProto) this.instance).hasSecondValue();
    }

    @Override // unnamed.CountersProtoOrBuilder
    public int getSecondValue() {
        return ((CountersProto) this.instance).getSecondValue();
    }

    public ValueBuilder setLimit(int i) {
        ensureMutable();
        ((CountersProto) this.instance).setSecondValue(i);
        return this;
    }

    public ValueBuilder clearLimit() {
        ensureMutable();
        ((CountersProto) this.instance).clearSecondValue();
        return this;
    }
}
