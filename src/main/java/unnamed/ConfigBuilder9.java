/*
 * Builder view over a Config message that exposes a count and a flag. Each getter reads the
 * wrapped message directly. Each setter and clear first calls ensureMutable and then changes the
 * message in place, returning this so calls can be chained.
 */
package unnamed;

public final class ConfigBuilder9 extends GeneratedBuilder implements ConfigContract {
    public ConfigBuilder9(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }

    @Override
    public boolean isSet() {
        return ((Config) this.message).isSet();
    }

    public ConfigBuilder9 clearCount() {
        // The message must be made mutable before any write, because the builder may still share
        // it with an already built message.
        ensureMutable();
        ((Config) this.message).clearCount();
        return this;
    }

    @Override
    public int getCount() {
        return ((Config) this.message).getCount();
    }

    @Override
    public boolean hasFlag() {
        return ((Config) this.message).hasFlag();
    }

    public ConfigBuilder9 clearFlag() {
        ensureMutable();
        ((Config) this.message).clearFlag();
        return this;
    }

    @Override
    public int getFlag() {
        return ((Config) this.message).getFlag();
    }

    public ConfigBuilder9 setCount(int i) {
        ensureMutable();
        ((Config) this.message).setCount(i);
        return this;
    }

    public ConfigBuilder9 setFlag(int i) {
        ensureMutable();
        ((Config) this.message).setFlag(i);
        return this;
    }
}
