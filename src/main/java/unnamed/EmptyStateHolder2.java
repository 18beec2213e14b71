/*
 * A shared BaseStateHolder singleton with no state of its own, built through the marker
 * constructor with a null marker.
 */
package unnamed;

public final class EmptyStateHolder2 extends BaseStateHolder {
    public static final int $stable = 0;
    public static final EmptyStateHolder2 INSTANCE = new EmptyStateHolder2(null);

    public EmptyStateHolder2(ConstructorMarker constructorMarker) {
        super(constructorMarker);
    }
}
