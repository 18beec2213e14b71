/*
 * Reports autofill as available in every case; the check always returns true.
 */
package unnamed;

public abstract class AutofillUtils {

    public static final boolean isAutofillAvailable() {
        return true;
    }
}
