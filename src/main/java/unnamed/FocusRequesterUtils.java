/*
 * Appends a focus-requester modifier wrapping the given object to the end of a modifier chain and
 * returns the combined chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequesterModifier;

public abstract class FocusRequesterUtils {
    public static final Modifier focusRequester(Modifier modifier2, DatePickerLayoutDefaults focusRequester) {
        return modifier2.then(new FocusRequesterModifier(focusRequester));
    }
}
