/*
 * Exposes one shared DefaultImpl instance, which takes all of its behaviour from BaseImpl
 * unchanged.
 */
package unnamed;

public final class DefaultImpl extends BaseImpl {
    public static final DefaultImpl INSTANCE = new DefaultImpl(null);
    public static final int $stable = 0;

    public DefaultImpl(ConstructorMarker marker) {
        super(marker);
    }
}
