/*
 * Composable body that places the caller's content inside a box carrying a focus requester, so
 * focus can be moved into it through that handle. It emits one layout node and reuses it on
 * recomposition. It records the composite key hash, so node values are reapplied only when the
 * node is new or the hash changes.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;

public final class SearchBarContent2 implements Lambda2
{
    public final FocusRequestHandle $focusRequester;
    public final Lambda2 $content;

    @Override
    public Object invoke(final Object o, final Object o2) {
        this.invoke((ComposerApi) o, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
    
    public SearchBarContent2(final FocusRequestHandle $focusRequester, final Lambda2 $content) {
        this.$focusRequester = $focusRequester;
        this.$content = $content;
    }
    
    public final void invoke(final ComposerApi composer, int n) {
        // The composer decides from two values: whether the low two flag bits differ from 2, and
        // bit 0 of the flags. When it declines, the whole group is skipped.
        if (composer.shouldExecute((n & 3) != 2, n & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2142632188, n, -1, "androidx.compose.material3.ExpandedFullScreenSearchBar.<anonymous>.<anonymous> (SearchBar.kt:367)");
            }
            final Modifier focusRequester = FocusRequesterUtils.focusRequester(Modifier.Companion, this.$focusRequester);
            // Content is aligned to the top-start corner, and true is passed as the second
            // argument of the box measure policy.
            final LayoutMeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentStrategy.Companion.getTopStart(), true);
            final int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            final LocalValueMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, focusRequester);
            final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            final Lambda0 constructor = companion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A new node is created only while the composer is inserting; otherwise the existing
            // node is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final ComposerApi updater = ComposerUpdater.constructor_impl(composer);
            final Lambda2 setValues = ComposeHelpers.setNodeValues(companion, updater, maybeCachedBoxMeasurePolicy, updater, currentCompositionLocalMap);
            // The key hash is stored and the node values are applied again only when inserting or
            // when the hash differs from the remembered one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                ComposeHelpers.rememberAndApply(setValues, currentCompositeKeyHash, updater, currentCompositeKeyHash);
            }
            final Integer modifierResult = ComposeHelpers.setModifier(companion, updater, materializeModifier, 0);
            // The trace is ended only when this call returns true.
            if (FieldToStringHelper.shouldRecompose(this.$content, composer, modifierResult)) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
    }
}
