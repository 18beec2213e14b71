/*
 * Singleton BaseConfig2 subclass; INSTANCE is built by passing a null marker to the super
 * constructor.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig2 {
    public static final DefaultConfig INSTANCE = new DefaultConfig(null);

    public DefaultConfig(ConstructorMarker marker) {
        super(marker);
    }
}
