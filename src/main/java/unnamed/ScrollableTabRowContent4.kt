/*
 * Holds the composable body of a scrollable tab row as a Function2 over a Composer and its changed
 * flags. The body remembers a composition coroutine scope and builds ScrollableTabData from the
 * scroll state, that scope and the theme's default spatial spring spec. It then remembers the
 * result of m0, keyed on every input, and passes it to SubcomposeLayout as the measure function,
 * with a modifier that scrolls horizontally and clips. The remembered slots are read in a fixed
 * order, which must stay the same on every recomposition.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.ScrollableTabData
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The constructor values are the inputs captured by the lambda; changes to them are detected
 * through composer.changed calls.
 */
class ScrollableTabRowContent4(
    val scrollState: ScrollState,
    val edgePadding: Float,
    val tabContent: Function2<Composer, Int, Unit>,
    val divider: Function2<Composer, Int, Unit>,
    val indicator: Function3<Any?, Composer, Int, Unit>,
    val selectedTabIndex: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The generic entry point unboxes the composer and the changed flags and hands them to the
     * typed overload.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, ((p2 as Number).toInt()))
    }

    fun invoke(p1: Composer, p2: Int) {
        // The body runs unless the low two bits of the flags equal 2 and the composer allows
        // skipping, in which case skipToGroupEnd keeps the earlier output.
        if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2077251399,
                    p2,
                    -1,
                    "androidx.compose.material3.ScrollableTabRowWithSubcomposeImpl.<anonymous> (TabRow.kt:836)"
                )
            }
            val rememberedScope = p1.rememberedValue()
            val composer = p1
            var coroutineScope: CoroutineScope;
            // The scope is created once, on the first composition, and reused afterwards, so
            // coroutines tied to it survive recompositions.
            if (rememberedScope == Composer.Companion.Empty) {
                val compositionCoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, p1)
                composer.updateRememberedValue(compositionCoroutineScope)
                coroutineScope = compositionCoroutineScope;
            } else {
                coroutineScope = (rememberedScope as CoroutineScope);
            }
            var tabPlacementSpringSpec = MotionSchemeKeyTokens.DefaultSpatial.value<Float>(
                composer,
                6
            )
            val composableLambdaImpl = composer.changed(scrollState) or composer.changed(coroutineScope)
            var rememberedTabData = composer.rememberedValue()
            // The tab data is rebuilt only when scrollState or the scope changes; a new spring
            // spec alone keeps the old instance.
            if (composableLambdaImpl or (rememberedTabData == Composer.Companion.Empty)) {
                rememberedTabData = ScrollableTabData(scrollState, coroutineScope, tabPlacementSpringSpec);
                composer.updateRememberedValue(rememberedTabData)
            }
            var scrollableTabData = (rememberedTabData as ScrollableTabData);
            // wrapContentSize with CenterStart keeps tabs narrower than the row at the start, and
            // clipToBounds hides content that has scrolled out.
            var modifier = Modifier.Companion.fillMaxWidth()
                .wrapContentSize(Alignment.Companion.CenterStart)
                .horizontalScroll(scrollState)
                .selectableGroup()
                .clipToBounds()
            // changedInstance compares the tab data by identity, so the measure function is
            // rebuilt whenever the remembered tab data is replaced.
            val composableLambdaImpl1 = composer.changed(edgePadding) or composer.changed(tabContent) or composer.changed(
                divider
            ) or composer.changed(indicator) or composer.changedInstance(scrollableTabData) or composer.changed(
                selectedTabIndex
            )
            var measurePolicy = composer.rememberedValue()
            if (composableLambdaImpl1 or (measurePolicy == Composer.Companion.Empty)) {
                measurePolicy = androidx.compose.material3.m0(
                    edgePadding,
                    tabContent,
                    divider,
                    scrollableTabData,
                    selectedTabIndex,
                    indicator
                );
                composer.updateRememberedValue(measurePolicy)
            }
            SubcomposeLayout(
                modifier,
                measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                composer,
                0,
                0
            );
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p1.skipToGroupEnd()
        }
    }
}
