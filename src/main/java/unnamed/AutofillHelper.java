/*
 * Exposes a view's autofill id through one static helper method.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillHelper {
    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }
}
