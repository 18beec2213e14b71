/*
 * A ConfigBase singleton, exposed as INSTANCE, built with a null ConfigSource.
 */
package unnamed;

public final class EmptyConfig extends ConfigBase {
    public static final int $stable = 0;
    public static final EmptyConfig INSTANCE = new EmptyConfig(null);

    public EmptyConfig(ConfigSource source) {
        super(source);
    }
}
