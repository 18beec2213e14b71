/*
 * Single shared instance of this configuration, built with a null parent handed to BaseConfig2.
 */
package unnamed;

public final class ContextlessSingleton extends BaseConfig2 {
    public static final ContextlessSingleton INSTANCE = new ContextlessSingleton(null);

    public ContextlessSingleton(ConfigParent parent) {
        super(parent);
    }
}
