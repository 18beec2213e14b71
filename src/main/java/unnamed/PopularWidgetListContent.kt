/*
 * Supplies the two composable bodies of a Glance popular-articles widget list, chosen by variant.
 * Compose calls invoke with the scope, the Composer and the changed flags as p1, p2 and p3.
 * Variant 0 lays out a header Row whose content is a new instance of this class with variant 1. It
 * then adds a LazyColumn whose content is a remembered CallbackAdapter3 built from page and a
 * width check. Variant 1 fills the header with the title string, a weighted spacer and the
 * category title. In both, a false shouldExecute skips to the group end and keeps the earlier
 * output.
 */
package unnamed

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.DpSize
import androidx.compose.runtime.Composer
import kotlin.Function1
import net.daum.android.cafe.R

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.glance.appwidget.lazy.LazyListKt
import androidx.glance.appwidget.lazy.LazyListScope
import androidx.glance.layout.RowKt
import androidx.glance.layout.SpacerKt
import androidx.glance.text.TextKt
import net.daum.android.cafe.appwidget.popular.PopularWidget
import net.daum.android.cafe.model.popular.PopularPage
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Modifier

class PopularWidgetListContent(
    private val page: PopularPage,
    private val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val composer = p2 as Composer
        var changedFlags = p3 as Int
        when (variant) {
            0 -> {
                // The first argument is false only when the bits masked by 0x11 equal exactly 16;
                // p1 is never read in this variant.
                if (composer.shouldExecute(
                        (changedFlags and 0x11) != 16,
                        changedFlags and 1
                    )
                ) {
                    // Trace events are opened only while tracing is in progress, and the same
                    // check guards traceEventEnd so the pair stays matched.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -945084800,
                            changedFlags,
                            -1,
                            "net.daum.android.cafe.appwidget.popular.PopularWidgetList.<anonymous> (PopularWidgetCompose.kt:40)"
                        )
                    }
                    // The Row fills the width with 4 dp of bottom padding and centers its children
                    // vertically. Its content lambda is remembered under key 803463652, the same
                    // key the variant 1 body traces with.
                    RowKt.Row_lMAjyxE(
                        PaddingKt.padding_qDBjuR0(
                            SizesKt.fillMaxWidth(
                                Modifier.Companion
                            ),
                            0.0f,
                            0.0f,
                            0.0f,
                            Dp.constructor_impl(4.0f)
                        ),
                        0,
                        androidx.glance.layout.a.Companion.getCenterVertically_mnfRV0w(),
                        ComposableLambdaKt.rememberComposableLambda(
                            803463652,
                            true,
                            PopularWidgetListContent(page, 1),
                            composer,
                            54
                        ),
                        composer,
                        3072,
                        2
                    )
                    // Wider than the big square size
                    val isLargeLayout = Dp.compareTo_0680j_4_2(
                        DpSize.getWidth_D9Ej5fM(
                            (composer.consume(CompositionLocals.getLocalSize()) as DpSize)
                                .unbox_impl()
                        ),
                        DpSize.getWidth_D9Ej5fM(
                            PopularWidget.Companion.getBIG_SQUARE_MYxV2XQ()
                        )
                    ) > 0
                    // Equal widths count as not large, since compareTo must be strictly positive.
                    // The list content is rebuilt only when page is another instance,
                    // isLargeLayout flips or nothing is remembered yet; otherwise the stored
                    // CallbackAdapter3 is reused across recompositions.
                    val changed = composer.changedInstance(page) or composer.changed(isLargeLayout)
                    var nextSlot: Any? = composer.rememberedValue()
                    if (changed || nextSlot === Composer.Companion.getEmpty()) {
                        nextSlot = CallbackAdapter3(page, isLargeLayout, 7)
                        composer.updateRememberedValue(nextSlot)
                    }
                    // rememberedValue returns Any?, so the slot is cast to the LazyListScope
                    // content function that LazyColumn takes.
                    @Suppress("UNCHECKED_CAST")
                    LazyListKt.LazyColumn_EiNPFjs(
                        null,
                        0,
                        nextSlot as Function1<LazyListScope, Unit>,
                        composer, 0, 3
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // When p3 carries neither bit of 6, the Composer is asked whether p1 changed,
                // using changedInstance when bit 8 is set and changed otherwise. The answer is
                // recorded as 4 for changed or 2 for unchanged.
                if ((changedFlags and 6) == 0) {
                    val scopeChanged = if ((changedFlags and 8) == 0) {
                        composer.changed(p1)
                    } else {
                        composer.changedInstance(p1)
                    }
                    changedFlags = changedFlags or if (scopeChanged) 4 else 2
                }
                // When the bits masked by 0x13 equal 18 (e.g. the 2 set above plus 16), the first
                // argument is false.
                if (composer.shouldExecute(
                        (changedFlags and 0x13) != 18,
                        changedFlags and 1
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            803463652,
                            changedFlags, -1,
                            "net.daum.android.cafe.appwidget.popular.PopularWidgetList.<anonymous>.<anonymous> (PopularWidgetCompose.kt:46)"
                        )
                    }
                    val modifier = Modifier.Companion
                    // The title sits 10 dp in from the start edge.
                    val titleModifier = PaddingKt.padding_qDBjuR0(
                        modifier,
                        Dp.constructor_impl(10.0f),
                        0.0f,
                        0.0f,
                        0.0f
                    )
                    // The title string is resolved through LocalContext, so it follows that
                    // context's resources.
                    val title = (composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context)
                        .getString(R.string.popular)
                    val titleStyle = TextStyle(
                        ColorProviderKt.ColorProvider(
                            R.color.type_1
                        ),
                        TextUnit.box_impl(TextUnitKt.getSp(18)),
                        FontWeight2.box_impl(FontWeight2.Companion.getBold_WjrlUT0()),
                        null,
                        null, null,
                        null,
                        120,
                        null
                    )
                    TextKt.Text(
                        title, titleModifier, titleStyle,
                        1, composer, 3072, 0
                    )
                    // Here p1 is the Row's scope. The spacer takes its default weight, so it
                    // absorbs the leftover width and pushes the category title to the row's end.
                    SpacerKt.Spacer((p1 as WeightDefaulter).defaultWeight(modifier), composer, 0, 0)
                    // The category title is derived from page.category with the current Context
                    // each time this body executes.
                    val categoryTitle = page.category.getCategoryTitle(
                        composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()) as Context
                    )
                    val categoryStyle = TextStyle(
                        ColorProviderKt.ColorProvider(
                            R.color.type_2
                        ), TextUnit.box_impl(TextUnitKt.getSp(13)),
                        FontWeight2.box_impl(FontWeight2.Companion.getBold_WjrlUT0()),
                        null,
                        null,
                        null,
                        null, 120, null
                    )
                    TextKt.Text(categoryTitle, null, categoryStyle, 0, composer, 0, 10)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
