/*
 * A singleton navigation destination meaning forward. All instances are equal to each other and
 * share one hash code.
 */
package unnamed;

public final class ForwardNavigation extends NavigationDestination {
    public static final int $stable = 0;
    public static final ForwardNavigation INSTANCE = new ForwardNavigation(null);

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, so separately built instances compare equal.
        return obj instanceof ForwardNavigation;
    }

    @Override
    public int hashCode() {
        return 346996774;
    }

    @Override
    public String toString() {
        return "Forward";
    }

    /**
     * The marker is only passed on to the superclass constructor.
     */
    public ForwardNavigation(ConstructorMarker marker) {
        super(marker);
    }
}
