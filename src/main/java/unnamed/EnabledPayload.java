/*
 * Immutable holder for a single enabled flag, fixed at construction.
 */
package unnamed;

public final class EnabledPayload {
    public final boolean enabled;

    public EnabledPayload(boolean enabled) {
        this.enabled = enabled;
    }
}
