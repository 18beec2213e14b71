/*
 * Wraps a platform AutofillId so it can pass through compat code and be unwrapped unchanged.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class AutofillIdCompat {
    public final AutofillId autofillId;

    public static AutofillIdCompat toAutofillIdCompat(AutofillId autofillId) {
        return new AutofillIdCompat(autofillId);
    }

    public AutofillIdCompat(AutofillId autofillId) {
        this.autofillId = autofillId;
    }

    public AutofillId toAutofillId() {
        return this.autofillId;
    }
}
