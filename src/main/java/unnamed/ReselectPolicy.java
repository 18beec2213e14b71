package unnamed;

/**
 * Singleton marker value. Every instance of the class compares equal, returns the same hash and
 * prints as "Reselect".
 */
public final class ReselectPolicy implements TypeMarker {
    public static final int $stable = 0;
    public static final ReselectPolicy INSTANCE = new ReselectPolicy();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any ReselectPolicy counts as equal, not only INSTANCE, and the constant hashCode below
        // keeps such instances hashing alike.
        return !(other instanceof ReselectPolicy) ? false : true;
    }

    @Override
    public int hashCode() {
        return 1333620828;
    }

    @Override
    public String toString() {
        return "Reselect";
    }
}
