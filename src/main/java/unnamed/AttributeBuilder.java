/*
 * Builder over an AttributeMessage held in the inherited message field. Each setter calls
 * ensureMutable before writing, then returns this so calls can be chained.
 */
package unnamed;

public final class AttributeBuilder extends GeneratedBuilder implements LiteMessageOrBuilder {

    public AttributeBuilder(GeneratedMessageBase message) {
        super(message);
    }

    public final AttributeBuilder setName(String name) {
        ensureMutable();
        ((AttributeMessage) this.message).setName(name);
        return this;
    }

    /**
     * Stores the result of builder.build() at call time. The cast requires that result to be an
     * AttributeValue.
     */
    public final AttributeBuilder setValue(AttributeValueBuilder builder) {
        ensureMutable();
        ((AttributeMessage) this.message).setValue((AttributeValue) builder.build());
        return this;
    }

    // The argument is ignored; the type is always set to 2.
    public final AttributeBuilder setType(int i) {
        ensureMutable();
        ((AttributeMessage) this.message).setType(2);
        return this;
    }
}
