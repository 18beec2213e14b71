/*
 * Shared default instance of InstanceBase, constructed with null options.
 */
package unnamed;

public final class DefaultInstance extends InstanceBase {
    public static final int $stable = 0;
    public static final DefaultInstance INSTANCE = new DefaultInstance(null);

    public DefaultInstance(InstanceOptions options) {
        super(options);
    }
}
