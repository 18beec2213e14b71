package unnamed;

import androidx.compose.ui.Modifier;

public abstract class SemanticsHelper {
    /**
     * Fills a new Business through function1 before wrapping it, so the modifier gets the
     * configured state.
     */
    public static final Modifier semantics(Modifier modifier, UnaryFunction function1) {
        Business business = new Business();
        function1.invoke(business);
        return modifier.then(new SemanticsModifierElement(business));
    }
}
