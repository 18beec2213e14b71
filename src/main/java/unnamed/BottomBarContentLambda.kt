/*
 * Supplies the row content for two bottom bars as one Compose function object that takes a
 * RowScope, the current Composer and a change mask. The constructor that is called fixes the
 * variant and the captured values, and invoke branches on that variant. Both branches follow the
 * same steps: fold the scope's change state into the mask, skip the group when nothing changed,
 * and otherwise emit buttons between optional trace markers. The first branch sends three taps
 * through one callback with indices 0, 1 and 2, remembering a wrapper for each; the second wires
 * two buttons to separate callbacks and gives them opposite values of expanded.
 */
package unnamed

import kotlin.Function1
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// Content of two bottom bars: variant 0 is the open-search article tab bar, any other variant the bookmark edit bar.
@OptIn(InternalComposeApi::class, ComposeCompilerApi::class)
class BottomBarContentLambda : Function3<RowScope, Composer, Int, Unit> {
    /**
     * Selects the branch in invoke: only the String constructor sets 0, and only the two-Function0
     * constructor sets 1.
     */
    val variant: Int
    /**
     * The runtime types of this field and secondCapture depend on variant, and invoke's casts rely
     * on the constructors keeping the two in step.
     */
    val firstCapture: Any
    /**
     * Variant 0 hands this to the more button; variant 1 passes it to the first button and its
     * negation to the second.
     */
    val expanded: Boolean
    val secondCapture: Function<*>

    constructor(firstCapture: String, expanded: Boolean, secondCapture: Function1<*, *>) {
        this.variant = 0
        this.firstCapture = firstCapture
        this.expanded = expanded
        this.secondCapture = secondCapture
    }

    constructor(firstCapture: Function0<*>, secondCapture: Function0<*>, expanded: Boolean) {
        this.variant = 1
        this.firstCapture = firstCapture
        this.expanded = expanded
        this.secondCapture = secondCapture
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        when (variant) {
            0 -> {
                val s1 = firstCapture as String
                val block = secondCapture as Function1<Int, Unit>
                // When the scope bits (mask 6) are 0 the caller did not know, so the composer is
                // asked: 4 means changed, 2 means the same.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                // The first argument is false only when bits 0x13 read exactly 18, that is, the
                // scope is reported unchanged (2) with bit 16 set and bit 0 clear; a changed scope
                // (4) can never give 18.
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1167420702, dirty, -1,
                            "net.daum.android.cafe.v5.presentation.screen.composable.common.OpenSearchArticleBottomTabBar.<anonymous> (ArticlePostBottomTabBar.kt:58)"
                        )
                    }
                    val id = R.drawable.ic_nav_24_landing
                    val local = painterResource(id, composer, 0)
                    // The wrapper is rebuilt only when block changed or its slot is still empty,
                    // so the button gets the same instance across recompositions.
                    val blockChanged = composer.changed(block)
                    // Remembered slots are read in call order, so the three wrappers depend on
                    // these blocks staying in this sequence.
                    var action = composer.rememberedValue()
                    if (blockChanged || action === Composer.Empty) {
                        action = { block.invoke(0) }
                        composer.updateRememberedValue(action)
                    }
                    // Only the scope bits (0xe) are forwarded, and Painter's stability flag is
                    // shifted into bit 6.
                    val buttonChanged = (dirty and 0xe) or (Painter.`$stable` shl 6)
                    CafeBottomIconTextButton(scope, null, local, s1, false, action as () -> Unit, composer, buttonChanged, 9)

                    val id1 = R.drawable.ic_nav_24_share
                    val local1 = painterResource(id1, composer, 0)
                    val text = stringResource(R.string.TabBar_button_share_long, composer, 0)
                    val blockChanged1 = composer.changed(block)
                    var action1 = composer.rememberedValue()
                    if (blockChanged1 || action1 === Composer.Empty) {
                        action1 = { block.invoke(1) }
                        composer.updateRememberedValue(action1)
                    }
                    CafeBottomIconTextButton(scope, null, local1, text, false, action1 as () -> Unit, composer, buttonChanged, 9)

                    val blockChanged2 = composer.changed(block)
                    var action2 = composer.rememberedValue()
                    if (blockChanged2 || action2 === Composer.Empty) {
                        action2 = { block.invoke(2) }
                        composer.updateRememberedValue(action2)
                    }
                    // Index 2 goes to the more button, which also gets the expanded state.
                    CafeSubTabBarMoreButton(expanded, action2 as () -> Unit, composer, 0, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps the buttons emitted by the previous composition.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val block = firstCapture as Function0<Unit>
                val block2 = secondCapture as Function0<Unit>
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1993048112, dirty, -1,
                            "net.daum.android.cafe.activity.myfeed.composable.EditBookmarkBottomBar.<anonymous> (BookmarkBottomBar.kt:37)"
                        )
                    }
                    val text = stringResource(R.string.bookmark_cleaning, composer, 0)
                    // Material's order is background, content, disabled background, disabled
                    // content, so when disabled only the text color changes.
                    val colors = ButtonDefaults.buttonColors(
                        CafeTheme.getColors(composer, 6).getBgSwipeMenu1(composer, 0),
                        CafeTheme.getColors(composer, 6).getTypeOnlyWhite(composer, 0),
                        CafeTheme.getColors(composer, 6).getBgSwipeMenu1(composer, 0),
                        CafeTheme.getColors(composer, 6).getTypeWhiteDisable30(composer, 0),
                        composer, 24576, 0
                    )
                    // The ambient text style is copied with its font size replaced by
                    // nonScaledSp(16).
                    val text1 = composer.consume(LocalTextStyle).copy(fontSize = nonScaledSp(16, composer, 6))
                    // Only the scope bits are passed on to both buttons.
                    val buttonChanged = dirty and 0xe
                    CafeBottomTextButton(scope, null, text, expanded, colors, null, text1, block, composer, buttonChanged, 17)

                    val text2 = stringResource(R.string.bookmark_remove_selected, composer, 0)
                    val colors2 = ButtonDefaults.buttonColors(
                        CafeTheme.getColors(composer, 6).getBtnRed(composer, 0),
                        CafeTheme.getColors(composer, 6).getTypeOnlyWhite(composer, 0),
                        CafeTheme.getColors(composer, 6).getBtnRed(composer, 0),
                        CafeTheme.getColors(composer, 6).getTypeWhiteDisable30(composer, 0),
                        composer, 24576, 0
                    )
                    val text3 = composer.consume(LocalTextStyle).copy(fontSize = nonScaledSp(16, composer, 6))
                    // This button gets !expanded where the first got expanded, so the two always
                    // receive opposite values.
                    CafeBottomTextButton(scope, null, text2, !expanded, colors2, null, text3, block2, composer, buttonChanged, 17)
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
