/*
 * Immutable holder of a single enabled flag, exposed as a SelectionStateHolder.
 */
package unnamed;

public final class EnabledState implements SelectionStateHolder {
    public static final int $stable = 0;
    public final boolean enabled;

    public EnabledState(boolean z) {
        this.enabled = z;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }
}
