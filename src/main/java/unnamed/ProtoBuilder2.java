/*
 * Builder for a message that holds a duration and a count. Each setter copies the message before
 * changing it, then returns this so calls can be chained.
 */
package unnamed;

public final class ProtoBuilder2 extends GeneratedBuilder implements MessageOrBuilder2 {

    public ProtoBuilder2(GeneratedMessageBase generatedMessageLite) {
        super(generatedMessageLite);
    }

    public final ProtoBuilder2 setDuration(long j) {
        // Copies the message before writing, so an instance already built and shared elsewhere is
        // not changed.
        copyOnWrite();
        ((DurationCountMessage) this.instance).setDuration(j);
        return this;
    }

    public final ProtoBuilder2 setCount(int i) {
        copyOnWrite();
        ((DurationCountMessage) this.instance).setCount(i);
        return this;
    }
}
