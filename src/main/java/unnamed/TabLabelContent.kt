/*
 * Wraps tab label content so it composes under the tab label text style with centered alignment,
 * unless the composer allows the group to be skipped.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.tokens.TypographyTokens
import androidx.compose.material3.TextKt

class TabLabelContent : BinaryFunction {
    @JvmField
    val content: BinaryFunction;

    constructor(content: BinaryFunction) {
        this.content = content;
    }

    /**
     * Generic entry point that unboxes the changed flags, delegates to the typed invoke and always
     * returns the unit result.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        invoke(composer as RuntimeComposer, (changed as Number).toInt());
        return UnitResult.INSTANCE;
    }

    fun invoke(composer: RuntimeComposer, changed: Int) {
        // When shouldExecute says the group can be skipped, skipToGroupEnd moves the composer past
        // it instead of providing the style again.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            if (ComposeRuntimeTracing.isTraceInProgress()) {
                ComposeRuntimeTracing.traceEventStart(
                    -1745256900,
                    changed,
                    -1,
                    "androidx.compose.material3.Tab.<anonymous>.<anonymous> (Tab.kt:104)"
                );
            }
            // Tab label font, centered
            TextKt.ProvideTextStyle(
                TextStyle.`copy_p1EtxEg$default`(
                    TypographyTokens.getValue(TabTokens.INSTANCE.getLabelTextFont(), composer, 6),
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    TextAlignment.Companion.getCenter_e0LSkKk(),
                    0, 0L, null, null, null, 0, 0, null, 16744447, null
                ),
                content,
                composer,
                0
            );
            if (ComposeRuntimeTracing.isTraceInProgress()) {
                ComposeRuntimeTracing.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
