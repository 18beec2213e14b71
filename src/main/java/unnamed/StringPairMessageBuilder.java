/*
 * Fluent builder that sets a count and a timestamp on the wrapped message, calling copyOnWrite
 * before each change and returning itself for chaining.
 */
package unnamed;

public final class StringPairMessageBuilder extends MessageLite2 implements ProtoMessageOrBuilder {
    public StringPairMessageBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    public final StringPairMessageBuilder setCount(int i) {
        // The wrapped instance must be a TimedCountMessage, or the cast below fails.
        copyOnWrite();
        ((TimedCountMessage) this.instance).setCount(i);
        return this;
    }

    public final StringPairMessageBuilder setTimestamp(long j) {
        copyOnWrite();
        ((TimedCountMessage) this.instance).setTimestamp(j);
        return this;
    }
}
