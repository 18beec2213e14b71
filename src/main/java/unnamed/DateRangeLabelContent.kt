/*
 * Renders a date-range label as a Text whose semantics block comes from a SemanticsLambda built
 * with the text and label. The block is kept in composition memory and rebuilt only when either
 * string changes. The whole body is skipped when the composer allows it.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

class DateRangeLabelContent(
    private val text: String,
    private val label: String,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of p2 equal 2, shouldExecute may skip, and the else branch then
        // skips to the group's end.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -882370893,
                    p2,
                    -1,
                    "androidx.compose.material3.DateRangeInputContent.<anonymous>.<anonymous> (DateRangeInput.kt:104)"
                )
            }
            val text = this.text
            val label = this.label

            // Uses or, not ||, so both changed calls always run and the composer reads the same
            // slots on every pass.
            val changed = p1.changed(text) or p1.changed(label)
            var rememberedValue = p1.rememberedValue()

            // Composer.Empty means nothing is stored yet, as on the first pass.
            if (changed || rememberedValue == Composer.Empty) {
                val value = SemanticsLambda(
                    text,
                    label,
                    2
                )
                rememberedValue = value
                p1.updateRememberedValue(value)
            }

            Text(
                text,
                Modifier.semantics(false, rememberedValue as Function1<SemanticsPropertyReceiver, Unit>),
                0L,
                null,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                p1,
                0,
                0,
                262140
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
