/*
 * Wraps a single autofill hint string in an AutofillContentType as a one-element set, and converts
 * such a type back into a String array of its hints.
 */
package unnamed;

import kotlin.collections.SetsKt;

import java.util.Collection;

public abstract class ContentTypes {

    public static final ContextCombinable ContentType(String androidAutofillHint) {
        return new AutofillContentType(SetsKt.setOf(androidAutofillHint));
    }

    public static final String[] getContentHints(ContextCombinable hints) {
        // The argument must be an AutofillContentType or the cast throws; an empty hint set yields
        // an empty array.
        Object[] array = ((Collection) ((AutofillContentType) hints).getAndroidAutofillHints()).toArray(new String[0]);
        return (String[]) array;
    }
}
