/*
 * Composable body that places two content lambdas in one layout node whose height is their minimum
 * intrinsic height. A coroutine scope, a SegmentedButtonContentMeasurePolicy built from that scope
 * and layoutParams, and a MeasurePolicy wrapping it are each remembered once, so later
 * compositions reuse them. The node is then created or reused and given its measure policy, locals
 * and modifier, and the combined content runs inside it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MultiContentMeasurePolicyKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SegmentedButtonContentLambda implements Function2 {
    
    public final Function2 firstContent;
    public final Function2 secondContent;

    /**
     * This is read only when the policy is first remembered; that slot has no key, so a later
     * instance in the same place with different layoutParams keeps the first policy.
     */
    public final AnimationSpec layoutParams;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Bridge that unboxes the changed mask and returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public SegmentedButtonContentLambda(Function2 firstContent, Function2 secondContent, AnimationSpec layoutParams) {
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.layoutParams = layoutParams;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of i equal 2, the composer may skip the body, and bit 0 goes in as
        // the second argument; for example, i = 2 passes false as the first argument, while i = 0
        // or i = 3 passes true.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1372614088, i, -1, "androidx.compose.material3.SegmentedButtonContent.<anonymous>.<anonymous> (SegmentedButton.kt:392)");
            }
            // The three rememberedValue calls read consecutive slots, so their order must stay
            // fixed across compositions; Empty marks a slot that has not been filled yet.
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new SegmentedButtonContentMeasurePolicy(coroutineScope, this.layoutParams);
                composer.updateRememberedValue(rememberedValue2);
            }
            SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy = (SegmentedButtonContentMeasurePolicy) rememberedValue2;
            Modifier height = IntrinsicKt.height(Modifier.Companion, IntrinsicSize.Min);
            // This is rebuilt on every composition rather than remembered, and listOf keeps
            // firstContent before secondContent.
            Function2 combineAsVirtualLayouts = LayoutKt.combineAsVirtualLayouts(CollectionsKt.listOf(new Function2[]{this.firstContent, this.secondContent}));
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = MultiContentMeasurePolicyKt.createMeasurePolicy(segmentedButtonContentMeasurePolicy);
                composer.updateRememberedValue(rememberedValue3);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedValue3;
            // The hash is stored on the node below and compared on later compositions to decide
            // whether it has to be written again.
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, height);
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0 constructor = companion2.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // Inserting means this is the node's first composition, so the node is constructed;
            // otherwise the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer constructor_impl = Updater.constructor_impl(composer);
            Function2 setValues = ComposeHelpers.setNodeValues(companion2, constructor_impl, measurePolicy, constructor_impl, currentCompositionLocalMap);
            // The hash is written when inserting or when the stored hash differs from the current
            // one, so an unchanged hash is never rewritten.
            if (constructor_impl.getInserting() || !Intrinsics.areEqual(constructor_impl.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setValues, currentCompositeKeyHash, constructor_impl, currentCompositeKeyHash);
            }
            // The materialized modifier is applied to the node before the combined content is
            // invoked.
            if (LayoutNodeHelpers.invokeContent(combineAsVirtualLayouts, composer, ComposeHelpers.setModifier(companion2, constructor_impl, materialized, 0))) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping is allowed here, so the previous output of this group is kept.
            composer.skipToGroupEnd();
        }
    }
}
