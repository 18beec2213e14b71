/*
 * Packs four separate Compose lambdas behind one three-argument function object and picks the body
 * by the kind tag that each public constructor fixes. Kinds 0 and 1 receive a RowScope, the
 * Composer and an Int of changed flags, emit row content and return Unit. Kinds 2 and 3 receive a
 * Modifier, the Composer and an Int, and return a Modifier built by selectable or toggleable.
 * Every invocation reads the captured selected and enabled flags and the two untyped slots, so
 * other captured values need a new instance. Each branch opens and closes groups or nodes on the
 * passed Composer in matched pairs, so that Composer must be the one currently composing.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ButtonDefaults
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.node.ComposeUiNode

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.Updater
import androidx.compose.ui.semantics.Role
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.Indication
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.Composer
import androidx.compose.foundation.LocalIndication

import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import net.daum.android.cafe.R

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import net.daum.android.cafe.model.popular.PopularContent

/**
 * Only the public constructors below set kind, which keeps each kind paired with the slot types
 * that invoke casts back. first and second are stored untyped so one class can carry all four
 * shapes.
 */
class ComposeContentLambda8 private constructor(
    val kind: Int,
    val selected: Boolean,
    val enabled: Boolean,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Kind 0: first becomes the icon button's click action and second the action of the delete
     * text button.
     */
    constructor(selected: Boolean, enabled: Boolean, first: Function0<Unit>, second: Function0<Unit>) : this(0, selected, enabled, first, second)
    /**
     * Kind 2 stores the Role in second and the click callback in first, while kind 3 puts the Role
     * in first. The casts in invoke depend on that swap.
     */
    constructor(selected: Boolean, enabled: Boolean, second: Role, first: Function0<Unit>) : this(2, selected, enabled, first, second)
    constructor(selected: Boolean, enabled: Boolean, first: Role, second: (Boolean) -> Unit) : this(3, selected, enabled, first, second)
    /**
     * Kind 1 takes the modifier and content before the flags, so this overload differs from the
     * others by parameter order.
     */
    constructor(first: Modifier, second: PopularContent, selected: Boolean, enabled: Boolean) : this(1, selected, enabled, first, second)

    /**
     * Returns Unit for kinds 0 and 1 and the built Modifier for kinds 2 and 3. In every branch p2
     * is cast to Composer and p3 to Int.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val onClick = first as Function0<Unit>
                val onDismiss = second as Function0<Unit>
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When the caller left the scope's flag bits empty, this asks the composer whether
                // the RowScope changed and records 4 for changed or 2 for unchanged. For example,
                // an incoming 0 with an unchanged scope becomes 2.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(scope)) 2 else 4)
                }
                // shouldExecute decides whether the body runs. When it is skipped, skipToGroupEnd
                // keeps the content emitted last time in place.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    // The trace section is opened only while tracing is active, and the matching
                    // traceEventEnd below is guarded the same way.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2114483146,
                            intValue,
                            -1,
                            "net.daum.android.cafe.activity.notice.composable.EditNoticeBottomBar.<anonymous> (MyNoticeBottomBar.kt:46)"
                        )
                    }
                    // Gives the check icon a fixed 60 dp wide, full-height slot, which is then
                    // painted with the theme's red button color.
                    val base = SizeKt.fillMaxHeight(SizeKt.width(Modifier, Dp(60f)))
                    val w = CafeTheme
                    // The drawable flips between the checked and unchecked icon with selected, and
                    // a click runs onClick.
                    CafeBottomIconButton(
                        background(base, w.getColors(composer, 6).getBtnRed(composer, 0), null, 2, null),
                        painterResource(
                            if (selected) R.drawable.ico_24_check_on else R.drawable.ico_24_check_off,
                            composer,
                            0
                        ),
                        false,
                        "",
                        w.getColors(composer, 6).getIcOnlyWhite(composer, 0),
                        0L,
                        onClick,
                        composer,
                        Painter.`$stable` shl 3 or 0xc00,
                        36
                    )
                    // A 0.5 dp divider in the theme's white line color separates the icon slot
                    // from the text button.
                    VerticalDivider(
                        null,
                        Dp(0.5f),
                        w.getColors(composer, 6).getLineOnlyWhite70(composer, 0),
                        composer,
                        48,
                        1
                    )
                    val s = stringResource(R.string.TabBar_button_delete_long, composer, 0)
                    // The container and the disabled container both use the red button color, so
                    // only the label color changes between the enabled and disabled states.
                    val ij = ButtonDefaults.buttonColors_ro_MJ88(
                        w.getColors(composer, 6).getBtnRed(composer, 0),
                        w.getColors(composer, 6).getTypeOnlyWhite(composer, 0),
                        w.getColors(composer, 6).getBtnRed(composer, 0),
                        w.getColors(composer, 6).getTypeWhiteDisable30(composer, 0),
                        composer,
                        24576,
                        0
                    )
                    // Copies the ambient text style and overrides only the font size, using the
                    // value nonScaledSp returns for 16.
                    val y1 = (composer.consume(TextKt.localTextStyle) as TextStyle).copy(fontSize = nonScaledSp(16, composer, 6))
                    // The scope is passed through so the button can use row-scoped modifiers, and
                    // intValue and 0xe forwards only the scope's flag bits. enabled comes from the
                    // captured field.
                    CafeBottomTextButton(
                        scope,
                        null,
                        s,
                        enabled,
                        ij,
                        null,
                        y1,
                        onDismiss,
                        composer,
                        intValue and 0xe,
                        17
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val modifier = first as Modifier
                val content = second as PopularContent
                val scope = p1 as RowScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(scope)) 2 else 4)
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1564418684,
                            intValue,
                            -1,
                            "net.daum.android.cafe.activity.popular.adapter.vh.PopularImageListItem.<anonymous> (PopularImageListItem.kt:41)"
                        )
                    }
                    // Weight 1f makes the outer column take the row width left over after
                    // unweighted siblings such as the image column.
                    val weighted = scope.weight(modifier, 1f)
                    val top = Arrangement.Top
                    val start = Alignment.Start
                    // Outer column: row number followed by the text column
                    val outerPolicy = columnMeasurePolicy(top, start, composer, 0)
                    // Each layout node in this branch repeats the same sequence: it resolves the
                    // measure policy, key hash, composition locals and materialized modifier, then
                    // starts the node, creates or reuses it, and writes those values through the
                    // Updater.
                    val outerKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = materializeModifier(composer, weighted)
                    val nodeFactory = ComposeUiNode.Companion
                    val outerConstructor = nodeFactory.Constructor
                    // Fails fast when no applier is attached, before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created. On recomposition the
                    // existing node is reused and only its policy, locals, key hash and modifier
                    // are updated.
                    if (composer.inserting) {
                        composer.createNode(outerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val outerUpdater = Updater.constructor_impl(composer)
                    NodeUpdates.setPolicyAndLocals(nodeFactory, outerUpdater, outerPolicy, outerUpdater, outerLocals)
                    Updater.set_impl(outerUpdater, outerModifier, NodeUpdates.setKeyHash(nodeFactory, outerUpdater, outerKeyHash, outerUpdater))
                    // Shows the row number, followed by a 2 dp spacer.
                    PopularCardRowNumber(null, content.twoDigitRnum, selected, null, composer, 0, 9)
                    val base = Modifier
                    Spacer(SizeKt.size(base, Dp(2f)), composer, 6)
                    // base is the empty Modifier, so combined is just the caller's modifier, which
                    // the text column therefore receives as well.
                    val combined = base.then(modifier)
                    // Text column: title and group name
                    val textPolicy = columnMeasurePolicy(top, start, composer, 0)
                    val textKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val textLocals = composer.currentCompositionLocalMap
                    val textModifier = materializeModifier(composer, combined)
                    val textConstructor = nodeFactory.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(textConstructor)
                    } else {
                        composer.useNode()
                    }
                    val textUpdater = Updater.constructor_impl(composer)
                    NodeUpdates.setPolicyAndLocals(nodeFactory, textUpdater, textPolicy, textUpdater, textLocals)
                    Updater.set_impl(textUpdater, textModifier, NodeUpdates.setKeyHash(nodeFactory, textUpdater, textKeyHash, textUpdater))
                    val title: String? = content.title
                    val one: Int? = 1
                    // Both branches pass the same title. When enabled, the fifth argument is 1
                    // because one is non-null; when disabled it is 2.
                    if (enabled) {
                        PopularCardTitle(null, title, 0, 0L, one ?: 2, 0L, null, composer, 0, 109)
                    } else {
                        PopularCardTitle(null, title, 0, 0L, 2, 0L, null, composer, 0, 109)
                    }
                    Spacer(SizeKt.size(base, Dp(8f)), composer, 6)
                    PopularCardGrpName(null, content.grpname, 0L, 0L, composer, 0, 13)
                    // The first endNode closes the text column and the second closes the outer
                    // column, so everything after this is a sibling in the row.
                    composer.endNode()
                    composer.endNode()
                    val imgurl = content.imgurl
                    // The image part appears only for a non-null, non-empty URL. The two distinct
                    // replace-group keys keep the slot table consistent when the URL switches
                    // between present and absent.
                    if (imgurl != null && imgurl.isNotEmpty()) {
                        composer.startReplaceGroup(907540467)
                        Spacer(SizeKt.size(base, Dp(8f)), composer, 6)
                        // Image column
                        val imagePolicy = columnMeasurePolicy(top, start, composer, 0)
                        val imageKeyHash = getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val imageLocals = composer.currentCompositionLocalMap
                        val imageModifier = materializeModifier(composer, base)
                        val imageConstructor = nodeFactory.Constructor
                        if (composer.applier == null) {
                            invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(imageConstructor)
                        } else {
                            composer.useNode()
                        }
                        val imageUpdater = Updater.constructor_impl(composer)
                        NodeUpdates.setPolicyAndLocals(nodeFactory, imageUpdater, imagePolicy, imageUpdater, imageLocals)
                        Updater.set_impl(imageUpdater, imageModifier, NodeUpdates.setKeyHash(nodeFactory, imageUpdater, imageKeyHash, imageUpdater))
                        PopularCardImage(null, 0f, content.imgurl, composer, 0, 3)
                        // When not enabled, a 10 dp spacer is added under the image. The empty
                        // group in the other branch keeps the group structure under a separate
                        // key.
                        if (!enabled) {
                            composer.startReplaceGroup(-51618202)
                            Spacer(SizeKt.size(base, Dp(10f)), composer, 6)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(-51542283)
                            composer.endReplaceGroup()
                        }
                        // Closes the image column and then its replace group, in the reverse order
                        // of opening.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(907804742)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val controlType = second as Role
                val onClick = first as Function0<Unit>
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The whole modifier factory runs inside a replace group, which gives the
                // remembered interaction source a stable slot.
                composer.startReplaceGroup(-2124609672)
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2124609672,
                        intValue,
                        -1,
                        "androidx.compose.foundation.selection.selectable.<anonymous> (Selectable.kt:82)"
                    )
                }
                // Reads the current indication from the composition locals.
                val indication = composer.consume(LocalIndication) as Indication
                var interactionSource: MutableInteractionSource? = null
                // For an IndicationNodeFactory the interaction source stays null. Otherwise a
                // MutableInteractionSource is created only while the remembered slot is empty,
                // then reused on later recompositions.
                if (indication is IndicationNodeFactory) {
                    composer.startReplaceGroup(686451247)
                } else {
                    composer.startReplaceGroup(686583865)
                    var o3 = composer.rememberedValue()
                    if (o3 === Composer.Companion.empty) {
                        o3 = MutableInteractionSource()
                        composer.updateRememberedValue(o3)
                    }
                    interactionSource = o3 as MutableInteractionSource?
                }
                composer.endReplaceGroup()
                // selected and enabled come from the captured fields, and onClick runs when the
                // element is selected.
                val result = selectable(Modifier, selected, interactionSource, indication, enabled, controlType, onClick)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
            else -> {
                // Mirrors kind 2 but uses toggleable. Here the Role comes from first and the
                // callback takes a Boolean.
                val controlType = first as Role
                val onValueChange = second as (Boolean) -> Unit
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val intValue = p3 as Int
                composer.startReplaceGroup(290332169)
                if (isTraceInProgress()) {
                    traceEventStart(
                        290332169,
                        intValue,
                        -1,
                        "androidx.compose.foundation.selection.toggleable.<anonymous> (Toggleable.kt:86)"
                    )
                }
                val indication = composer.consume(LocalIndication) as Indication
                var interactionSource: MutableInteractionSource? = null
                // This uses the same rule as kind 2: no remembered source for a node factory, and
                // a remembered MutableInteractionSource otherwise, under its own group keys.
                if (indication is IndicationNodeFactory) {
                    composer.startReplaceGroup(-778338818)
                } else {
                    composer.startReplaceGroup(-778206200)
                    var o3 = composer.rememberedValue()
                    if (o3 === Composer.Companion.empty) {
                        o3 = MutableInteractionSource()
                        composer.updateRememberedValue(o3)
                    }
                    interactionSource = o3 as MutableInteractionSource?
                }
                composer.endReplaceGroup()
                // toggleable passes the new Boolean value to onValueChange. The returned Modifier
                // is what this branch hands back to the caller.
                val result = toggleable(Modifier, selected, interactionSource, indication, enabled, controlType, onValueChange)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                composer.endReplaceGroup()
                return result
            }
        }
    }
}
