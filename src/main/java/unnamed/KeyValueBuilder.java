/*
 * Builder that collects a key and a value and builds a KeyValueConfig from them. Both setters
 * return the builder, so calls can be chained.
 */
package unnamed;

public final class KeyValueBuilder extends KeyValueBuilder2 {

    public String key;
    public String value;

    public KeyValueBuilder() {
    }

    @Override
    public final KeyValueBuilder2 withKey(final String key) {
        this.key = key;
        return this;
    }

    @Override
    public final KeyValueBuilder2 withValue(final String value) {
        this.value = value;
        return this;
    }

    @Override
    public final ConfigBase build() {
        // Fields left unset pass null to the config. Each call creates a new config, so the
        // builder can be reused after changes.
        return new KeyValueConfig(key, value);
    }
}
