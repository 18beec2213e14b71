/*
 * Stateless singleton subclass of BaseStateHolder, reached through INSTANCE, with a constant
 * $stable field set to 0.
 */
package unnamed;

public final class EmptyStateHolder extends BaseStateHolder {
    public static final EmptyStateHolder INSTANCE = new EmptyStateHolder(null);
    public static final int $stable = 0;

    public EmptyStateHolder(ConstructorMarker marker) {
        super(marker);
    }
}
