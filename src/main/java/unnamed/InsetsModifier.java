/*
 * Holds insets that are unioned with the incoming ones. It invalidates only when update receives
 * insets that are not equal to the current ones.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InsetsModifier extends InsetsModifierNode {
    public Insets4 insets;

    @Override
    public Insets4 calculateInsets(Insets4 insets4) {
        return InsetsUtils.union(insets4, this.insets);
    }

    public final void update(Insets4 insets4) {
        // Equal insets leave the node untouched and skip invalidation.
        if (!Intrinsics.areEqual(insets4, this.insets)) {
            this.insets = insets4;
            this.insetsInvalidated();
        }
    }

    public InsetsModifier(Insets4 insets4) {
        this.insets = insets4;
    }
}
