/*
 * Runs one of eleven composable or layout bodies behind a single three-argument function, chosen
 * by the switchIndex fixed at construction. Most branches read the second argument as the Composer
 * and the third as the changed-flags Int, then either emit UI or skip the group; branches that
 * take a scope or Modifier read it from the first argument. Indices 0 to 4 emit text or images and
 * return Unit, 6 and the default branch return a wrapped Modifier, 9 returns a MeasureResult, and
 * 7 and 8 rethrow the third argument. Each argument is cast to the type its branch expects, so a
 * mismatched argument throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.Function3
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.material3.k0
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasureScope
import androidx.glance.ImageKt
import androidx.glance.layout.SpacerKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.material3.TextKt
import androidx.compose.foundation.layout.RowScope

class ComposableLambdaDispatcher(
    val switchIndex: Int,
) : Function3<Any?, Any?, Any?> {
    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
    ): Any? {
        when (switchIndex) {
            0 -> {
                val composer = second as Composer
                val changed = third as Int
                // The first argument is true unless the changed bits under mask 0x11 equal 16, and
                // the low bit is passed as well; when shouldExecute returns false, the group is
                // skipped and its earlier output is kept.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Trace start and end events are emitted only while tracing is active, and
                    // each start is paired with a traceEventEnd after the body.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1440817,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.myhome.composable.ComposableSingletons\$MyHomeNavigationBarKt.lambda$1440817.<anonymous> (MyHomeNavigationBar.kt:38)",
                        )
                    }
                    // Shows the my_cafe string resource as text, with every other text parameter
                    // passed as null, zero or false.
                    TextKt.Text_Nvy7gAk(
                        R.string.stringResource(R.string.my_cafe, composer, 0),
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // This has the same shape as branch 0 but shows the notifications string.
            1 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -599296631,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.notice.composable.ComposableSingletons\$MyNoticeNavigationBarKt.lambda$-599296631.<anonymous> (MyNoticeNavigationBar.kt:41)",
                        )
                    }
                    TextKt.Text_Nvy7gAk(
                        R.string.stringResource(R.string.notifications, composer, 0),
                        null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val scope = first as RowScope
                val composer = second as Composer
                var changed = third as Int
                // When neither bit under mask 6 is set, the scope's change state is filled in
                // here: 4 if the composer reports that scope changed, 2 if not. For example,
                // changed = 0 with an unchanged scope becomes 2, and 2 and 0x13 is 2, not 18, so
                // the first argument below is true.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // Mask 0x13 brings the scope bits into the check, so the first argument is false
                // only when the masked value equals 18, as it does when changed is 18 itself.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            847701273,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.popular.adapter.vh.ComposableSingletons\$PopularMoreProgressComposableKt.lambda$847701273.<anonymous> (PopularMoreProgressComposable.kt:21)",
                        )
                    }
                    // Builds a skeleton row: a weighted text placeholder 90 dp tall tinted with
                    // the theme skeleton color, a 16 dp gap, then an 80 dp thumbnail placeholder
                    // clipped to the popular image shape.
                    val modifierCompanion = Modifier.Companion
                    // Because of weight(1.0f), the text placeholder takes the row width left over
                    // after the 16 dp spacer and the 80 dp thumbnail.
                    val textModifier =
                        SizeModifiers.height_3ABfNKs(
                            scope.weight(modifierCompanion, 1.0f),
                            Dp(90.0f),
                        )
                    val painter = PainterResources_androidKt.painterResource(R.drawable.text_item_placeholder, composer, 0)
                    val skeletonTint =
                        TintColorFilter.Companion.tint_xETnrds(
                            CafeTheme.INSTANCE.getColors(composer, 6).getSkeleton(composer, 0),
                        )
                    val scaleModes = ScaleMode.Companion
                    // FillBounds stretches the placeholder to its box whatever the drawable's
                    // aspect ratio.
                    val fillBounds = scaleModes.getFillBounds()
                    // The same flag value is used for both Image calls in this branch.
                    val imageFlags = Painter.`$stable` or 0x6030
                    androidx.compose.foundation.ImageKt.Image(painter, "", textModifier, null, fillBounds, 0.0f, skeletonTint, composer, imageFlags, 40)
                    androidx.compose.foundation.layout.SpacerKt.Spacer(
                        SizeModifiers.size_3ABfNKs(modifierCompanion, Dp(16.0f)),
                        composer,
                        6,
                    )
                    // Unlike the text placeholder, the thumbnail uses Crop, so the drawable keeps
                    // its aspect ratio while filling the 80 dp square.
                    val thumbnailModifier =
                        SizeModifiers.size_3ABfNKs(
                            ClipModifiers.clip(modifierCompanion, PopularShapes.INSTANCE.getPopularImageShape()),
                            Dp(80.0f),
                        )
                    androidx.compose.foundation.ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.img_80_placeholder, composer, 0),
                        "",
                        thumbnailModifier,
                        null,
                        scaleModes.getCrop(),
                        0.0f,
                        null,
                        composer,
                        imageFlags,
                        104,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1388676220,
                            changed,
                            -1,
                            "net.daum.android.cafe.activity.search.main.ComposableSingletons\$SearchTrendListKt.lambda$1388676220.<anonymous> (SearchTrendList.kt:48)",
                        )
                    }
                    // Draws the fire emoji drawable in a 22 dp square, scaled with Fit so the
                    // whole image stays visible.
                    val iconModifier = SizeModifiers.size_3ABfNKs(Modifier.Companion, Dp(22.0f))
                    androidx.compose.foundation.ImageKt.Image(
                        PainterResources_androidKt.painterResource(R.drawable.ic_emoji_fire, composer, 0),
                        "",
                        iconModifier,
                        null,
                        ScaleMode.Companion.getFit(),
                        0.0f,
                        null,
                        composer,
                        Painter.`$stable` or 0x61b0,
                        104,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val composer = second as Composer
                val changed = third as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1252784704,
                            changed,
                            -1,
                            "net.daum.android.cafe.appwidget.trend.ComposableSingletons\$TrendWidgetComposeKt.lambda$-1252784704.<anonymous> (TrendWidgetCompose.kt:262)",
                        )
                    }
                    // Uses Glance modifiers and images instead of foundation ones: a 24 dp logo, a
                    // 9 dp spacer, then the trend title image with no modifier passed.
                    val modifierCompanion = GlanceModifierChain.Companion
                    val logoModifier = GlanceSizeModifiers.size_3ABfNKs(modifierCompanion, Dp(24.0f))
                    val logo = ImageKt.ImageProvider(R.drawable.ic_24_cafelogo)
                    val scaleModes = GlanceScaleMode.Companion
                    ImageKt.Image_GCr5PR4(logo, "", logoModifier, scaleModes.getFit_Ae3V0ko(), null, composer, 48, 16)
                    SpacerKt.Spacer(
                        GlanceSizeModifiers.height_3ABfNKs(modifierCompanion, Dp(9.0f)),
                        composer,
                        0,
                        0,
                    )
                    ImageKt.Image_GCr5PR4(
                        ImageKt.ImageProvider(R.drawable.trend_title),
                        "",
                        null,
                        scaleModes.getFit_Ae3V0ko(),
                        null,
                        composer,
                        48,
                        20,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Emits nothing and touches no composer state, returning Unit whatever the arguments
            // are.
            5 -> {
                return Unit
            }
            6 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                val changed = third as Int
                // The replace group brackets the remembered value, so startReplaceGroup and
                // endReplaceGroup must stay paired on this path, around the trace calls as well.
                composer.startReplaceGroup(-598531573)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -598531573,
                        changed,
                        -1,
                        "net.daum.android.cafe.extension.blockClickable.<anonymous> (Modifier.kt:108)",
                    )
                }
                // The click handler is created only when the slot still holds Empty; later
                // compositions get the same stored instance back, which keeps the clickable input
                // stable.
                var onClick = composer.rememberedValue()
                if (onClick === Composer.Companion.getEmpty()) {
                    onClick = SuppliedValueFactory(3)
                    composer.updateRememberedValue(onClick)
                }
                // Returns the incoming modifier extended with clickable, passing false as its
                // second argument and the remembered handler as onClick.
                val clickableModifier =
                    ClickableModifiers.clickable_oSLSa3U(
                        modifier,
                        false,
                        onClick = onClick as Function0<Unit>,
                    )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return clickableModifier
            }
            7 -> {
                // Both rethrow branches ignore first and second and treat the third argument as
                // the exception; a value of any other type fails the cast with ClassCastException
                // instead.
                val throwable = third as Exception
                throw throwable
            }
            8 -> {
                val throwable = third as Exception
                throw throwable
            }
            9 -> {
                val scope = first as MeasureScope
                // Measures the child with the incoming constraints, unboxed from the Constraints
                // value class, and reports a layout of exactly the measured size.
                val placeable = (second as androidx.compose.ui.layout.Measurable).measure_BRTryo0((third as androidx.compose.ui.unit.Constraints).unbox_impl())
                // This is integer division, so a placeable 41 px tall puts the alignment line at
                // 20.
                val height = placeable.height / 2
                // Reports the corner-size alignment line at that half height for the parent to
                // read, and leaves placement to PlaceChildAction.
                return scope.layout(
                    placeable.width,
                    placeable.height,
                    mapOf(k0.getCornerSizeAlignmentLine() to height),
                    PlaceChildAction(placeable, 19),
                )
            }
            else -> {
                // The default branch wraps the modifier with nested scrolling tied to the IME
                // insets, inside its own replace group.
                val modifier = first as Modifier
                val composer = second as Composer
                val changed = third as Int
                composer.startReplaceGroup(-369978792)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -369978792,
                        changed,
                        -1,
                        "androidx.compose.foundation.layout.imeNestedScroll.<anonymous> (WindowInsetsConnection.android.kt:76)",
                    )
                }
                // The connection is built from the current composition's IME insets on the bottom
                // side and given to nestedScroll over the incoming modifier.
                val nestedScrollModifier =
                    NestedScrollModifiers.nestedScroll(
                        modifier,
                        WindowInsetsConnections.rememberWindowInsetsConnection_VRgvIgI(
                            InsetsHolder.Companion.current(composer, 6).getIme(),
                            InsetsSides.Companion.getBottom_JoeWqyM(),
                            composer,
                            48,
                        ),
                    )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Closes the group opened before tracing; leaving this out would leave the
                // composer's groups unbalanced.
                composer.endReplaceGroup()
                return nestedScrollModifier
            }
        }
    }
}
