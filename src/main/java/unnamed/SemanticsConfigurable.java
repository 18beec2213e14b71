/*
 * Contract whose implementors must supply transformInput, while applySemantics defaults to doing
 * nothing and getKeyboardOptions to null unless overridden.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

public interface SemanticsConfigurable {

    
    public static final SemanticsDefaults Companion = SemanticsDefaults.INSTANCE;

    
    void transformInput(EditingState editingState);

    
    default void applySemantics(ActionHandler actionHandler) {
    }

    
    default KeyboardOptions getKeyboardOptions() {
        return null;
    }
}
