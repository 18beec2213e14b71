/*
 * Compose function that sets up a ComposePredictiveBackHandler for the enabled flag and onBack
 * callback it receives. It finds a dispatcher owner through composition locals and remembers a
 * BackDispatcher for that owner, a coroutine scope and the handler. It then installs a side effect
 * and lifecycle or disposable effects keyed on these. A flag in pa chooses between two effect
 * arrangements, and unchanged inputs let the whole body be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.ComposerKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.compose.ComposePredictiveBackHandler;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.compose.LifecycleEffectKt;

public abstract class PredictiveBackHandlerKt {
    /**
     * If bit 0 of $default is set, enabled was omitted and defaults to true. $changed holds three
     * bits per parameter, with enabled under mask 14 and onBack above it, plus a force bit 0.
     */
    public static final void PredictiveBackHandler(boolean enabled, Function22 onBack, Composer composer, int $changed, int $default) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-642000585);
        int i2 = $default & 1;
        int i;
        // An omitted enabled is marked 6 so it is never compared. Otherwise, if the caller left
        // its bits empty, they become 4 when the value differs from last time and 2 when it is the
        // same.
        if (i2 != 0) {
            i = $changed | 6;
        } else if (($changed & 6) == 0) {
            i = $changed | (composerStartRestartGroup.changed(enabled) ? 4 : 2);
        } else {
            i = $changed;
        }
        // onBack gets 32 when a different instance arrives and 16 when it is the same one.
        if (($changed & 48) == 0) {
            i |= composerStartRestartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // (i & 19) equals 18 only when bits 1 and 4 are set and bit 0 is clear. This happens, for
        // example, when enabled is unchanged or omitted, onBack is unchanged and nothing is
        // forced, and then the body may be skipped.
        if (composerStartRestartGroup.shouldExecute((i & 19) != 18, i & 1)) {
            if (i2 != 0) {
                enabled = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-642000585, i, -1, "androidx.activity.compose.PredictiveBackHandler (PredictiveBackHandler.kt:118)");
            }
            // Prefer the navigation event owner, fall back to the back-pressed owner
            Object obj = l0a.INSTANCE.getCurrent(composerStartRestartGroup, l0a.$stable);
            // The two replace groups have different keys, so each path keeps its own slot-table
            // group.
            if (obj == null) {
                composerStartRestartGroup.startReplaceGroup(1512740606);
                obj = OnBackPressedOwnerLocal.INSTANCE.getCurrent(composerStartRestartGroup, 6);
            } else {
                composerStartRestartGroup.startReplaceGroup(1512737723);
            }
            composerStartRestartGroup.endReplaceGroup();
            // When neither owner is present, the error goes through
            // ModeDispatcher.throwIllegalState and nothing below runs.
            if (obj == null) {
                ModeDispatcher.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean zChanged2 = composerStartRestartGroup.changed(obj);
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            // The BackDispatcher is rebuilt only when the owner changes. Each instanceof check
            // passes that owner's dispatcher or null, so an owner of both types fills both slots.
            if (zChanged2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new BackDispatcher(obj instanceof imb ? ((imb) obj).getNavigationEventDispatcher() : null, obj instanceof jcc ? ((jcc) obj).getOnBackPressedDispatcher() : null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            BackDispatcher backDispatcher = (BackDispatcher) objRememberedValue;
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            // The scope is created once and then reused on every later pass through this call
            // site.
            if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerStartRestartGroup);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) objRememberedValue2;
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composerStartRestartGroup, 0);
            // The handler is replaced when the dispatcher or this call site's composite key hash
            // changes, and gkd receives the owner and that hash.
            boolean zChanged3 = composerStartRestartGroup.changed(backDispatcher) | composerStartRestartGroup.changed(currentCompositeKeyHashCode);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (zChanged3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ComposePredictiveBackHandler(coroutineScope, new gkd(obj, currentCompositeKeyHashCode));
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            ComposePredictiveBackHandler composePredictiveBackHandler = (ComposePredictiveBackHandler) objRememberedValue3;
            // Both branches run a SideEffect and then a LifecycleStartEffect, and only this branch
            // adds a DisposableEffect keyed on the dispatcher and the handler.
            if (pa.isOnBackPressedLifecycleOrderMaintained) {
                composerStartRestartGroup.startReplaceGroup(-348514256);
                boolean zChangedInstance = composerStartRestartGroup.changedInstance(composePredictiveBackHandler) | composerStartRestartGroup.changedInstance(onBack);
                Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance || objRememberedValue4 == Composer.Companion.getEmpty()) {
                    objRememberedValue4 = new SideEffectLambda(27, composePredictiveBackHandler, onBack);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
                }
                EffectsKt.SideEffect((Function0) objRememberedValue4, composerStartRestartGroup, 0);
                Boolean boolValueOf = Boolean.valueOf(enabled);
                // A value of 4 in these bits means enabled differs from the last composition, so
                // flipping enabled rebuilds the start-effect callback. The same bits are forwarded
                // as LifecycleStartEffect's $changed.
                int enabledChangedBits = i & 14;
                boolean zChangedInstance5 = composerStartRestartGroup.changedInstance(composePredictiveBackHandler) | (enabledChangedBits == 4);
                Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance5 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                    objRememberedValue5 = new CallbackAdapter3(composePredictiveBackHandler, enabled, 8);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
                }
                // The effect is keyed on enabled and the handler, and the trailing 4 marks the
                // third argument, passed as null, as defaulted.
                LifecycleEffectKt.LifecycleStartEffect(boolValueOf, composePredictiveBackHandler, null, (Function1) objRememberedValue5, composerStartRestartGroup, enabledChangedBits, 4);
                boolean zChangedInstance2 = composerStartRestartGroup.changedInstance(backDispatcher) | composerStartRestartGroup.changedInstance(composePredictiveBackHandler);
                Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance2 || objRememberedValue6 == Composer.Companion.getEmpty()) {
                    objRememberedValue6 = new BackHandlerEffectLambda(backDispatcher, composePredictiveBackHandler, 0);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
                }
                EffectsKt.DisposableEffect(backDispatcher, composePredictiveBackHandler, (Function1) objRememberedValue6, composerStartRestartGroup, 0);
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-347849492);
                // Here the side effect captures enabled directly, so it is rebuilt when the
                // handler, enabled or onBack changes.
                boolean zChangedInstance3 = composerStartRestartGroup.changedInstance(composePredictiveBackHandler) | (i & 14) == 4 | composerStartRestartGroup.changedInstance(onBack);
                Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance3 || objRememberedValue7 == Composer.Companion.getEmpty()) {
                    objRememberedValue7 = new RestoreCleanupCallback(composePredictiveBackHandler, enabled, onBack, 6);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
                }
                EffectsKt.SideEffect((Function0) objRememberedValue7, composerStartRestartGroup, 0);
                boolean zChangedInstance4 = composerStartRestartGroup.changedInstance(backDispatcher) | composerStartRestartGroup.changedInstance(composePredictiveBackHandler);
                Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
                if (zChangedInstance4 || objRememberedValue8 == Composer.Companion.getEmpty()) {
                    objRememberedValue8 = new BackHandlerEffectLambda(backDispatcher, composePredictiveBackHandler, 1);
                    composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
                }
                // This LifecycleStartEffect is keyed on the dispatcher and the handler, not on
                // enabled, and receives 0 as $changed.
                LifecycleEffectKt.LifecycleStartEffect(backDispatcher, composePredictiveBackHandler, null, (Function1) objRememberedValue8, composerStartRestartGroup, 0, 4);
                composerStartRestartGroup.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the effects from the previous composition in place.
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdatable scopeUpdatableEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        // When a scope comes back, it gets a ComposeLambdaDispatcher4 holding enabled, onBack and
        // both flag ints for restarting this group. enabled may already hold the defaulted true.
        if (scopeUpdatableEndRestartGroup != null) {
            scopeUpdatableEndRestartGroup.updateScope(new ComposeLambdaDispatcher4(enabled, onBack, $changed, $default, 2));
        }
    }
}
