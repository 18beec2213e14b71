/*
 * Immutable holder for one StartState read through getStart; it implements StableType and declares
 * $stable as 0.
 */
package unnamed;

public final class StartHolderImpl implements StableType {
    public static final int $stable = 0;

    public final StartState start;

    public StartHolderImpl(StartState start) {
        this.start = start;
    }

    public final StartState getStart() {
        return start;
    }
}
