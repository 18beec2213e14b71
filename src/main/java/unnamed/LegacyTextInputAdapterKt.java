/*
 * Adds a Modifier extension that chains a LegacyTextInputElement, built from the adapter state,
 * the text field state holder and the selection manager, onto the given modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public abstract class LegacyTextInputAdapterKt {
    public static final Modifier legacyTextInputAdapter(
        Modifier modifier2,
        TextInputAdapterState textInputAdapterState,
        TextFieldStateHolder textFieldStateHolder,
        TextFieldSelectionManager textFieldSelectionManager
    ) {
        // then keeps the receiver first, so the new element follows any modifiers already in the
        // chain.
        return modifier2.then(new LegacyTextInputElement(textInputAdapterState, textFieldStateHolder, textFieldSelectionManager));
    }
}
