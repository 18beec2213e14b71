package unnamed;

public final class ChainedStringBuilder extends MessageLite2 implements MessageOrBuilder {
    public ChainedStringBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }

    /**
     * ensureMutable runs first so the write does not land on a shared instance; returns this for
     * chaining.
     */
    public final ChainedStringBuilder appendString(String str) {
        ensureMutable();
        ((StringMessage) this.instance).setString(str);
        return this;
    }
}
