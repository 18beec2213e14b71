/*
 * Composable helper that remembers a BringIntoViewSpecImpl. The spec is built from the ambient
 * bring-into-view spec, the layout direction and the caller's arguments. It is rebuilt only when
 * one of these changes or when nothing is remembered yet.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LazyLayoutBringIntoViewSpecKt {
    public static final ScrollBehavior rememberLazyLayoutBringIntoViewSpec(boolean reverseDirection, boolean mirrorRtl, Function0 parentSize, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(336594409, changed, -1, "androidx.compose.foundation.lazy.layout.rememberLazyLayoutBringIntoViewSpec (LazyLayoutBringIntoViewSpec.kt:39)");
        }

        ScrollBehavior currentBringIntoViewSpec = (ScrollBehavior) composer.consume(BringIntoViewLocals.getLocalBringIntoViewSpec());
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(LayoutDirectionLocals.getLocalLayoutDirection());
        // the composer.changed calls must run in this order, so the results are combined with the non-short-circuit |
        boolean parentSizeChanged = ((changed & 896 ^ 384) > 256 && composer.changed(parentSize)) || (changed & 384) == 256;
        // Same test on bits 1..3 for reverseDirection, with mask 14, XOR 6 and the changed value
        // 4.
        boolean revChanged = ((changed & 14 ^ 6) > 4 && composer.changed(reverseDirection)) || (changed & 6) == 4;
        // The layout direction and the ambient spec have no caller bits, so composer.changed is
        // called for both on every pass.
        boolean dirWrapped = parentSizeChanged | revChanged | (composer.changed(layoutDirection.ordinal()) | composer.changed(currentBringIntoViewSpec));
        // Bits 4..6 (mask 112) are tested the same way for mirrorRtl, after the other changed
        // calls.
        boolean mirrorChanged = ((changed & 112 ^ 48) > 32 && composer.changed(mirrorRtl)) || (changed & 48) == 32;
        Object nextValue = composer.rememberedValue();

        // getEmpty() marks the first composition, when no value has been stored in this slot yet.
        if (dirWrapped || mirrorChanged || nextValue == Composer.Companion.getEmpty()) {
            nextValue = new BringIntoViewSpecImpl(
                    parentSize,
                    reverseDirection,
                    layoutDirection,
                    mirrorRtl,
                    currentBringIntoViewSpec);

            composer.updateRememberedValue(nextValue);
        }

        BringIntoViewSpecImpl result = (BringIntoViewSpecImpl) nextValue;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }
}
