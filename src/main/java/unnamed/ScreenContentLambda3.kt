/*
 * One function object serves four lambda bodies, chosen by caseIndex. Cases 0 and 1 are composable
 * content blocks: p0 is the Composer and p1 the changed flags, they skip when allowed, bracket
 * their work with trace events while tracing, and cache a click wrapper around callback in the
 * composition. Case 0 draws a navigation bar with a back button; case 1 draws a rounded, shadowed,
 * bordered box holding an uppercase login label. Cases 2 and 3 forward callback with a
 * TextEditorScope and a Float to TextEditorKt.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import com.kakao.kandinsky.textedit.TextEditorKt
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBarTemplate
import java.util.Locale
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt

class ScreenContentLambda3(
    val caseIndex: Int,
    val callback: Function0<Unit>
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = p0 as Composer
                val intValue = p1 as Int
                // When the low two bits of intValue equal 2 (for example 2 or 6) the first
                // argument is false and the composer may skip the whole group; for any other
                // value, such as 0 or 3, the body is requested to run.
                if (!composer.shouldExecute((intValue and 3) != 2, intValue and 1)) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        // Trace markers are emitted only while a trace is recording, and each
                        // start is paired with the end call after the body.
                        traceEventStart(
                            4319749,
                            intValue,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.create.CreateGuideScreen.<anonymous> (CreateGuideScreen.kt:38)"
                        )
                    }
                    val template = NavigationBarTemplate.NO_TITLE_WITH_LEFT_BACK
                    val changed = composer.changed(callback)
                    // The handler lives in the composition's remembered slot: it is rebuilt only
                    // on first composition, when the slot is empty, or when callback changed, so
                    // later recompositions reuse the same instance.
                    var clickHandler = composer.rememberedValue()
                    if (changed || clickHandler == Composer.Companion.empty) {
                        clickHandler = NavigationButtonClickHandler(
                            callback,
                            14
                        )
                        composer.updateRememberedValue(clickHandler)
                    }
                    CafeNavigationBar(
                        null,
                        template,
                        null,
                        clickHandler as NavigationButtonListener?,
                        composer,
                        48,
                        5
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            1 -> {
                val composer = p0 as Composer
                val intValue = p1 as Int
                if (!composer.shouldExecute(
                        (intValue and 3) != 2, intValue and 1
                    )
                ) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            970536203,
                            intValue,
                            -1,
                            "net.daum.android.cafe.v5.presentation.screen.home.composable.HomeTopLoggedOut.<anonymous> (HomeTopContent.kt:81)"
                        )
                    }
                    // The modifier chain is built outward to inward: a 5dp shadow, a 0.6dp grey
                    // border, a white background, the click handling, then 20dp horizontal and 8dp
                    // vertical padding; RoundedCornerShape(50) means 50 percent corners, giving a
                    // pill shape, and putting padding after the clickable makes the padded area
                    // part of the touch target.
                    val shadowed = ShadowKt.shadow(
                        Modifier.Companion,
                        Dp.constructor_impl(5.0f),
                        RoundedCornerShape(50)
                    )
                    val borderWidth = Dp.constructor_impl(0.6f)
                    val theme = CafeTheme
                    val lineGrey = theme.getColors(composer, 6).getBtnLineGrey(composer, 0)
                    val borderShape = RoundedCornerShape(50)
                    val bordered =
                        BorderKt.border_xT4_qwU(
                            shadowed,
                            borderWidth,
                            lineGrey,
                            borderShape
                        )
                    val withBackground = BackgroundKt.background(
                        bordered,
                        theme.getColors(
                            composer,
                            6
                        ).getBtnWhite(composer, 0)
                    )
                    // Same remember pattern as the navigation handler: a new wrapper is built only
                    // on first composition or when callback changes.
                    val changed = composer.changed(callback)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick == Composer.Companion.empty) {
                        onClick = IndexedFunction0(11, callback)
                        composer.updateRememberedValue(onClick)
                    }
                    val padded =
                        PaddingKt.padding(
                            ButtonClickableKt.buttonClickable(
                                withBackground,
                                onClick = onClick as Function0<Unit>
                            ),
                            Dp.constructor_impl(20.0f), Dp.constructor_impl(8.0f)
                        )
                    val alignment = Alignment2.Companion.topStart
                    // A Box-style policy that aligns its content to the top-start corner without
                    // propagating minimum constraints.
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(
                        alignment,
                        false
                    )
                    // This block emits a layout node inline: it reads the key hash and local map,
                    // materializes the modifier, then opens a node whose content is the Text
                    // emitted before endNode.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(
                        composer,
                        0
                    ).hashCode()
                    val compositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(composer, padded)
                    val composeNodeCompanion = ComposeUiNode.Companion
                    val constructorLambda = composeNodeCompanion.constructor
                    // A node can only be emitted under an applier; invalidApplier raises an error
                    // otherwise.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition the node is created; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(constructorLambda)
                    } else {
                        composer.useNode()
                    }
                    // The updater writes the measure policy, composition locals, key hash and
                    // materialized modifier onto the current node.
                    val updater = ComposerUpdater.constructor_impl(composer)
                    Preconditions3.setMeasurePolicyAndLocalMap(composeNodeCompanion, updater, measurePolicy, updater, compositionLocalMap)
                    ComposerUpdater.set_impl(
                        updater,
                        materialized,
                        Preconditions3.updateCompositeKeyHash(composeNodeCompanion, updater, compositeKeyHash, updater)
                    )
                    // Uppercasing with Locale.ROOT keeps the label the same on every device
                    // locale, for example avoiding the Turkish dotted capital I.
                    val loginText = R.string.stringResource(
                        R.string.login,
                        composer,
                        0
                    ).uppercase(Locale.ROOT)
                    TextKt.Text_Nvy7gAk(
                        loginText,
                        null,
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
                        composer,
                        0,
                        0,
                        262142
                    )
                    // Closes the node opened by startReusableNode; the Text above becomes its only
                    // child.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }

            // p0 must be a TextEditorScope and p1 a Float or the casts throw; every caseIndex
            // other than 0, 1 and 2 falls to the onValueChanged branch.
            2 -> return TextEditorKt.onValueSelected(callback, p0 as TextEditorScope, p1 as Float)

            else -> return TextEditorKt.onValueChanged(callback, p0 as TextEditorScope, p1 as Float)
        }
    }
}
