/*
 * Holds a boolean result with an optional Throwable, plus shared error-free instances for true and
 * false.
 */
package unnamed;

public final class Outcome {
    public static Outcome FALSE_INSTANCE;
    public static Outcome TRUE_INSTANCE;
    public final Throwable error;
    public final boolean value;

    static {
        // When this flag is true, both shared instances stay null.
        if (com.google.android.gms.internal.ads.i1.e0) {
            FALSE_INSTANCE = null;
            TRUE_INSTANCE = null;
        } else {
            FALSE_INSTANCE = new Outcome(false, null);
            TRUE_INSTANCE = new Outcome(true, null);
        }
    }

    public Outcome(boolean value, Throwable error) {
        this.value = value;
        this.error = error;
    }
}
