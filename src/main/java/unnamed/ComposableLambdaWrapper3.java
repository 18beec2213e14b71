/*
 * A two-argument function object that re-invokes one of three composables with a stored modifier,
 * chosen by kind: 0 runs ComposeHelper.Content, 1 runs CafeComposables.CafeFooterLoadingBar, and
 * any other value runs the Glance Spacer. The first argument is the composer; the second must be
 * an Integer and is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.glance.layout.SpacerKt;

public final class ComposableLambdaWrapper3 implements Function22 {
    public final int flags;
    public final Object target;

    /**
     * Arguments are taken in the order changed, flags, kind, target, which differs from the order
     * of the field declarations.
     */
    public ComposableLambdaWrapper3(int i, int i2, int i3, Object obj) {
        this.changed = i;
        this.flags = i2;
        this.kind = i3;
        this.target = obj;
    }

    public final int changed;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Modifier modifier2 = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 into changed sets bit 0 of the mask before updateChangedFlags
                // normalizes it; flags is passed through unchanged as the last argument.
                ComposeHelper.Content(modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CafeComposables.CafeFooterLoadingBar(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 or 1 lands here, so the target must be a GlanceModifier
                // or the cast throws.
                GlanceModifier modifier3 = (GlanceModifier) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SpacerKt.Spacer(modifier3, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            }
        }
    }
}
