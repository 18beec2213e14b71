/*
 * Builder over a ProtoPayload2 message whose addConfig sets the message header from a built
 * HeaderBuilder and returns the builder itself for chaining.
 */
package unnamed;

public final class SettingsBuilder extends MessageLite2 implements MessageOrBuilder {
    public final SettingsBuilder addConfig(HeaderBuilder headerBuilder) {
        copyOnWrite();
        ((ProtoPayload2) this.instance).setHeader((Header) headerBuilder.build());
        return this;
    }

    public SettingsBuilder(GeneratedMessageLite2 generatedMessageLite2) {
        super(generatedMessageLite2);
    }
}
