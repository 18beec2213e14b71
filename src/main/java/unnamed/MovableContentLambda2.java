/*
 * Composable lambda body for movable content that takes two arguments. It computes Compose change
 * bits for both, then either inserts the pair under the stored key or skips the group. Kind 0
 * traces as movableContentOf and any other kind as movableContentWithReceiverOf; apart from that,
 * both branches are the same.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

public final class MovableContentLambda2 implements ImageChangeHandler {
    /**
     * Selects the branch in invoke: only 0 is special, and every other value takes the default
     * path.
     */
    public final int kind;
    public final ItemKey content;

    public MovableContentLambda2(ItemKey itemKey, int i) {
        this.kind = i;
        this.content = itemKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ItemKey itemKey = this.content;
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        // These start as the "same" bit for the second argument and become 32 when it changed.
        int i = 16;
        int i2 = 16;
        boolean z = false;
        switch (this.kind) {
            case 0:
                // When bits 6 are clear, the caller left the first argument's state unknown. Bit 8
                // picks an instance comparison over an equality one, and the result sets 4 for
                // changed or 2 for same.
                if ((intValue & 6) == 0) {
                    boolean z2;
                    if ((intValue & 8) == 0) {
                        z2 = composer.changed(obj);
                    } else {
                        z2 = composer.changedInstance(obj);
                    }
                    intValue |= z2 ? 4 : 2;
                }
                // The second argument uses the next bit field: mask 48, bit 64 for an instance
                // comparison, and 32 or 16 as the outcome.
                if ((intValue & 48) == 0) {
                    boolean z3;
                    if ((intValue & 64) != 0) {
                        z3 = composer.changedInstance(obj2);
                    } else {
                        z3 = composer.changed(obj2);
                    }
                    if (z3) {
                        i = 32;
                    }
                    intValue |= i;
                }
                // Skipping is possible only when bits 2, 16 and 128 are set and bit 1 is clear.
                // For example, intValue 0 with both arguments unchanged becomes 18, and 18 & 147
                // is 18, so the body still runs.
                if ((intValue & 147) != 146) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-525773808, intValue, -1, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:88)");
                    }
                    // The two arguments are stored as one pair, keyed by the held item key.
                    composer.insertMovableContent(itemKey, Pair.to(obj, obj2));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 6) == 0) {
                    boolean z4;
                    if ((intValue & 8) == 0) {
                        z4 = composer.changed(obj);
                    } else {
                        z4 = composer.changedInstance(obj);
                    }
                    intValue |= z4 ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    boolean z5;
                    if ((intValue & 64) != 0) {
                        z5 = composer.changedInstance(obj2);
                    } else {
                        z5 = composer.changed(obj2);
                    }
                    if (z5) {
                        i2 = 32;
                    }
                    intValue |= i2;
                }
                if ((intValue & 147) != 146) {
                    z = true;
                }
                if (composer.shouldExecute(z, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1349529900, intValue, -1, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:197)");
                    }
                    composer.insertMovableContent(itemKey, Pair.to(obj, obj2));
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
