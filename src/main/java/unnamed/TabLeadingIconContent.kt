/*
 * Draws one tab whose icon sits before its label in a single row. The bridge invoke casts its
 * arguments and passes them to the typed invoke, which either skips the group or builds the tab.
 * Building chains height, selection, horizontal padding and full width into one modifier. It then
 * opens a layout node with a centered row measure policy, emits the icon, a fixed spacer and the
 * label as children in that order, and closes the node.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.TabKt
import androidx.compose.foundation.selection.SelectableKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier

class TabLeadingIconContent(
    val modifier: Modifier,
    val selected: Boolean,
    val interactionSource: MutableInteractionSource,
    val indication: ObjectCreator,
    val enabled: Boolean,
    val onClick: Function0,
    val icon: BiArgFunction,
    val label: BiArgFunction,
) : BiArgFunction {

    override fun invoke(p1: Any?, p2: Any?): Any {
        // A first argument that is not a Composer, or a second that is not a Number, throws
        // ClassCastException here.
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    fun invoke(composer: Composer, i: Int) {
        // The first test is false only when the low two bits of i equal 2; for example i = 2 gives
        // false and i = 3 gives true. shouldExecute also receives the lowest bit, and a false
        // answer leads to skipToGroupEnd.
        if (composer.shouldExecute((i and 3) != 2, i and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    1831009258,
                    i,
                    -1,
                    "androidx.compose.material3.LeadingIconTab.<anonymous> (Tab.kt:171)"
                )
            }
            // The tab height is applied to the caller's modifier first, so selection and padding
            // wrap a modifier whose height is already fixed.
            val d1 = DimensionKt.height_3ABfNKs(modifier, TabKt.TabHeight)
            val role = ControlType.box_impl(ControlType.Companion.getTab_o7Vup1c())
            val onClick = this.onClick
            // Chain order: selectable with the Tab role over the sized modifier, then horizontal
            // text padding, then maximum width.
            val tabModifier = DimensionKt.`fillMaxWidth$default`(
                PaddingKt.`padding_VpY3zN4$default`(
                    SelectableKt.selectable_O2vRcR0(
                        d1,
                        selected,
                        interactionSource,
                        indication,
                        enabled,
                        role,
                        onClick,
                    ),
                    TabKt.getHorizontalTextPadding(),
                    0.0f,
                    2,
                    null,
                ),
                0.0f,
                1,
                null,
            )
            val measurePolicy = RowLayouts.rowMeasurePolicy(
                PlacementHelper.INSTANCE.getCenter(),
                AlignmentStrategy.Companion.getCenterVertically(),
                composer,
                54,
            )
            // 아이콘과 라벨을 담는 Row 노드
            val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap = composer.getCurrentCompositionLocalMap()
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, tabModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.getConstructor()
            // A missing applier is reported through invalidApplier before any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created from the constructor only while inserting; otherwise the
            // existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater.constructor_impl(composer)
            val setCompositeKeyHash = SharedHelpers.applyMeasurePolicy(
                nodeCompanion,
                updater,
                measurePolicy,
                updater,
                currentCompositionLocalMap,
            )
            // The composite key hash is written only on insertion or when the stored value differs
            // from the current hash.
            if (updater.getInserting() || updater.rememberedValue() != currentCompositeKeyHash) {
                SharedHelpers.applyCompositeKeyHash(setCompositeKeyHash, currentCompositeKeyHash, updater, currentCompositeKeyHash)
            }
            val iconChanged = SharedHelpers.applyModifier(nodeCompanion, updater, materializedModifier, 0)
            // The value returned by applyModifier becomes the icon's changed flag. The icon is
            // emitted first so that it leads the row.
            icon.invoke(composer, iconChanged)
            // A required width of IconSpacing keeps a fixed gap between icon and label.
            SpacerKt.Spacer(DimensionKt.requiredWidth_3ABfNKs(Modifier.Companion, TabKt.IconSpacing), composer, 6)
            // The label is drawn under a copy of the label font read from composition, with
            // centered text alignment passed in.
            TextKt.ProvideTextStyle(
                androidx.compose.ui.text.y.`copy_p1EtxEg$default`(
                    StateReads.getValue(LabelFonts.INSTANCE.getLabelTextFont(), composer, 6),
                    0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null,
                    TextAlignCenter.Companion.getCenter_e0LSkKk(),
                    0, 0L, null, null, null, 0, 0, null, 16744447, null,
                ),
                label,
                composer,
                0,
            )
            // endNode closes the node opened by startReusableNode, which makes icon, spacer and
            // label its children.
            composer.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
