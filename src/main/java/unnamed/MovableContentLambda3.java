/*
 * Composable lambda that renders movable content by calling the stored ItemKey's content function
 * with the movable content value and the current Composer. Both modes run the same logic and
 * differ only in the trace key and label they report. When the changed flags allow skipping and
 * the composer agrees, it skips to the end of the group instead of calling the content.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class MovableContentLambda3 implements Function22 {
    public final ItemKey content;
    public final Object movableContent;
    public final int mode;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.mode) {
            case 0:
                Composer safeCompose = (Composer) composerValue;
                int changed = (Integer) changedValue;
                // Example: changed = 2 has low bits 10, so the first argument is false and the
                // composer may skip; changed of 0, 1 or 3 makes it true. The lowest bit is passed
                // on separately.
                if (safeCompose.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace calls are made only while a trace is in progress, and the start and
                    // end calls are paired around the content call.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-59194059, changed, -1, "androidx.compose.runtime.GapComposer.invokeMovableContentLambda.<anonymous> (GapComposer.kt:2265)");
                    }
                    content.getContent().invoke(movableContent, safeCompose, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    safeCompose.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer safeCompose2 = (Composer) composerValue;
                int changed2 = (Integer) changedValue;
                // Same skip test as mode 0, with its own trace key and label.
                if (safeCompose2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1241221479, changed2, -1, "androidx.compose.runtime.LinkComposer.invokeMovableContentLambda.<anonymous>.<anonymous> (LinkComposer.kt:2028)");
                    }
                    content.getContent().invoke(movableContent, safeCompose2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    safeCompose2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public MovableContentLambda3(ItemKey content, Object movableContent, int mode) {
        super();
        this.mode = mode;
        this.content = content;
        this.movableContent = movableContent;
    }
}
