/*
 * Builder for a ConfigEntry message. Each setter first ensures the underlying message is mutable,
 * then writes the field and returns the builder for chaining.
 */
package unnamed;

public final class ProtoBuilder7
        extends GeneratedBuilder
        implements MessageOrBuilder2 {

    public ProtoBuilder7(final GeneratedMessageBase parent) {
        super(parent);
    }

    public final ProtoBuilder7 setName(final String name) {
        ensureMutable();
        ((ConfigEntry) message).setName(name);
        return this;
    }

    public final ProtoBuilder7 setConfig(final ConfigEntry2 config) {
        ensureMutable();
        ((ConfigEntry) message).setConfig(config);
        return this;
    }

}
