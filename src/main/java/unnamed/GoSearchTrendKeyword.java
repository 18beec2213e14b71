/*
 * Navigation route carrying no data and used via INSTANCE; any two GoSearchTrendKeyword objects
 * compare equal, share one constant hash and print as the class name.
 */
package unnamed;

public final class GoSearchTrendKeyword implements NavRoute {

    public static final GoSearchTrendKeyword INSTANCE = new GoSearchTrendKeyword();
    public static final int $stable = 0;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof GoSearchTrendKeyword) && true;
    }

    @Override
    public int hashCode() {
        return -30301006;
    }

    @Override
    public String toString() {
        return "GoSearchTrendKeyword";
    }
}
