/*
 * Three composable callbacks share one class, picked by branch, for the app widget identified by
 * appWidgetId. Branches 0 and 1 call a title composable again with the same id and the stored
 * changed flags, the way a restart callback does. The default branch is a composable body. Unless
 * the composer lets it skip, it builds a full-size, padded, clickable background whose click runs
 * WidgetSchemeTabAction with one scheme parameter, and it lays out a Column inside that
 * background. This work sits inside optional trace events.
 */
package unnamed

import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnKt
import net.daum.android.cafe.appwidget.popular.WidgetSchemeTabAction
import androidx.compose.runtime.ComposerKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.unit.Dp

public class WidgetLambda(
    public val appWidgetId: Int,
    public val changedFlags: Int,
    public val branch: Int
) : (Any?, Any?) -> Any? {

    /**
     * p1 is the composer in every branch, while p2 is read only in the default branch, as the
     * changed flags for this call.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val composer = p1 as ComposerState
                // Bit 0 is set on the stored changedFlags before they are passed back to the
                // composable.
                HomeHotPlaceListItemKt.HomeHotPlaceTitle(
                    appWidgetId,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )

                return Unit
            }

            1 -> {
                val composer = p1 as ComposerState
                HomeTitleKt.HomeTitleEmoji(
                    appWidgetId,
                    composer,
                    RecomposeScopeImplKt.updateChangedFlags(1 or changedFlags)
                )

                return Unit
            }

            else -> {
                val composer = p1 as ComposerState
                val changed = p2 as Int
                // The low two bits of changed decide whether skipping is allowed: for example,
                // changed 6 gives 6 and 3 = 2, so the first argument is false and the composer may
                // skip the body.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The start and end of the trace are both guarded by isTraceInProgress, so
                    // they stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -874901002,
                            changed,
                            -1,
                            "net.daum.android.cafe.appwidget.trend.Widget1x1Icon.<anonymous> (TrendWidgetCompose.kt:248)"
                        )
                    }
                    // Fills the widget, pads three sides by 15 dp and the last by 0 dp, and then
                    // applies the background resolved for this appWidgetId and changedFlags.
                    val modifier = WidgetBackground.`background_PLcKuY0$default`(
                        PaddingKt.padding_qDBjuR0(
                            WidgetSizeModifiers.fillMaxHeight(WidgetSizeModifiers.fillMaxWidth(WidgetModifier.Companion)),
                            Dp.constructor_impl(15.0f),
                            Dp.constructor_impl(15.0f),
                            Dp.constructor_impl(15.0f),
                            Dp.constructor_impl(0.0f)
                        ),
                        WidgetResources.getWidgetBackground(appWidgetId, changedFlags, composer, 0),
                        0,
                        null,
                        6,
                        null
                    )
                    // The click action carries a single parameter that pairs a fixed key with the
                    // trend page scheme.
                    val actionMap = arrayOf<ActionParams.Entry>(
                        ActionParams.Key("daumcafe").to(WidgetResources.getTrendPageScheme())
                    )
                    // A click anywhere in the padded background runs WidgetSchemeTabAction as a
                    // callback with that parameter.
                    val clickableModifier = WidgetClickActions.clickable(
                        modifier,
                        CallbackActions.actionRunCallback(
                            WidgetSchemeTabAction::class.java,
                            ActionParamsFactory.actionParametersOf(*actionMap)
                        )
                    )
                    val alignment = Alignment.Companion
                    val horizontalAlignment = alignment.getStart_PGIyAqw()
                    // The column's content is aligned to the top and to the start.
                    ColumnKt.Column_K4GKKTE(
                        clickableModifier,
                        alignment.getTop_mnfRV0w(),
                        horizontalAlignment,
                        WidgetComposableSingletons.INSTANCE.`getLambda$_1252784704$app`(),
                        composer,
                        3072,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When the body is skipped, the composer jumps past this group and keeps the
                    // output it already has.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
