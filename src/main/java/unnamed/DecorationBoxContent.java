/*
 * Compose lambda that lays out a text field's decoration content inside a single top-start box. On
 * each call it either skips, when the change bits show nothing changed, or emits one layout node:
 * it remembers a graphics-layer block keyed on the decoration state, creates or reuses the node,
 * reapplies measure policy and composition locals when needed, sets the modifier, and then
 * composes the decoration with the stored color, text style and content. The node opened by
 * startReusableNode must be closed by endNode before the function returns.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

public final class DecorationBoxContent implements Function2 {
    public final BooleanProvider decorationState;
    public final long contentColor;
    public final androidx.compose.ui.text.y textStyle;
    public final Function2 content;

    public DecorationBoxContent(BooleanProvider decorationState, long contentColor, androidx.compose.ui.text.y textStyle, Function2 content) {
        this.decorationState = decorationState;
        this.contentColor = contentColor;
        this.textStyle = textStyle;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of the change mask equal 2 when no parameter changed, in which case the
        // composer may skip the body and jump to skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(606594655, i, -1, "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:178)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The graphics-layer block is rebuilt only when decorationState changed or nothing has
            // been remembered yet; otherwise the cached block is reused so the modifier stays
            // stable across recompositions.
            boolean changed = composer.changed(this.decorationState);
            BooleanProvider booleanProvider = this.decorationState;
            Object value = composer.rememberedValue();
            if (changed || value == Composer.Companion.getEmpty()) {
                value = new GraphicsLayerBlock(booleanProvider, 9);
                composer.updateRememberedValue(value);
            }
            Modifier modifier2 = GraphicsLayerModifierKt.graphicsLayer(companion, (Function1) value);
            // The box aligns its child to the top start and passes false as its second flag.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), false);
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier2);
            ComposeUiNode.Companion nodeFactory = ComposeNodes.Companion;
            Function0 constructor = nodeFactory.getConstructor();
            // A composer without an applier cannot emit nodes, so this reports the misuse before
            // any node is started.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting a fresh node is created from the factory constructor; during
            // recomposition the existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Updater.constructor_impl(composer);
            Function2 setBlock = ComposeHelpers.setNodeValues(nodeFactory, nodeComposer, measurePolicy, nodeComposer, currentCompositionLocalMap);
            // Measure policy and composition locals are reapplied only for a new node or when the
            // remembered composite key hash differs from the current one.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setBlock, currentCompositeKeyHash, nodeComposer, currentCompositeKeyHash);
            }
            Updater.set_impl(nodeComposer, materializeModifier, nodeFactory.getSetModifier());
            // Composes the decoration itself inside the box, so it receives the graphics-layer
            // modifier applied above.
            TextFieldImplKt._access$Decoration_3J_VO9M(this.contentColor, this.textStyle, this.content, composer, 0);
            // Closes the node started at startReusableNode; both trace branches below return only
            // after this.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
