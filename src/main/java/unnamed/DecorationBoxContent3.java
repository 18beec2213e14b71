/*
 * Composable body that wraps the text field decoration in a top-start Box whose graphics layer is
 * driven by a boolean state provider. It is called as a two-argument function with the composer
 * and change flags. It skips when nothing changed and remembers the layer lambda keyed on the
 * provider. It then emits a layout node with the Box measure policy, the composition locals and
 * the modifier. Finally it draws the decoration with the captured color, text style and inner
 * content inside that node.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.internal.TextFieldImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.ComposablesKt;

public final class DecorationBoxContent3 implements Function22 {

    public final BooleanProvider $fieldState;
    public final long $color;
    public final Function22 $innerContent;
    public final androidx.compose.ui.text.y $textStyle;

    public DecorationBoxContent3(BooleanProvider fieldState, long color, androidx.compose.ui.text.y textStyle, Function22 innerContent) {

        this.$fieldState = fieldState;
        this.$color = color;
        this.$textStyle = textStyle;
        this.$innerContent = innerContent;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {

        // Low two bits of the change flags equal to 2 mean no parameter changed, so during
        // recomposition the composer may skip this whole group.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-45078754, i, -1, "androidx.compose.material3.internal.CommonDecorationBox.<anonymous>.<anonymous> (TextFieldImpl.kt:192)");
        }

        Modifier.Companion modifierCompanion = Modifier.Companion;

        BooleanProvider fieldState = this.$fieldState;

        // The layer lambda is rebuilt only when the provider instance changes or nothing has been
        // remembered yet, so recomposition reuses the same block.
        boolean z = composer.changed(fieldState);
        Object rememberedValue = composer.rememberedValue();
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new LayerBlockLambda(fieldState, 10);
            composer.updateRememberedValue(rememberedValue);
        }

        Modifier graphicsModifier = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function1) rememberedValue);

        MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), false);

        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();

        Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, graphicsModifier);

        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();

        // Node creation needs an applier; invalidApplier reports its absence as an error.
        if (composer.getApplier() == null) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();

        // A new node is created on first insertion; on recomposition the existing node is reused
        // instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }

        Composer nodeComposer = ComposerUpdater.constructor_impl(composer);
        Function22 function2NodeValues = ComposeHelpers.setNodeValues(companion, nodeComposer, boxMeasurePolicy, nodeComposer, currentCompositionLocalMap);

        // The composite key hash is applied again only for a new node or when it differs from the
        // stored one, avoiding redundant updates.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            ComposeHelpers.rememberAndApply(function2NodeValues, compositeKeyHash, nodeComposer, compositeKeyHash);
        }
        ComposerUpdater.set_impl(nodeComposer, modifier2, companion.getSetModifier());

        // Content emitted here becomes the Box node's child, so it must come between starting the
        // node and endNode.
        TextFieldImplKt._access$Decoration_3J_VO9M($color, $textStyle, $innerContent, composer, 0);

        composer.endNode();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
