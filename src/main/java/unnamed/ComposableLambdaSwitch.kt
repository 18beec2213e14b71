/*
 * Runs one of many small measure, modifier, animation and UI bodies behind a single three-argument
 * function type, and picks the body by caseIndex on every call. Cases 0 to 2 are measure blocks
 * that take a MeasureScope, a Measurable and Constraints and return what layout builds. Cases 3 to
 * 7 take a receiver, the Composer and a flag Int, and return a Modifier or an animation spec. Case
 * 8 onward emit UI and return Unit, and any index outside 0 to 28 runs the context-menu divider
 * body. Each case casts p1 to p3 to its own types, so arguments must match the instance's index or
 * a ClassCastException follows; the composable cases open a group or skip test, bracket work with
 * trace markers only while tracing is on, and close in reverse order.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.Dp
import kotlin.Function3
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.Measurable
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.node.ComposeUiNode

// Layout and composable lambdas that share one class; caseIndex picks the body.
class ComposableLambdaSwitch(@JvmField val caseIndex: Int) : Function3 {
    /**
     * Returns Any because the cases differ: layout cases return the layout result, cases 3, 6 and
     * 7 a Modifier, cases 4 and 5 an animation spec, and all others Unit. Every branch returns
     * from inside itself, so the when is never used as a value.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (caseIndex) {
            // Horizontal inset measure block; PlacementSpacing.horizontalInset is read on each
            // call, so a new value takes effect on the next measure pass.
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Rounds the Dp inset to whole pixels once and reuses that one value for
                // measuring, for the reported width and for InsetPlacement, so all three agree; an
                // inset that rounds to 8 px gives doubleInset 16.
                val roundToPx = scope.roundToPx_0680j_4(PlacementSpacing.horizontalInset)
                // unbox_impl exposes the packed Long form of the Constraints, which is the form
                // the offset helper takes.
                val constraintsValue = constraints.unbox_impl()
                val doubleInset = roundToPx * 2
                // Measure wider by the inset on both sides, then report the narrower size.
                val placeable = measurable.measure_BRTryo0(
                    ConstraintsOffsets.offset_NN6Ew_U(constraintsValue, doubleInset, 0),
                )
                // Height is passed through as measured, since only the width was offset in this
                // case.
                val height = placeable.height
                // A child measured 316 px wide with doubleInset 16 reports a 300 px wide layout.
                // Mask 4 marks the third parameter, the alignment lines, as defaulted, so the null
                // there is ignored; InsetPlacement gets the pixel inset, the flag 1 and the
                // placeable.
                return MeasureScope.`layout$default`(
                    scope,
                    placeable.width - doubleInset,
                    height,
                    null,
                    InsetPlacement(roundToPx, 1, placeable),
                    4,
                    null,
                )
            }


            // Vertical counterpart of case 0: the inset comes from PlacementSpacing.verticalInset,
            // only the height is offset, and InsetPlacement gets flag 0 instead of 1.
            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The same rounded value serves for the measure offset, the reported height and
                // the placement, so they stay in step.
                val roundToPx = scope.roundToPx_0680j_4(PlacementSpacing.verticalInset)
                val constraintsValue = constraints.unbox_impl()
                val doubleInset = roundToPx * 2
                // Measure taller by the inset on both sides, then report the shorter size.
                val placeable = measurable.measure_BRTryo0(
                    ConstraintsOffsets.offset_NN6Ew_U(constraintsValue, 0, doubleInset),
                )
                // With doubleInset 16, a child measured 216 px tall reports a 200 px tall layout,
                // while its width is reported as measured.
                val layoutHeight = placeable.height - doubleInset
                return MeasureScope.`layout$default`(
                    scope,
                    placeable.width,
                    layoutHeight,
                    null,
                    InsetPlacement(roundToPx, 0, placeable),
                    4,
                    null,
                )
            }


            // Pass-through measure block: the child is measured with the incoming constraints
            // untouched, and the layout takes exactly the child's size.
            2 -> {
                val scope = p1 as MeasureScope
                val placeable = (p2 as Measurable).measure_BRTryo0((p3 as Constraints).unbox_impl())
                // Uses the layout form with one more block argument, RulersBlock(16), placed
                // before the placement block PlaceBlock(placeable, 4); mask 4 again defaults only
                // the alignment lines.
                return MeasureScope.`layout$default`(
                    scope,
                    placeable.width,
                    placeable.height,
                    null,
                    RulersBlock(16),
                    PlaceBlock(placeable, 4),
                    4,
                    null,
                )
            }


            // Modifier lambda that returns the incoming Modifier with a top border added, wrapped
            // in a replace group whose key is also the trace key.
            3 -> {
                val mod = p1 as Modifier
                val composer = p2 as Composer
                val int = p3 as Int
                // The group opened here is closed by endReplaceGroup just before the return; no
                // path leaves early, so the group stays balanced for the composer.
                composer.startReplaceGroup(-1528448186)
                // Tracing is tested on entry and again before the end marker; the flags Int is
                // forwarded to the trace call unchanged.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1528448186,
                        int,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.BottomTabBar.<anonymous> (CafeBottomTabBar.kt:88)",
                    )
                }
                // int and 0xe keeps only bits 1 to 3 of the flags, the change state of the
                // Modifier parameter, and forwards them as the callee's flags; the border value is
                // read from BottomTabBarDefaults in this same composition.
                val result = BorderModifiers.borderTop(
                    mod,
                    BottomTabBarDefaults.INSTANCE.getTopBorder(composer, 6),
                    composer,
                    int and 0xe,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }


            // Returns an animation spec for dropdown content, chosen by isTransitioningTo(false,
            // true) on the AnimatedVisibilityScope, inside its own replace group.
            4 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val int = p3 as Int
                composer.startReplaceGroup(1357169234)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1357169234,
                        int,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeDropdownMenuContent.<anonymous> (CafeDropDownMenu.kt:164)",
                    )
                }
                // True branch: first argument 120 with LinearOutSlowIn easing, and mask 2 marks
                // the second argument as defaulted, so its 0 is ignored. False branch: first
                // argument 1 and second 74, with mask 4 defaulting the easing in place of the
                // null.
                val spec = if (scope.isTransitioningTo(
                        false,
                        true,
                    )
                ) AnimationSpecs.`tween$default`(
                    120,
                    0,
                    Easings.getLinearOutSlowInEasing(),
                    2,
                    null,
                )
                else AnimationSpecs.`tween$default`(
                    1,
                    74,
                    null,
                    4,
                    null,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The group is closed before the spec is returned, whichever branch produced it.
                composer.endReplaceGroup()
                return spec
            }


            // Same shape as case 4 with other values and its own group key.
            5 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val int = p3 as Int
                composer.startReplaceGroup(1075689918)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1075689918,
                        int,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeDropdownMenuContent.<anonymous> (CafeDropDownMenu.kt:190)",
                    )
                }
                // True gives first argument 30 and false gives 75; mask 6 defaults both the second
                // and third arguments in each branch, so only the first value is taken.
                val spec = if (scope.isTransitioningTo(
                        false,
                        true,
                    )
                ) {
                    AnimationSpecs.`tween$default`(
                        30,
                        0,
                        null,
                        6,
                        null,
                    )
                } else {
                    AnimationSpecs.`tween$default`(
                        75,
                        0,
                        null,
                        6,
                        null,
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return spec
            }


            // Modifier lambda that adds top padding equal to the status bar height, in a replace
            // group.
            6 -> {
                val mod = p1 as Modifier
                val composer = p2 as Composer
                val int = p3 as Int
                composer.startReplaceGroup(467678790)
                if (isTraceInProgress()) {
                    traceEventStart(
                        467678790,
                        int,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.NavigationBar.<anonymous>.<anonymous> (CafeNavigationBar.kt:115)",
                    )
                }
                // Mask 13 is binary 1101, so the first, third and fourth padding values are
                // defaulted and only the second, the status bar height, is used; the 0.0f
                // placeholders are ignored.
                val result = PaddingKt.`padding_qDBjuR0$default`(
                    mod,
                    0.0f,
                    StatusBarMetrics.INSTANCE.getStatusBarHeight_DwT6o7Y(false, composer, 48, 1),
                    0.0f,
                    0.0f,
                    13,
                    null,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // The group ends after the padded Modifier is built and before it is returned.
                composer.endReplaceGroup()
                return result
            }


            // Modifier lambda that adds a bottom border to the incoming Modifier.
            7 -> {
                val mod = p1 as Modifier
                val composer = p2 as Composer
                val int = p3 as Int
                composer.startReplaceGroup(1057362027)
                if (isTraceInProgress()) {
                    traceEventStart(
                        1057362027,
                        int,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.common.NavigationBar.<anonymous>.<anonymous> (CafeNavigationBar.kt:120)",
                    )
                }
                // The stroke width is the dimension resource navigation_bar_bottom_height and the
                // color is line3 from the theme colors, both resolved through the composer; the
                // Modifier's change bits are forwarded as in case 3.
                val result = BorderModifiers.borderBottom(
                    mod,
                    BorderStrokes.BorderStroke_cXLIe8U(
                        DimensionResources.dimensionResource(
                            R.dimen.navigation_bar_bottom_height,
                            composer,
                            0,
                        ),
                        CafeTheme.INSTANCE.getColors(composer, 6).getLine3(composer, 0),
                    ),
                    composer,
                    int and 0xe,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }


            // Content wrapper: p1 is a composable content function taking the Composer and flags,
            // and this body invokes it unless the composer skips.
            8 -> {
                val content = p1 as Function2
                val composer = p2 as Composer
                var int = p3 as Int
                BasicTextFieldSingletons.INSTANCE
                // Bits 1 and 2 (mask 6) carry the caller's knowledge of whether content changed;
                // when both are 0 the state is unknown, so changedInstance, which compares by
                // identity, decides it and merges 4 (changed) or 2 (same).
                if ((int and 6) == 0) {
                    int = int or if (!composer.changedInstance(content)) {
                        2
                    } else {
                        4
                    }
                }
                // Example: flags 16 with the same content instance become 18, and 18 and 0x13 is
                // 18, so false is passed and the composer may skip. With a new instance they
                // become 20, 20 and 0x13 is 16, and the body runs. Bit 0 goes in as the second
                // argument.
                if (composer.shouldExecute(
                        (int and 0x13) != 18,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            759698998,
                            int,
                            -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$759698998.<anonymous> (BasicTextField.kt:814)",
                        )
                    }
                    // The helper invokes content with the composer and the content's own change
                    // bits; the trace section opened above is closed only when the helper returns
                    // true.
                    if (ComposeHelpers.invokeAndCheckTracing(composer, int and 0xe, content)) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the content composed earlier in this group is kept as it was.
                    composer.skipToGroupEnd()
                }
                // The returned Unit carries nothing; the output of this case is what the composer
                // recorded.
                return Unit
            }


            // Same body as case 8 in every step, differing only in its trace key.
            9 -> {
                val content = p1 as Function2
                val composer = p2 as Composer
                var int = p3 as Int
                BasicTextFieldSingletons.INSTANCE
                if ((int and 6) == 0) {
                    int = int or if (!composer.changedInstance(content)) {
                        2
                    } else {
                        4
                    }
                }
                if (composer.shouldExecute(
                        (int and 0x13) != 18,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            486633673,
                            int,
                            -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$486633673.<anonymous> (BasicTextField.kt:971)",
                        )
                    }
                    if (ComposeHelpers.invokeAndCheckTracing(composer, int and 0xe, content)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Same body as case 8 in every step, differing only in its trace key.
            10 -> {
                val content = p1 as Function2
                val composer = p2 as Composer
                var int = p3 as Int
                BasicTextFieldSingletons.INSTANCE
                if ((int and 6) == 0) {
                    int = int or if (!composer.changedInstance(content)) {
                        2
                    } else {
                        4
                    }
                }
                if (composer.shouldExecute(
                        (int and 0x13) != 18,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            444370233,
                            int,
                            -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$444370233.<anonymous> (BasicTextField.kt:1015)",
                        )
                    }
                    if (ComposeHelpers.invokeAndCheckTracing(composer, int and 0xe, content)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Same body as case 8 in every step, differing only in its trace key.
            11 -> {
                val content = p1 as Function2
                val composer = p2 as Composer
                var int = p3 as Int
                BasicTextFieldSingletons.INSTANCE
                if ((int and 6) == 0) {
                    int = int or if (!composer.changedInstance(content)) {
                        2
                    } else {
                        4
                    }
                }
                if (composer.shouldExecute(
                        (int and 0x13) != 18,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -665310900,
                            int,
                            -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$-665310900.<anonymous> (BasicTextField.kt:1055)",
                        )
                    }
                    if (ComposeHelpers.invokeAndCheckTracing(composer, int and 0xe, content)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Content lambda with a Boolean receiver that is only cast; nothing is emitted between
            // the trace markers.
            12 -> {
                p1 as Boolean
                val composer = p2 as Composer
                val int = p3 as Int
                CafeAsyncAdSingletons.INSTANCE
                // 0x11 keeps bit 0 and bit 4; parameters count as changed unless bit 4 is set with
                // bit 0 clear, so flags 16 give false and allow skipping, while 17 or 0 give true.
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -912069279,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.ad.ComposableSingletons\$CafeAsyncAdKt.lambda\$-912069279.<anonymous> (CafeAsyncAd.kt:16)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Same steps as case 12, with its own trace key.
            13 -> {
                p1 as Boolean
                val composer = p2 as Composer
                val int = p3 as Int
                CafeAsyncAdSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1022821683,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.ad.ComposableSingletons\$CafeAsyncAdKt.lambda\$-1022821683.<anonymous> (CafeAsyncAd.kt:34)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Unlike the other content cases, this one has no skip test and no group; it only
            // requires p1 and brackets an empty section with trace markers.
            14 -> {
                p2 as Composer
                val int =
                    p3 as Int
                CafeAsyncAdSingletons.INSTANCE
                // p1!! throws NullPointerException on a null first argument before any trace
                // marker starts.
                p1!!
                if (isTraceInProgress()) {
                    traceEventStart(
                        254110870,
                        int,
                        -1,
                        "net.daum.android.cafe.v5.presentation.screen.composable.ad.ComposableSingletons\$CafeAsyncAdKt.lambda\$254110870.<anonymous> (CafeAsyncAd.kt:56)",
                    )
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }


            // TabBarScope receiver that is only cast; otherwise the same skip test and trace
            // markers as case 12.
            15 -> {
                p1 as TabBarScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeBottomTabBarComposeViewSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1753355967,
                            int,
                            -1,
                            "net.daum.android.cafe.widget.cafelayout.tabbar.ComposableSingletons\$CafeBottomTabBarComposeViewKt.lambda\$1753355967.<anonymous> (CafeBottomTabBarComposeView.kt:23)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // RowScope content with case 12's skip test and nothing emitted; it differs from case
            // 17 only in its trace key.
            16 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeBottomTabBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -984264319,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeBottomTabBarKt.lambda\$-984264319.<anonymous> (CafeBottomTabBar.kt:250)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // RowScope content with case 12's skip test and nothing emitted; it differs from case
            // 16 only in its trace key.
            17 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeBottomTabBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1243419375,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeBottomTabBarKt.lambda\$1243419375.<anonymous> (CafeBottomTabBar.kt:260)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Takes a List receiver it only casts; same skip test and empty body as case 12.
            18 -> {
                p1 as List<*>
                val composer = p2 as Composer
                val int = p3 as Int
                CafeHorizontalPagerSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            108486880,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$108486880.<anonymous> (CafeHorizontalPager.kt:211)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Same as case 18 apart from the trace key.
            19 -> {
                p1 as List<*>
                val composer = p2 as Composer
                val int = p3 as Int
                CafeHorizontalPagerSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -885673812,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$-885673812.<anonymous> (CafeHorizontalPager.kt:260)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Shows the String p1 as Text centered in a Box that is 200 dp tall, and skips when
            // the String is unchanged.
            20 -> {
                val str = p1 as String
                val composer = p2 as Composer
                var int = p3 as Int
                CafeHorizontalPagerSingletons.INSTANCE
                // changed compares by equality, not identity, so an equal but distinct String
                // counts as the same and merges 2.
                if ((int and 6) == 0) {
                    int = int or if (!composer.changed(str)) {
                        2
                    } else {
                        4
                    }
                }
                if (composer.shouldExecute(
                        (int and 0x13) != 18,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            630461579,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.pager.ComposableSingletons\$CafeHorizontalPagerKt.lambda\$630461579.<anonymous> (CafeHorizontalPager.kt:398)",
                        )
                    }
                    // Box setup: 200 dp height, content centered, and false for propagating the
                    // minimum constraints to the child.
                    val mod = SizeModifiers.height_3ABfNKs(Modifier.Companion, Dp(200.0f))
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.Companion.center, false)
                    // The key hash and the local map are read before the node starts, then written
                    // onto the node through the Updater below.
                    val compositeKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    // materializeModifier resolves composed modifier elements against this
                    // composer before the modifier is set on the node.
                    val materialized = ComposedModifierKt.materializeModifier(composer, mod)
                    val nodeFactory = ComposeUiNode.Companion
                    val nodeConstructor = nodeFactory.constructor
                    // Inline Box layout node: create or reuse it, then apply policy, locals and modifier.
                    if (composer.applier == null) {
                        // Reached only when the composer has no applier to receive a layout node.
                        Composables.invalidApplier()
                    }
                    // Opens the node that endNode closes below; everything composed in between,
                    // including the Text, belongs to this node.
                    composer.startReusableNode()
                    // While inserting, a new node is built from the ComposeUiNode constructor; on
                    // recomposition the existing node is reused and only updated.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    // The measure policy and composition locals are written first, then the
                    // materialized modifier together with the composite key hash.
                    LayoutNodeHelpers.setMeasurePolicyAndLocals(nodeFactory, updater, measurePolicy, updater, localMap)
                    Updater.set_impl(
                        updater,
                        materialized,
                        LayoutNodeHelpers.applyCompositeKeyHash(nodeFactory, updater, compositeKeyHash, updater),
                    )
                    // Text gets the String with int and 0xe as its flags, so its own skip test
                    // reuses the change state found above. Mask 262142 is 2^18 minus 2, with bits
                    // 1 to 17 set, so every argument but the text is defaulted and the nulls and
                    // zeros are ignored.
                    TextKt.Text_Nvy7gAk(
                        str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, int and 0xe, 0, 262142,
                    )
                    // endNode must come after the Text call, so the Text node is attached as a
                    // child of this Box and not as a sibling.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Empty RowScope content with case 12's skip test, and its own trace key.
            21 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeNavigationBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -338206728,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$-338206728.<anonymous> (CafeNavigationBar.kt:51)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Empty RowScope content with case 12's skip test, and its own trace key.
            22 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeNavigationBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1891859133,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$-1891859133.<anonymous> (CafeNavigationBar.kt:52)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // BoxContentScope receiver, otherwise the same empty skip-and-trace body as case 12.
            23 -> {
                p1 as BoxContentScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeNavigationBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1023701884,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$-1023701884.<anonymous> (CafeNavigationBar.kt:232)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Close button: the close icon is shown through the navigation image button, with a
            // click action kept across recompositions.
            24 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeNavigationBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -42314977,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$-42314977.<anonymous> (CafeNavigationBar.kt:286)",
                        )
                    }
                    val painter = PainterResources_androidKt.painterResource(R.drawable.ic_nav_44_close, composer, 0)
                    // rememberedValue returns Composer.Companion.empty the first time this slot is
                    // composed; only then is ClickActions(26) created and stored, so later
                    // recompositions pass the same instance to the button.
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered === Composer.Companion.empty) {
                        remembered = ClickActions(26)
                        composer.updateRememberedValue(remembered)
                    }
                    // Mask 25 is binary 11001, which defaults the first, fourth and fifth
                    // arguments (the null, false and 0L), so only the painter, the "close"
                    // description and the click action are taken; the action is cast to
                    // Function0<Unit>.
                    NavigationButtons.CafeNavigationImageButton_FHprtrg(
                        null, painter, "close", false, 0L, remembered as Function0<Unit>, composer,
                        (Painter.`$stable` shl 3) or 0x30180, 25,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Same as case 24 except that the remembered action is ClickActions(25) and the trace
            // key differs.
            25 -> {
                p1 as RowScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeNavigationBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            964607712,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$964607712.<anonymous> (CafeNavigationBar.kt:293)",
                        )
                    }
                    val painter = PainterResources_androidKt.painterResource(R.drawable.ic_nav_44_close, composer, 0)
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered === Composer.Companion.empty) {
                        remembered = ClickActions(25)
                        composer.updateRememberedValue(remembered)
                    }
                    NavigationButtons.CafeNavigationImageButton_FHprtrg(
                        null, painter, "close", false, 0L, remembered as Function0<Unit>, composer,
                        (Painter.`$stable` shl 3) or 0x30180, 25,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // TitleScope content that shows the literal text "Test"; Text gets fixed flags 6, and
            // the same 262142 mask as in case 20 defaults every other argument.
            26 -> {
                p1 as TitleScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafeNavigationBarSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1177458806,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafeNavigationBarKt.lambda\$1177458806.<anonymous> (CafeNavigationBar.kt:300)",
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        "Test", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // Lazy item content that shows a footer loading bar across the full width.
            27 -> {
                p1 as LazyItemContentScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafePagingLazyColumnSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1854476814,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.ComposableSingletons\$CafePagingLazyColumnKt.lambda\$1854476814.<anonymous> (CafePagingLazyColumn.kt:111)",
                        )
                    }
                    // The fillMaxWidth mask 1 defaults the fraction, so the 0.0f is ignored and
                    // the bar spans the whole width; the bar is given fixed flags 6 and mask 0.
                    FooterLoadingBars.CafeFooterLoadingBar(
                        SizeModifiers.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        composer,
                        6,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            // BoxContentScope content with the same empty skip-and-trace body as case 12.
            28 -> {
                p1 as BoxContentScope
                val composer = p2 as Composer
                val int = p3 as Int
                CafePullRefreshSingletons.INSTANCE
                if (composer.shouldExecute(
                        (int and 0x11) != 16,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -43756379,
                            int,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.ComposableSingletons\$CafePullRefreshKt.lambda\$-43756379.<anonymous> (CafePullRefresh.kt:18)",
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }


            else -> {
                // Context-menu divider drawn from the ContextMenuColors in p1; every caseIndex not
                // matched above, negatives and values over 28 included, runs this branch.
                val sk = p1 as androidx.compose.foundation.contextmenu.ContextMenuColors
                val composer = p2 as Composer
                var int = p3 as Int
                ContextMenuUiSingletons.INSTANCE
                // The colors are compared with changed, by equality, and 4 or 2 is merged in, as
                // in the other single-parameter content cases.
                if ((int and 6) == 0) {
                    int = int or if (!composer.changed(sk)) {
                        2
                    } else {
                        4
                    }
                }
                // Same 0x13 test as case 8: unchanged colors with bit 4 set and bit 0 clear give
                // 18 and allow the skip.
                if (composer.shouldExecute(
                        (int and 0x13) != 18,
                        int and 1,
                    )
                ) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1455401925,
                            int,
                            -1,
                            "androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUiKt.lambda\$-1455401925.<anonymous> (ContextMenuUi.kt:305)",
                        )
                    }
                    // The modifier is built inside out: vertical padding from the menu dimensions,
                    // then full width, then the divider height, then a background in the icon
                    // color.
                    val companion = Modifier.Companion
                    // The padding mask 1 defaults the horizontal value, so only the divider's
                    // vertical padding applies; the background mask 2 defaults the shape, and Box
                    // gets flags 0.
                    val dimensions = ContextMenuDimensions.INSTANCE
                    // Divider: padded, full-width box of divider height filled with the icon color.
                    BoxKt.Box(
                        BackgroundKt.`background_bw27NRU$default`(
                            SizeModifiers.height_3ABfNKs(
                                SizeModifiers.`fillMaxWidth$default`(
                                    PaddingKt.`padding_VpY3zN4$default`(
                                        companion,
                                        0.0f,
                                        dimensions.getDividerVerticalPadding_D9Ej5fM(),
                                        1,
                                        null,
                                    ),
                                    0.0f,
                                    1,
                                    null,
                                ),
                                dimensions.getDividerHeight_D9Ej5fM(),
                            ),
                            sk.getIconColor_0d7_KjU(),
                            null,
                            2,
                            null,
                        ),
                        composer,
                        0,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the divider composed earlier, so a new ContextMenuColors that
                    // is equal to the last one draws nothing new.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}
