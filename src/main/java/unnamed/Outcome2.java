/*
 * Immutable pair of a success flag and an optional Throwable, with shared FAILURE and SUCCESS
 * instances created at class load.
 */
package unnamed;

public final class Outcome2 {
    public static Outcome2 FAILURE;
    public static Outcome2 SUCCESS;
    public final boolean success;
    public final Throwable error;

    static {
        // When FeatureFlags.DISABLED is set, both shared instances stay null.
        if (FeatureFlags.DISABLED) {
            FAILURE = null;
            SUCCESS = null;
        } else {
            FAILURE = new Outcome2(false, null);
            SUCCESS = new Outcome2(true, null);
        }
    }

    public Outcome2(boolean term, Throwable exception) {
        this.success = term;
        this.error = exception;
    }
}
