/*
 * Fluent builder that appends options and extensions to the message under construction. It calls
 * ensureMutable before each write and returns itself, so calls can be chained.
 */
package unnamed;

public final class MessageBuilder4 extends GeneratedBuilder implements MessageOrBuilder2 {
    public MessageBuilder4(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    public MessageBuilder4 addOption(Option option) {
        ensureMutable();
        ((MutableMessage) this.message).addOption(option);
        return this;
    }

    public MessageBuilder4 addExtension(Extension extension) {
        ensureMutable();
        ((MutableMessage) this.message).addExtension(extension);
        return this;
    }
}
