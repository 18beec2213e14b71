/*
 * Compose content lambda for a pill-shaped selectable chip. It emits one Row layout node, picks
 * the background color from the selected flag, pads the node, centers its children both ways, and
 * runs the caller's content inside the row scope. The fields are captured when the object is built
 * and read again on each recomposition. When the changed flags show nothing new, the whole group
 * is skipped.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.jvm.functions.Function2;

public final class SelectableChipContent implements Function2 {
    public final Modifier modifier;
    public final boolean selected;
    public final long selectedColor;
    public final long unselectedColor;
    public final PaddingValues contentPadding;
    public final Function3 content;

    public SelectableChipContent(Modifier modifier, boolean selected, long selectedColor, long unselectedColor, PaddingValues contentPadding, Function3 content) {
        this.modifier = modifier;
        this.selected = selected;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer = (Composer) obj;
        int intValue2 = ((Integer) obj2).intValue();
        // If the low two bits of the changed argument equal 2, the inputs are unchanged and
        // skipping is allowed; bit 0 is passed along.
        if (composer.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers run only while a composition trace is being recorded.
                ComposerKt.traceEventStart(1930539081, intValue2, -1, "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSelectableChip.<anonymous> (CafeSelectableChip.kt:31)");
            }
            long color = this.selected ? this.selectedColor : this.unselectedColor;
            // Corners are set as a percentage, so 50 rounds each end into a half circle and gives
            // the pill shape.
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(50);
            Modifier modifierPadding = PaddingKt.padding(BackgroundKt.background_bw27NRU(this.modifier, color, shape), this.contentPadding);
            VerticalAlignment centerVertically = AlignmentStrategy.Companion.getCenterVertically();
            // Children are centered horizontally through Arrangement's center and vertically
            // through the alignment.
            MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composer, 54);
            // The long composite key hash is folded into an int with Long.hashCode before it is
            // stored on the node.
            int cacheBit = Long.hashCode(ComposerKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            // Emitting a node needs an applier, and without one the runtime reports an invalid
            // applier.
            if (composer.getApplier() == null) {
                ComposerKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created on first composition, and the existing node is reused on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer composer2 = Updater.constructor_impl(composer);
            // The node gets the row measure policy, composition locals, key hash and materialized
            // modifier through helper calls.
            FieldToStringHelper.setMeasurePolicy(nodeCompanion, composer2, measurePolicyRowMeasurePolicy, composer2, currentCompositionLocalMap);
            Updater.set_impl(composer2, modifierMaterializeModifier, FieldToStringHelper.setCompositeKeyHash(nodeCompanion, composer2, cacheBit, composer2));
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            intValue = 6;
            Integer num = intValue;
            // The content receives the row scope, the same composer and a fixed changed value.
            this.content.invoke(rowScopeInstance, composer, num);
            // endNode closes the node opened by startReusableNode, so the two calls must stay
            // paired.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skipped path leaves the previous output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
