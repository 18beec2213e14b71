/*
 * Stateless singleton navigation route: every GoPopularList is equal to every other, shares one
 * fixed hash code and prints its bare name.
 */
package unnamed;

public final class GoPopularList implements NavRoute {
    public static final int $stable = 0;
    public static final GoPopularList INSTANCE = new GoPopularList();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The type check alone decides equality, because there are no fields to compare.
        if (!(other instanceof GoPopularList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 230499193;
    }

    @Override
    public String toString() {
        return "GoPopularList";
    }
}
