/*
 * Stateless singleton DisplayMode labelled "Quick": every instance compares equal by type, hashes
 * to one fixed constant and prints as "Quick".
 */
package unnamed;


public final class QuickMode implements DisplayMode {

    public static final QuickMode INSTANCE = new QuickMode();
    public static final int $stable = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Any QuickMode counts as equal, so equality holds even for an object other than INSTANCE.
        if (!(o instanceof QuickMode)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 209518048;
    }

    @Override
    public String toString() {
        return "Quick";
    }
}
