/*
 * Composable lambda with four parameters that inserts the movable content keyed by an ItemKey,
 * passing the four arguments as an array. kind picks one of two bodies that differ only in the
 * trace key and label used while tracing: 0 uses the receiver variant's label, and any other value
 * uses the plain one. Each body first works out which arguments changed, then either inserts the
 * content or skips the group.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;

/* compiled from: MovableContent.kt */
public final class MovableContentLambda4 implements SixParamFunction {
    /**
     * A value of 0 picks the receiver-labelled body, and every other value falls to the default
     * branch.
     */
    public final int kind;
    public final ItemKey content;

    public MovableContentLambda4(ItemKey itemKey, int i) {
        this.kind = i;
        this.content = itemKey;
    }

    /**
     * e is the Composer and f the packed change flags; a to d are the content's parameters.
     */
    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
        int i = this.kind;
        ItemKey itemKey = this.content;
        switch (i) {
            case 0: {
                Composer composer = (Composer) e;
                int intValue = ((Integer) f).intValue();
                // Each argument owns a three-bit slot in the flags. For a, the bits in 6 are zero
                // when the caller gave no change information, and the composer is then asked; bit
                // 8 chooses changedInstance over changed. A changed argument writes 4 and an
                // unchanged one writes 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(a) : composer.changedInstance(a)) ? 4 : 2;
                }
                // b's slot is shifted up three bits: mask 48, instance bit 64, and results 32 or
                // 16. c and d follow the same pattern with further shifts.
                if ((intValue & 48) == 0) {
                    intValue |= ((intValue & 64) == 0 ? composer.changed(b) : composer.changedInstance(b)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    intValue |= ((intValue & 512) == 0 ? composer.changed(c) : composer.changedInstance(c)) ? 256 : 128;
                }
                if ((intValue & 3072) == 0) {
                    intValue |= ((intValue & 4096) == 0 ? composer.changed(d) : composer.changedInstance(d)) ? 2048 : 1024;
                }
                // 9363 selects bit 0 and the lower bit of each of five slots (bits 1, 4, 7, 10 and
                // 13). The masked value equals 9362 only when all five of those bits are set and
                // bit 0 is clear, for example when a to d are unchanged (2, 16, 128, 1024) and the
                // caller set bit 13. Any changed argument clears its bit, so execution is
                // requested.
                boolean shouldExecute = composer.shouldExecute((intValue & 9363) != 9362, intValue & 1);
                if (shouldExecute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(572330192, intValue, -1, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:252)");
                    }
                    // A fresh array holding a, b, c, d in that order is passed each time as the
                    // parameters of the content stored under itemKey.
                    composer.insertMovableContent(itemKey, new Object[]{a, b, c, d});
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps what this group produced before instead of inserting the
                    // content again.
                    composer.skipToGroupEnd();
                }
                return UnitInstance.INSTANCE;
            }
            // Repeats case 0 step for step with a different trace key and label, so any change to
            // the flag logic must be made in both bodies.
            default: {
                Composer composer2 = (Composer) e;
                int intValue2 = ((Integer) f).intValue();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(a) : composer2.changedInstance(a)) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((intValue2 & 64) == 0 ? composer2.changed(b) : composer2.changedInstance(b)) ? 32 : 16;
                }
                if ((intValue2 & 384) == 0) {
                    intValue2 |= ((intValue2 & 512) == 0 ? composer2.changed(c) : composer2.changedInstance(c)) ? 256 : 128;
                }
                if ((intValue2 & 3072) == 0) {
                    intValue2 |= ((intValue2 & 4096) == 0 ? composer2.changed(d) : composer2.changedInstance(d)) ? 2048 : 1024;
                }
                boolean shouldExecute2 = composer2.shouldExecute((intValue2 & 9363) != 9362, intValue2 & 1);
                if (shouldExecute2) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1304803723, intValue2, -1, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:146)");
                    }
                    composer2.insertMovableContent(itemKey, new Object[]{a, b, c, d});
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitInstance.INSTANCE;
            }
        }
    }
}
