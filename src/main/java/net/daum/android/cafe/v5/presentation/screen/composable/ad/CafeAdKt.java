/*
 * Draws an ad slot in Compose. CafeAsyncAd fills in defaults, gets an ad state from
 * CafeAdStateKt.rememberCafeAdState using a CafeAdLoader and a long, and passes it to CafeAd.
 * CafeAd emits one Box-measured layout node with the given alignment. By the state's subtype, it
 * calls the second content lambda with the ad payload or the first with a placeholder's error
 * flag. Both follow the Compose convention where i carries per-parameter change bits and i2 marks
 * defaulted parameters, and both register themselves to rerun with the same arguments.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ad;

import androidx.compose.runtime.ComposablesKt;

import unnamed.AdComposableLambda;
import unnamed.AdComposableSingletons;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import unnamed.ComposeContentLambda5;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.FieldToStringHelper;
import kotlin.jvm.functions.Function0;
import unnamed.Logger3;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class CafeAdKt {
    /**
     * Each parameter has a slot in i at 6, 48, 384, 3072 and 24576, in order. A changed argument
     * sets the slot's upper bit (4, 32, 256, 2048, 16384) and an unchanged one its lower bit. In
     * i2, bits 1, 2 and 8 mark modifier, alignment and the placeholder lambda as defaulted.
     */
    public static final void CafeAd(Modifier modifier, Alignment alignmentStrategy, CafeAdState cafeAdState, Function3 triArgFunction, Function3 triArgFunction2, Composer composer, int i, int i2) {
        // getClass() throws NullPointerException on null, so the state and the ad lambda are
        // required.
        cafeAdState.getClass();
        triArgFunction2.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1140826920);
        int i9 = i2 & 1;
        int i3;
        if (i9 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i10 = i2 & 2;
        if (i10 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(alignmentStrategy) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // With bit 512 clear the state is compared by equals through changed(); with it set,
            // by identity through changedInstance().
            i3 |= ((i & 512) == 0 ? composerStartRestartGroup.changed(cafeAdState) : composerStartRestartGroup.changedInstance(cafeAdState)) ? 256 : 128;
        }
        int i11 = i2 & 8;
        Function3 triArgFunction3;
        if (i11 != 0) {
            i3 |= 3072;
            triArgFunction3 = triArgFunction;
        } else if ((i & 3072) == 0) {
            triArgFunction3 = triArgFunction;
            i3 |= composerStartRestartGroup.changedInstance(triArgFunction) ? 2048 : 1024;
        } else {
            triArgFunction3 = triArgFunction;
        }
        if ((i & 24576) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(triArgFunction2) ? 16384 : 8192;
        }
        Modifier modifier2 = modifier;
        Alignment alignmentStrategy2;
        // Skips only if the composer allows it, bit 0 is clear and every slot reads unchanged.
        // Five unchanged slots sum to 2+16+128+1024+8192 = 9362 and match, while one changed
        // argument, such as modifier at 4, forces the body to run.
        if ((i3 & 9363) != 9362 || !composerStartRestartGroup.getSkipping()) {
            // Defaults are filled in only on this path; the skip path keeps the arguments as
            // passed.
            if (i9 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i10 != 0) {
                alignmentStrategy2 = Alignment.Companion.getCenter();
            } else {
                alignmentStrategy2 = alignmentStrategy;
            }
            if (i11 != 0) {
                triArgFunction3 = AdComposableSingletons.INSTANCE.getLambda$_1022821683$app();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1140826920, i3, -1, "net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAd (CafeAsyncAd.kt:36)");
            }
            MeasurePolicy measurePolicyMaybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignmentStrategy2, false);
            int iHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0));
            CompositionLocalMap currentCompositionLocalMap = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier2);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Layout nodes need an applier, so a missing one is reported before the node group
            // starts.
            if (composerStartRestartGroup.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composerStartRestartGroup.startReusableNode();
            // The first composition creates the node from ComposeUiNode's constructor; later
            // passes reuse it.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(constructor);
            } else {
                composerStartRestartGroup.useNode();
            }
            Composer composerConstructorImpl = Updater.constructor_impl(composerStartRestartGroup);
            // The measure policy, composition locals, key hash and materialized modifier are
            // written to the node before its children run.
            FieldToStringHelper.setMeasurePolicyAndLocals(companion, composerConstructorImpl, measurePolicyMaybeCachedBoxMeasurePolicy, composerConstructorImpl, currentCompositionLocalMap);
            Updater.set_impl(composerConstructorImpl, modifierMaterializeModifier, FieldToStringHelper.updateCompositeKeyHash(companion, composerConstructorImpl, iHashCode, composerConstructorImpl));
            // Each subtype has its own replace-group key, so switching ad kinds drops the old
            // content instead of reusing its slots.
            if (cafeAdState instanceof CafeAdState.AdFitAd) {
                composerStartRestartGroup.startReplaceGroup(1786046035);
                // (i3 >> 9) & 112 moves the ad lambda's slot from bits 13–15 down to bits 4–6 as
                // the flags for this call; the other two ad branches do the same.
                triArgFunction2.invoke(((CafeAdState.AdFitAd) cafeAdState).getBinder(), composerStartRestartGroup, (i3 >> 9) & 112);
                composerStartRestartGroup.endReplaceGroup();
            } else if (cafeAdState instanceof CafeAdState.GoogleAdManagerAd) {
                composerStartRestartGroup.startReplaceGroup(1786048286);
                triArgFunction2.invoke(((CafeAdState.GoogleAdManagerAd) cafeAdState).getGoogleAdManagerAd(), composerStartRestartGroup, (i3 >> 9) & 112);
                composerStartRestartGroup.endReplaceGroup();
            } else if (cafeAdState instanceof CafeAdState.NaverAdManagerAd) {
                composerStartRestartGroup.startReplaceGroup(1786050845);
                triArgFunction2.invoke(((CafeAdState.NaverAdManagerAd) cafeAdState).getNaverAdManagerAd(), composerStartRestartGroup, (i3 >> 9) & 112);
                composerStartRestartGroup.endReplaceGroup();
            } else if (cafeAdState instanceof CafeAdState.Placeholder) {
                composerStartRestartGroup.startReplaceGroup(1786053208);
                // Placeholders call the first lambda instead; the shift of 6 brings its slot from
                // bits 10–12 down to 4–6.
                triArgFunction3.invoke(((CafeAdState.Placeholder) cafeAdState).isError(), composerStartRestartGroup, (i3 >> 6) & 112);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                // Any other subtype emits an empty group, calls Logger3.fail() and returns without
                // reaching the code below.
                composerStartRestartGroup.startReplaceGroup(1786044631);
                composerStartRestartGroup.endReplaceGroup();
                Logger3.fail();
                return;
            }
            composerStartRestartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
            alignmentStrategy2 = alignmentStrategy;
        }
        // When a scope is returned, ComposeContentLambda5 reruns CafeAd on recomposition with
        // these arguments and the original flags.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope(new ComposeContentLambda5(modifier2, alignmentStrategy2, cafeAdState, triArgFunction3, triArgFunction2, i, i2, 1));
        }
    }

    /**
     * Slots in i are modifier 6, alignment 48, loader 384, the long 3072, placeholder lambda 24576
     * and ad lambda 196608. In i2, bits 1, 2, 4 and 16 mark modifier, alignment, loader and
     * placeholder lambda as defaulted.
     */
    public static final void CafeAsyncAd(Modifier modifier, Alignment alignmentStrategy, CafeAdLoader cafeAdLoader, long j, Function3 triArgFunction, Function3 triArgFunction2, Composer composer, int i, int i2) {
        triArgFunction2.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1237555594);
        int i9 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i9 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (composerStartRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
            modifier2 = modifier;
        }
        int i10 = i2 & 2;
        Alignment alignmentStrategy2;
        if (i10 != 0) {
            i3 |= 48;
            alignmentStrategy2 = alignmentStrategy;
        } else if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(alignmentStrategy) ? 32 : 16;
            alignmentStrategy2 = alignmentStrategy;
        } else {
            alignmentStrategy2 = alignmentStrategy;
        }
        CafeAdLoader cafeAdLoader2;
        if ((i & 384) == 0) {
            int i7;
            // A defaulted loader is marked unchanged (128) without comparing, since its value is
            // only read from defaults below.
            if ((i2 & 4) == 0) {
                cafeAdLoader2 = cafeAdLoader;
                i7 = composerStartRestartGroup.changed(cafeAdLoader2) ? 256 : 128;
            } else {
                cafeAdLoader2 = cafeAdLoader;
                i7 = 128;
            }
            i3 |= i7;
        } else {
            cafeAdLoader2 = cafeAdLoader;
        }
        if ((i & 3072) == 0) {
            i3 |= composerStartRestartGroup.changed(j) ? 2048 : 1024;
        }
        int i11 = i2 & 16;
        Function3 triArgFunction3;
        if (i11 != 0) {
            i3 |= 24576;
            triArgFunction3 = triArgFunction;
        } else if ((i & 24576) == 0) {
            triArgFunction3 = triArgFunction;
            i3 |= composerStartRestartGroup.changedInstance(triArgFunction) ? 16384 : 8192;
        } else {
            triArgFunction3 = triArgFunction;
        }
        if ((196608 & i) == 0) {
            i3 |= composerStartRestartGroup.changedInstance(triArgFunction2) ? 131072 : 65536;
        }
        // Uses the same skip rule as CafeAd over six slots: 74898 adds the ad lambda's unchanged
        // 65536 to 9362.
        if ((i3 & 74899) != 74898 || !composerStartRestartGroup.getSkipping()) {
            composerStartRestartGroup.startDefaults();
            // With bit 0 of i set and the stored defaults still valid, the defaults group is
            // skipped and the passed values stand.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // -897 clears bits 7–9, so a loader that came from defaults is passed on as
                    // neither changed nor unchanged.
                    i3 &= -897;
                }
            } else {
                if (i9 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (i10 != 0) {
                    alignmentStrategy2 = Alignment.Companion.getCenter();
                }
                if ((i2 & 4) != 0) {
                    // The default loader is read from the composition local returned by
                    // CafeAdLoaderKt.getLocalAdLoader().
                    cafeAdLoader2 = (CafeAdLoader) composerStartRestartGroup.consume(CafeAdLoaderKt.getLocalAdLoader());
                    i3 &= -897;
                }
                if (i11 != 0) {
                    triArgFunction3 = AdComposableSingletons.INSTANCE.getLambda$_912069279$app();
                }
            }
            composerStartRestartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1237555594, i3, -1, "net.daum.android.cafe.v5.presentation.screen.composable.ad.CafeAsyncAd (CafeAsyncAd.kt:18)");
            }
            // i6 shifts every slot down by one. Loader and long land in bits 4–9 (mask 1008) as
            // the second and third parameters of rememberCafeAdState, and default mask 1 makes it
            // use its own default for the first parameter instead of the null.
            int i6 = i3 >> 3;
            // For CafeAd, 126 keeps modifier and alignment, CafeAdState.$stable fills the state
            // slot, and the two lambdas move from bits 13–18 to 10–15. The long's slot has no
            // counterpart and is dropped.
            CafeAd(modifier2, alignmentStrategy2, CafeAdStateKt.rememberCafeAdState(null, cafeAdLoader2, j, composerStartRestartGroup, i6 & 1008, 1), triArgFunction3, triArgFunction2, composerStartRestartGroup, (i3 & 126) | CafeAdState.$stable << 6 | (i6 & 7168) | (i6 & 57344), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // AdComposableLambda reruns CafeAsyncAd with the resolved arguments, including a
            // loader taken from defaults.
            scopeUpdateEndRestartGroup.updateScope(new AdComposableLambda(modifier2, alignmentStrategy2, cafeAdLoader2, j, triArgFunction3, triArgFunction2, i, i2));
        }
    }
}
