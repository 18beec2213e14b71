/*
 * Fold step for combining Compose modifiers: given an accumulator and one element, it chains the
 * element onto the accumulator. The shared INSTANCE holds no state.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ModifierMerger implements Function22 {
    public static final ModifierMerger INSTANCE = new ModifierMerger();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Modifier) obj, (Modifier) obj2);
    }

    public final Modifier invoke(Modifier acc, Modifier element) {
        Modifier modifierApplyNodes;
        // Modifier4 elements are skipped; any other element is chained onto the accumulator.
        Modifier modifierApplyToNodes = !(element instanceof Modifier4) ? element : null;
        // The accumulator comes back unchanged when the element is a Modifier4 or when then()
        // yields null.
        return (modifierApplyToNodes == null || (modifierApplyNodes = acc.then(modifierApplyToNodes)) == null) ? acc : modifierApplyNodes;
    }
}
