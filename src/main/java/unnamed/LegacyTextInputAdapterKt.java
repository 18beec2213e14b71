package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public abstract class LegacyTextInputAdapterKt {
    /**
     * Adds a LegacyTextInputElement built from the three holders after the existing modifiers.
     */
    public static final Modifier2 legacyTextInputAdapter(
        Modifier2 modifier2,
        TextInputAdapterState textInputAdapterState,
        TextFieldStateHolder textFieldStateHolder,
        TextFieldSelectionManager textFieldSelectionManager
    ) {
        return modifier2.then(new LegacyTextInputElement(textInputAdapterState, textFieldStateHolder, textFieldSelectionManager));
    }
}
