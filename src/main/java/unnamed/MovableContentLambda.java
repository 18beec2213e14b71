/*
 * Composable body for movable content that unpacks a Triple argument and calls the wrapped content
 * with its three parts, the composer and 0. It follows the Compose change-flag protocol: it
 * records whether the triple changed, then either runs the content or skips the group. The two
 * branches are identical except for the trace key and the label passed to tracing, and kind picks
 * the branch, with 0 taking the first and any other value the second.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.Triple;

public final class MovableContentLambda implements Function3 {
    public final int kind;

    public final DecorationContent content;


    public MovableContentLambda(int i, DecorationContent decorationContent) {
        this.kind = i;
        this.content = decorationContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                Triple triple = (Triple) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // When neither bit in 6 is set, the caller has not said whether the triple
                // changed, so it is compared here: changed() compares by equality when bit 8 is
                // clear and changedInstance() by identity otherwise. The result adds 4 if the
                // triple changed and 2 if it did not.
                if ((intValue & 6) == 0) {
                    i2 = intValue | (((intValue & 8) == 0 ? composer.changed(triple) : composer.changedInstance(triple)) ? 4 : 2);
                } else {
                    i2 = intValue;
                }
                // Example: flags 0 with a changed triple give 4, and 4 & 19 = 4, which is not 18,
                // so the content runs. Flags 16 with an unchanged triple give 18, and 18 & 19 =
                // 18, so the group is skipped. The low bit is passed to shouldExecute as well.
                if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-846116651, i2, -1, "androidx.compose.runtime.movableContentOf.<anonymous> (MovableContent.kt:113)");
                    }
                    DecorationContent decorationContent = this.content;
                    Object first = triple.getFirst();
                    Object second = triple.getSecond();
                    decorationContent.invoke(first, second, triple.getThird(), composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps the previously composed content for this group in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Triple triple2 = (Triple) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                // Same flag handling as case 0.
                if ((intValue2 & 6) == 0) {
                    i = intValue2 | (((intValue2 & 8) == 0 ? composer2.changed(triple2) : composer2.changedInstance(triple2)) ? 4 : 2);
                } else {
                    i = intValue2;
                }
                if (composer2.shouldExecute((i & 19) != 18, i & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-963896566, i, -1, "androidx.compose.runtime.movableContentWithReceiverOf.<anonymous> (MovableContent.kt:221)");
                    }
                    DecorationContent decorationContent2 = this.content;
                    Object first2 = triple2.getFirst();
                    Object second2 = triple2.getSecond();
                    decorationContent2.invoke(first2, second2, triple2.getThird(), composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
