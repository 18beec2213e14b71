/*
 * Composable body for a docked search bar layout. It emits one layout node whose children are the
 * caller's content followed by a remembered inner composable built from the colors field and the
 * three-argument function. A measure policy is rebuilt only when the search bar state, the
 * container height or the minimum height changes. The platform MeasurePolicy derived from it is in
 * turn remembered against that policy. The node is created on first insertion and reused
 * afterwards, with its measure policy, composition locals, key hash and modifier set on it.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.ranges.RangesKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material3.SearchBarKt;

import java.util.List;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposablesKt;
import kotlin.collections.CollectionsKt;

public final class DockedSearchBarLayoutLambda implements Function2 {
    public final Function2 $content;
    public final androidx.compose.material3.e0 $searchBarState;
    public final SearchBarColors $windowInsets;
    public final Function3 $this_DockedSearchBarLayout;

    public DockedSearchBarLayoutLambda(Function2 function2, androidx.compose.material3.e0 e0Var, SearchBarColors searchBarColors, Function3 triArgFunction) {
        this.$content = function2;
        this.$searchBarState = e0Var;
        this.$windowInsets = searchBarColors;
        this.$this_DockedSearchBarLayout = triArgFunction;
    }

    public final void invoke(Composer composer, int i) {
        // Passes whether the low two change bits differ from 2, together with bit 0; when the
        // composer declines to execute, the body is skipped and the previous output kept.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-956905210, i, -1, "androidx.compose.material3.DockedSearchBarLayout.<anonymous> (SearchBar.kt:2335)");
            }
            float f = 0.6666667f;
            Function2 function2 = this.$content;
            // The container height is two thirds of the window container height; a window value of
            // 900 gives 600.
            float containerHeight = Dp.constructor_impl(WindowHeights.getWindowContainerHeight(composer, 0) * f);
            // The docked expanded table minimum height is capped at the container height, so on a
            // short window min never exceeds containerHeight.
            float min = RangesKt.coerceAtMost(Dp.box_impl(SearchBarKt.getDockedExpandedTableMinHeight()), Dp.box_impl(containerHeight)).unbox_impl();
            Function3 triArgFunction = this.$this_DockedSearchBarLayout;
            DockedSearchBarContent dockedSearchBarContent = new DockedSearchBarContent(this.$windowInsets, triArgFunction);
            // List order fixes child order: the caller's content comes first, then the docked
            // content, and combineAsVirtualLayouts later merges both into one layout body.
            List listOf = CollectionsKt.listOf(new Function2[]{function2, ComposableLambda2.rememberComposableLambda(-1776541672, true, dockedSearchBarContent, composer, 54)});
            androidx.compose.material3.e0 e0Var = this.$searchBarState;
            // A bitwise OR rather than || makes every changed call run, so each argument is
            // recorded in the slot table even when an earlier one already changed.
            boolean changed = composer.changed(e0Var) | composer.changed(containerHeight) | composer.changed(min);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DockedSearchBarMeasurePolicy(e0Var, containerHeight, min);
                composer.updateRememberedValue(rememberedValue);
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) rememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Function2 combineAsVirtualLayouts = LayoutUtils.combineAsVirtualLayouts(listOf);
            boolean policyChanged = composer.changed(intrinsicMeasurePolicy);
            Object measurePolicyValue = composer.rememberedValue();
            // The MeasurePolicy wrapper is remembered separately, keyed on the intrinsic policy
            // instance, so it is recreated only when that remembered policy is replaced.
            if (policyChanged || measurePolicyValue == Composer.Companion.getEmpty()) {
                measurePolicyValue = MeasurePolicyFactory.createMeasurePolicy(intrinsicMeasurePolicy);
                composer.updateRememberedValue(measurePolicyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) measurePolicyValue;
            int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion aVar = ComposeUiNode.Companion;
            Function0 constructor = aVar.getConstructor();
            // Creating or updating a node needs an applier; invalidApplier is called when there is
            // none.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // During insertion a new node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = ComposerUpdater.constructor_impl(composer);
            Function2 setCompositeKeyHash = ComposeHelpers.setNodeValues(aVar, updater, measurePolicy, updater, currentCompositionLocalMap);
            // The key hash is written only on insertion or when the stored hash differs, which
            // avoids redundant node updates.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setCompositeKeyHash, currentCompositeKeyHash, updater, currentCompositeKeyHash);
            }
            // Sets the materialized modifier on the node and emits the combined children; the
            // trace section is closed only when this call returns true.
            if (FieldToStringHelper.layout(combineAsVirtualLayouts, composer, ComposeHelpers.setModifier(aVar, updater, materializedModifier, 0))) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
