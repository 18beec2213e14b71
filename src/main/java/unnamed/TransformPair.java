/*
 * Holds two TransformState objects, one for the initial content and one for the target content,
 * each built from its own flag and function. Each content transform method passes a Function2 to
 * update on the matching state, so initial and target can change independently.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransformPair {
    public static final int $stable = 8;
    public final TransformState targetTransform;
    public final TransformState initialTransform;

    public TransformPair(boolean z, boolean z2, Function0 noArgFunction, Function0 noArgFunction2) {
        // Target is built from the second flag and function, and initial from the first, the
        // reverse of the field order.
        this.targetTransform = new TransformState(z2, noArgFunction2, null, 4, null);
        this.initialTransform = new TransformState(z, noArgFunction, null, 4, null);
    }

    public final TransformState getInitialTransform$animation() {
        return this.initialTransform;
    }

    public final TransformState getTargetTransform$animation() {
        return this.targetTransform;
    }

    public final void initialContentTransform(Function2 twoArgFunction) {
        this.initialTransform.update(twoArgFunction);
    }

    public final void targetContentTransform(Function2 twoArgFunction) {
        this.targetTransform.update(twoArgFunction);
    }
}
