/*
 * Singleton mode option labelled "Auto". equals treats any two AutoOption instances as equal, and
 * all of them share one fixed hash code, so equality does not rest on identity.
 */
package unnamed;

public final class AutoOption implements ModeOption {
    public static final int $stable = 0;
    public static final AutoOption INSTANCE = new AutoOption();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoOption)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 861328510;
    }

    @Override
    public String toString() {
        return "Auto";
    }
}
