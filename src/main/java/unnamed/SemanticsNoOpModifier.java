/*
 * Compose modifier node that acts as a semantics provider but adds nothing: applySemantics leaves
 * the handler untouched.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class SemanticsNoOpModifier extends Modifier.Node implements SemanticsProvider {
    public static final int $stable = 8;

    public SemanticsNoOpModifier() {
    }

    @Override
    public void applySemantics(ActionHandler actionHandler) {
    }
}
