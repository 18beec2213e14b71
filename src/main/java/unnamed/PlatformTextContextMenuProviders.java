/*
 * Makes sure composed content sees both a text context menu dropdown provider and a toolbar
 * provider. ProvideDefaultPlatformTextContextMenuProviders reads both composition locals and
 * supplies only the missing ones: the toolbar alone, the dropdown alone, or both through
 * provideBothDefaultProviders. That path creates default providers and a remembered state, then
 * provides both locals around the content. When both providers already exist, the content is
 * emitted inside a plain layout node. Both functions follow the Compose restart-group protocol:
 * they skip work when their arguments are unchanged and register a scope update so they can rerun.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxKt;

public abstract class PlatformTextContextMenuProviders {
    public static final void ProvideDefaultPlatformTextContextMenuProviders(Modifier modifier2, Function2 function2, Composer composer, int i, int i2) {
        // The restart group opened here is closed by endRestartGroup at the end, which both the
        // execute and skip paths reach.
        Composer composerStartRestartGroup = composer.startRestartGroup(155925518);
        // Bit 0 of i2 means modifier2 was omitted, so it takes the default Modifier.Companion.
        int defaultMask = i2 & 1;
        int dirtyChanged;
        if (defaultMask != 0) {
            // Each parameter gets three change bits starting at bit 1. For modifier2, 2 means
            // same, 4 means different and 6 means static; a defaulted modifier is marked static.
            dirtyChanged = i | 6;
        } else if ((i & 6) == 0) {
            dirtyChanged = i | (composerStartRestartGroup.changed(modifier2) ? 4 : 2);
        } else {
            dirtyChanged = i;
        }
        if ((i & 48) == 0) {
            // The content lambda's bits sit at 16 (same) and 32 (different); any bits the caller
            // already set in i are kept.
            dirtyChanged |= composerStartRestartGroup.changedInstance(function2) ? 32 : 16;
        }
        // Mask 19 covers the force bit plus the same bits of both parameters, so the body is
        // skipped only when the result is 18: both unchanged and not forced. For example, a
        // defaulted modifier and the same lambda give 6 | 16 = 22, and 22 & 19 = 18, so
        // skipToGroupEnd runs.
        if (composerStartRestartGroup.shouldExecute((dirtyChanged & 19) != 18, dirtyChanged & 1)) {
            if (defaultMask != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(155925518, dirtyChanged, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvideDefaultPlatformTextContextMenuProviders (PlatformDefaultTextContextMenuProviders.android.kt:37)");
            }
            // A non-null local means an ancestor already provided that menu provider. z tracks the
            // dropdown and z2 the toolbar.
            boolean z = composerStartRestartGroup.consume(TextContextMenuLocals.getLocalTextContextMenuDropdownProvider()) != null;
            boolean z2 = composerStartRestartGroup.consume(TextContextMenuLocals.getLocalTextContextMenuToolbarProvider()) != null;
            // Only the providers that are missing get supplied; with both present the content sits in a plain box.
            if (z && z2) {
                // Each branch has its own replace-group key, so switching branches discards the
                // previous branch's slots instead of reusing them wrongly.
                composerStartRestartGroup.startReplaceGroup(-1977187922);
                // The node uses top-start alignment and propagates min constraints to its child.
                MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
                int hashCode = Long.hashCode(ComposerHelpers.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
                CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
                Modifier modifier2MaterializeModifier = ComposedModifier.materializeModifier(composerStartRestartGroup, modifier2);
                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                Function0 constructor = nodeCompanion.getConstructor();
                if (composerStartRestartGroup.getApplier() == null) {
                    ComposerHelpers.invalidApplier();
                }
                composerStartRestartGroup.startReusableNode();
                // While inserting, a new node is created from the constructor; during
                // recomposition, the existing node is reused.
                if (composerStartRestartGroup.getInserting()) {
                    composerStartRestartGroup.createNode(constructor);
                } else {
                    composerStartRestartGroup.useNode();
                }
                Composer updaterComposer = Updater.constructor_impl(composerStartRestartGroup);
                // The measure policy, locals, modifier and composite key hash are written into the
                // node before the content runs, so the content composes as its children.
                NodeUpdates.setPolicyAndLocals(nodeCompanion, updaterComposer, measurePolicyMaybeCachedBoxMeasurePolicy, updaterComposer, currentCompositionLocalMap);
                Updater.set_impl(updaterComposer, modifier2MaterializeModifier, NodeUpdates.applyCompositeKeyHash(nodeCompanion, updaterComposer, hashCode, updaterComposer));
                // Shifting right by 3 moves the content's change bits from positions 4 to 6 down
                // to 1 to 3, where the lambda expects its first parameter; masking with 14 keeps
                // only those bits.
                function2.invoke(composerStartRestartGroup, Integer.valueOf((dirtyChanged >> 3) & 14));
                composerStartRestartGroup.endNode();
                composerStartRestartGroup.endReplaceGroup();
            } else if (z) {
                composerStartRestartGroup.startReplaceGroup(-1976997706);
                // Mask 126 passes both parameters' change bits, bits 1 to 6, without the force
                // bit.
                ToolbarProviders.ProvidePlatformTextContextMenuToolbar(modifier2, function2, composerStartRestartGroup, dirtyChanged & 126, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else if (z2) {
                composerStartRestartGroup.startReplaceGroup(-1976846922);
                DropdownProviders.ProvideDefaultTextContextMenuDropdown(modifier2, function2, composerStartRestartGroup, dirtyChanged & 126);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1976716505);
                provideBothDefaultProviders(modifier2, function2, composerStartRestartGroup, dirtyChanged & 126);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        Modifier modifier23 = modifier2;
        // endRestartGroup returns null when nothing can trigger recomposition. Otherwise, the
        // scope gets a ButtonScopeUpdate built from the original modifier, content, i and i2.
        ScopeUpdatable scopeUpdatableEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdatableEndRestartGroup != null) {
            scopeUpdatableEndRestartGroup.updateScope(new ButtonScopeUpdate(modifier23, function2, i, i2, 1));
        }
    }

    public static final void provideBothDefaultProviders(Modifier modifier2, Function2 function2, Composer composer, int i) {
        int i2;
        Composer composerStartRestartGroup = composer.startRestartGroup(790527681);
        // This uses the same bit layout as above, but with no default mask, so modifier2 is always
        // passed in.
        if ((i & 6) == 0) {
            i2 = (composerStartRestartGroup.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(function2) ? 32 : 16;
        }
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(790527681, i2, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvideBothDefaultProviders (PlatformDefaultTextContextMenuProviders.android.kt:58)");
            }
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            Composer.Companion composeDebugHelper = Composer.Companion;
            // The state is created once, on first composition, and read back from the slot table
            // afterwards. neverEqualPolicy makes every write count as a change, even when the new
            // value equals the old.
            if (objRememberedValue == composeDebugHelper.getEmpty()) {
                objRememberedValue = SnapshotStates.mutableStateOf(null, SnapshotStates.neverEqualPolicy());
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue2 == composeDebugHelper.getEmpty()) {
                // The StateSetter is remembered as well, so the toolbar provider and the content
                // receive the same Function0 bound to this state across recompositions.
                objRememberedValue2 = new StateSetter(mutableState, 10);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            Function0 function0 = (Function0) objRememberedValue2;
            BasicTextContextMenuProvider basicTextContextMenuProviderDefaultTextContextMenuDropdown = DropdownProviders.defaultTextContextMenuDropdown(composerStartRestartGroup, 0);
            // Changed value 6 marks the remembered function as static. Default mask 2 makes the
            // second argument take its default despite the null passed.
            ToolbarProvider toolbarProviderPlatformTextContextMenuToolbarProvider = ToolbarProviders.platformTextContextMenuToolbarProvider(function0, null, composerStartRestartGroup, 6, 2);
            // Both locals are provided together around a remembered content lambda that also
            // receives the dropdown provider, the state and the setter. The value 48 marks that
            // lambda argument as static.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{TextContextMenuLocals.getLocalTextContextMenuToolbarProvider().provides(toolbarProviderPlatformTextContextMenuToolbarProvider), TextContextMenuLocals.getLocalTextContextMenuDropdownProvider().provides(basicTextContextMenuProviderDefaultTextContextMenuDropdown)}, ComposableLambdaKt.rememberComposableLambda(1070596993, true, new ContextMenuContentLambda(modifier2, mutableState, function2, basicTextContextMenuProviderDefaultTextContextMenuDropdown, function0, 5), composerStartRestartGroup, 54), composerStartRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdatable scopeUpdatableEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdatableEndRestartGroup != null) {
            scopeUpdatableEndRestartGroup.updateScope(new ContentScopeUpdate(modifier2, function2, i, 2));
        }
    }
}
