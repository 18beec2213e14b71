/*
 * Builder whose setter calls copyOnWrite() before changing the wrapped message's float value, and
 * returns itself so calls can be chained.
 */
package unnamed;

public final class ParamsBuilder2 extends GeneratedBuilder implements MessageOrBuilder2 {
    public final ParamsBuilder2 setFloatValue(float value) {
        copyOnWrite();
        ((ParamsMessage) this.instance).applyFloatValue(value);
        return this;
    }

    public ParamsBuilder2(GeneratedMessageBase message) {
        super(message);
    }
}
