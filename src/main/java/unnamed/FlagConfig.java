/*
 * Keeps only the enabled flag of its four constructor arguments.
 */
package unnamed;

public final class FlagConfig {
    public final boolean enabled;

    public FlagConfig(boolean enabled, int first, int second, int third) {
        this.enabled = enabled;
    }
}
