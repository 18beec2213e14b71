/*
 * Builder over a generated message whose instance is cast to FormatMessage on every access.
 * Getters and has-checks read instance directly. setLimit, clearLimit, setOffset and clearOffset
 * call ensureMutable first and return the builder for chaining.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilder implements MessageLiteOrBuilder2 {
    public ConfigBuilder(GeneratedMessageBase defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public boolean hasFormat() {
        return ((FormatMessage) instance).hasFormat();
    }

    @Override
    public int getFormat() {
        return ((FormatMessage) instance).getFormat();
    }

    /**
     * Writes the message's format field, and clearLimit clears format; no separate limit field is
     * touched.
     */
    public ConfigBuilder setLimit(int value) {
        ensureMutable();
        ((FormatMessage) instance).setFormat(value);
        return this;
    }

    public ConfigBuilder clearLimit() {
        ensureMutable();
        ((FormatMessage) instance).clearFormat();
        return this;
    }

    @Override
    public boolean hasVersion() {
        return ((FormatMessage) instance).hasVersion();
    }

    @Override
    public int getVersion() {
        return ((FormatMessage) instance).getVersion();
    }

    /**
     * Writes the version field, and clearOffset clears version.
     */
    public ConfigBuilder setOffset(int value) {
        ensureMutable();
        ((FormatMessage) instance).setVersion(value);
        return this;
    }

    public ConfigBuilder clearOffset() {
        ensureMutable();
        ((FormatMessage) instance).clearVersion();
        return this;
    }
}
