package unnamed;


/**
 * Stateless singleton DisplayMode named Join: every JoinOperator equals every other, all share one
 * fixed hash code, and each prints as Join.
 */
public final class JoinOperator implements DisplayMode {
    public static final int $stable = 0;
    public static final JoinOperator INSTANCE = new JoinOperator();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinOperator)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances as equal.
        return -270550313;
    }

    @Override
    public String toString() {
        return "Join";
    }
}
