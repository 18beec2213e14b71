/*
 * Draws one of two contents chosen by caseIndex: case 0 passes title and subtitle to
 * ComposableInvoker.invokeComposable, and any other value emits a home-error row. The row is a
 * layout node set up directly, with a start-arranged, vertically centered row measure policy and
 * 20dp start and 16dp end padding. Its children are the title, an 8dp gap, a subtitle that takes
 * the remaining width and ellipsizes, a 12dp gap and a 24dp arrow icon. Each branch skips its work
 * when the composer reports no change and allows skipping.
 */
package unnamed

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.preview.ComposableInvoker

class HomeErrorContentLambda(
    private val title: String,
    private val subtitle: String,
    private val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        when (caseIndex) {
            0 -> {
                // Case 0 skips only when p2's low two bits are 2 and the composer is currently
                // skipping.
                if ((p2 and 3) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1105722394,
                            p2,
                            -1,
                            "androidx.glance.appwidget.preview.GlanceAppWidgetViewAdapter.init.<anonymous> (GlanceAppWidgetViewAdapter.kt:55)"
                        )
                    }

                    ComposableInvoker.invokeComposable(this.title, this.subtitle, p1)

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                // Every caseIndex other than 0 lands here, so the value is only tested against
                // zero.
                if (p1.shouldExecute((p2 and 3) != 2, p2 and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -287803399,
                            p2,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeErrorContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeListContent.kt:131)"
                        )
                    }

                    // Expanded Row layout: node creation and updates
                    val centerVertically = Alignment.CenterVertically
                    // modifier is the empty Modifier. The padding and each child's size or weight
                    // are chained onto it separately, so children don't inherit the row's padding.
                    val modifier = Modifier
                    val rowModifier = modifier.padding(start = 20.dp, end = 16.dp)
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, centerVertically, p1, 48)
                    // The key hash and composition locals are read before the node starts, so they
                    // belong to this position; they are written onto the node below.
                    val compositeKeyHash = getCurrentCompositeKeyHashCode(p1, 0).hashCode()
                    val localMap = p1.currentCompositionLocalMap
                    val materializedModifier = p1.materializeModifier(rowModifier)
                    val node = ComposeUiNode.Companion
                    val factory = node.Constructor
                    // Creating or reusing a node needs an applier, so a missing one goes to
                    // invalidApplier first.
                    if (p1.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode pairs with the endNode after the icon, and every child
                    // between them is emitted into this node. On the first pass (inserting) a node
                    // is built from the factory; on later passes the existing one is reused.
                    p1.startReusableNode()
                    if (p1.inserting) {
                        p1.createNode(factory)
                    } else {
                        p1.useNode()
                    }
                    // The updater receives the measure policy and locals first, then the
                    // materialized modifier, with LayoutNodeSetup.setCompositeKeyHash evaluated as
                    // that call's second argument.
                    val updater = Updater<ComposeUiNode>(p1)
                    LayoutNodeSetup.setMeasurePolicyAndLocals(node, updater, measurePolicy, updater, localMap)
                    updater.set(
                        materializedModifier,
                        LayoutNodeSetup.setCompositeKeyHash(node, updater, compositeKeyHash, updater)
                    )

                    val scope = RowScopeInstance
                    val theme = CafeTheme

                    // The title uses body1 passed through nonScaledSp and the type1 color. It has
                    // no modifier, so it keeps its natural width.
                    val titleStyle = nonScaledSp(theme.getTypography(p1, 6).body1, false, p1, 0, 1)
                    val titleColor = theme.getColors(p1, 6).getType1(p1, 0)
                    Text(
                        this.title,
                        null,
                        titleColor,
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
                        titleStyle,
                        p1,
                        0,
                        0,
                        131066
                    )

                    Spacer(modifier.size(8.dp), p1, 6)

                    // weight(1.0f) from RowScopeInstance gives the subtitle only the width left by
                    // the title, gaps and icon. A long subtitle is therefore cut with an ellipsis
                    // instead of pushing the arrow out of the row.
                    val subtitleModifier = with(scope) { modifier.weight(1.0f) }
                    val subtitleStyle = nonScaledSp(theme.getTypography(p1, 6).body5, false, p1, 0, 1)
                    val subtitleColor = theme.getColors(p1, 6).getType3(p1, 0)
                    val ellipsis = TextOverflow.Ellipsis
                    Text(
                        this.subtitle,
                        subtitleModifier,
                        subtitleColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        ellipsis,
                        false,
                        1,
                        0,
                        null,
                        subtitleStyle,
                        p1,
                        0,
                        24960,
                        110584
                    )

                    Spacer(modifier.size(12.dp), p1, 6)

                    // The arrow has a null content description, so accessibility services treat it
                    // as decorative.
                    Image(
                        painterResource(R.drawable.ic_arrow_right, p1, 0),
                        null,
                        modifier.size(24.dp),
                        null,
                        null,
                        0.0f,
                        null,
                        p1,
                        Painter.`$stable` or 0x1b0,
                        120
                    )

                    // Closes the node opened by startReusableNode, so later siblings are not
                    // emitted into this row.
                    p1.endNode()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    p1.skipToGroupEnd()
                }
            }
        }
    }
}
