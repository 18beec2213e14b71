/*
 * Builds a selectable Modifier inside composition, choosing one of two forms by variant. Variant 0
 * chains the library selectable modifier using the captured selected state, role and onClick. Any
 * other variant first remembers a MutableInteractionSource in the composer and passes it, with a
 * null indication, to the other selectable overload. Each branch runs inside its own replace
 * group, with optional tracing, and returns the incoming modifier extended by the selectable one.
 */
package unnamed

import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.foundation.interaction.InteractionSourceKt

/**
 * Fields are fixed at construction and read on every invoke; variant 0 selects the first branch,
 * and any other value, negative included, takes the else branch.
 */
class SelectableButtonModifier(
    val selected: Boolean,
    val role: ControlType?,
    val onClick: () -> Unit,
    val variant: Int
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        return when (this.variant) {
            0 -> {
                // Each branch opens a replace group with its own key and closes it before
                // returning, so remembered slots from one branch are not reused by the other when
                // variant changes.
                composer.startReplaceGroup(12263326)
                if (isTraceInProgress()) {
                    traceEventStart(
                        12263326, i, -1,
                        "net.daum.android.cafe.extension.buttonSelectable.<anonymous> (Modifier.kt:46)"
                    )
                }
                val result = modifier.then(
                    SelectableKt.`selectable_oSLSa3U$default`(
                        Modifier.Companion, selected, false, role, null, onClick, 10, null
                    )
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
            else -> {
                composer.startReplaceGroup(-1629815859)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1629815859, i, -1,
                        "net.daum.android.cafe.extension.noRippleButtonSelectable.<anonymous> (Modifier.kt:96)"
                    )
                }
                val companion = Modifier.Companion
                // The interaction source is remembered so it survives recomposition
                var remembered: Any? = composer.rememberedValue()
                // On first composition the slot holds the Empty sentinel, so a new source is
                // created and stored; later passes find and reuse that instance.
                if (remembered === Composer.Companion.getEmpty()) {
                    remembered = InteractionSourceKt.MutableInteractionSource()
                    composer.updateRememberedValue(remembered)
                }
                // The cast holds because this group's slot is only ever written with a
                // MutableInteractionSource.
                val interactionSource = remembered as MutableInteractionSource
                val result = modifier.then(
                    SelectableKt.`selectable_O2vRcR0$default`(
                        companion,
                        selected,
                        interactionSource,
                        null,
                        false,
                        role,
                        onClick,
                        8,
                        null
                    )
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                result
            }
        }
    }
}
