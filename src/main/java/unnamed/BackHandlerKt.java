/*
 * Registers an onBack action with whichever back-dispatch owner the composition provides, and
 * prefers a navigation-event owner over an on-back-pressed owner. It remembers one BackDispatcher
 * for that owner and one BackEnabledCallback per call site. It then attaches effects that keep the
 * callback's action and enabled flag current and run dispatcher effects with it.
 * FeatureFlags.isOnBackPressedLifecycleOrderMaintained selects which of two effect arrangements is
 * used.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScope;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.compose.runtime.ComposablesKt;

public abstract class BackHandlerKt {
    /**
     * i carries per-argument change bits from the caller, and bit 1 of i2 means backEnabled was
     * omitted, in which case it defaults to true. In i3, mask 14 describes backEnabled (4 changed,
     * 2 unchanged) and mask 112 describes onBack (32 changed, 16 unchanged).
     */
    public static final void BackHandler(boolean backEnabled, Function0 onBack, Composer composer, int i, int i2) {
        int i3;
        boolean backEnabled2;
        Object current;
        BackEnabledCallback backCallback;
        Object rememberedValue;
        Composer composer3 = composer.startRestartGroup(-361453782);
        // An omitted backEnabled is marked 6 so it never counts as changed; blank bits make the
        // composer compare against the last composition.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (composer3.changed(backEnabled) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer3.changedInstance(onBack) ? 32 : 16;
        }
        // The body is skipped when nothing changed: both arguments unchanged gives i3 = 2|16 = 18,
        // and 18 & 19 == 18, so the first argument is false unless bit 1 forces execution.
        if (composer3.shouldExecute((i3 & 19) != 18, i3 & 1)) {
            backEnabled2 = (i2 & 1) != 0 ? true : backEnabled;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-361453782, i3, -1, "androidx.activity.compose.BackHandler (BackHandler.kt:107)");
            }
            // The on-back-pressed owner is read only when no navigation-event owner exists, and
            // each path uses its own replace group.
            current = LocalNavigationEventDispatcherOwner.INSTANCE.getCurrent(composer3, LocalNavigationEventDispatcherOwner.$stable);
            if (current == null) {
                composer3.startReplaceGroup(535274673);
                current = OnBackPressedOwnerLocal.INSTANCE.getCurrent(composer3, 6);
            } else {
                composer3.startReplaceGroup(535271790);
            }
            composer3.endReplaceGroup();
            // With neither owner present there is nothing to register with, so the missing
            // provider is reported and this body stops.
            if (current == null) {
                ModeDispatcher.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean hasChanged = composer3.changed(current);
            rememberedValue = composer3.rememberedValue();
            // Rebuilt only when the owner instance changes; whichever interface the owner lacks
            // contributes a null dispatcher.
            if (hasChanged || rememberedValue == Composer.Companion.getEmpty()) {
                NavigationEventDispatcherOwner navigationEventDispatcherOwner = current instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) current : null;
                NavigationEventDispatcher navigationEventDispatcher = navigationEventDispatcherOwner != null ? navigationEventDispatcherOwner.getNavigationEventDispatcher() : null;
                OnBackPressedDispatcherOwner onBackPressedDispatcherOwner = current instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) current : null;
                rememberedValue = new BackDispatcher(navigationEventDispatcher, onBackPressedDispatcherOwner != null ? onBackPressedDispatcherOwner.getOnBackPressedDispatcher() : null);
                composer3.updateRememberedValue(rememberedValue);
            }
            BackDispatcher backDispatcher2 = (BackDispatcher) rememberedValue;
            // The composite key hash identifies this call's position, so two BackHandler calls
            // under one owner get separate callbacks, and a new callback is made when the
            // dispatcher or the position changes.
            long currentCompositeKeyHashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer3, 0);
            boolean zChanged = composer3.changed(backDispatcher2) | composer3.changed(currentCompositeKeyHashCode);
            rememberedValue = composer3.rememberedValue();
            if (zChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new BackEnabledCallback(new BackCallbackKey(current, currentCompositeKeyHashCode));
                composer3.updateRememberedValue(rememberedValue);
            }
            backCallback = (BackEnabledCallback) rememberedValue;
            if (FeatureFlags.isOnBackPressedLifecycleOrderMaintained) {
                composer3.startReplaceGroup(-585307852);
                // (i3 & 112) == 32 holds only when onBack was reported changed.
                boolean zChangedInstance = composer3.changedInstance(backCallback) | (i3 & 112) == 32;
                Object rememberedValue2 = composer3.rememberedValue();
                if (zChangedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = new SwitchedAction(9, backCallback, onBack);
                    composer3.updateRememberedValue(rememberedValue2);
                }
                // SideEffect runs after each applied composition, so the action sees the latest
                // callback and onBack.
                SnapshotEffects.SideEffect((Function0) rememberedValue2, composer3, 0);
                Boolean backEnabledKey = backEnabled2;
                int enabledFlags = i3 & 14;
                boolean zChangedInstance2 = composer3.changedInstance(backCallback) | (enabledFlags == 4);
                Object rememberedValue3 = composer3.rememberedValue();
                if (zChangedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new CallbackAdapter3(backCallback, backEnabled2, 0);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                // Restarts when backEnabled or the callback changes; enabledFlags forwards
                // backEnabled's change bits.
                LifecycleEffectKt.LifecycleStartEffect(backEnabledKey, backCallback, null, (Function1) rememberedValue3, composer3, enabledFlags, 4);
                boolean zChanged2 = composer3.changedInstance(backDispatcher2) | composer3.changedInstance(backCallback);
                rememberedValue3 = composer3.rememberedValue();
                if (zChanged2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = new DispatcherEffect(backDispatcher2, backCallback, 0);
                    composer3.updateRememberedValue(rememberedValue3);
                }
                // DispatcherEffect mode 0 is disposed and rerun only when the dispatcher or the
                // callback is replaced.
                SnapshotEffects.DisposableEffect(backDispatcher2, backCallback, (Function1) rememberedValue3, composer3, 0);
                composer3.endReplaceGroup();
            } else {
                composer3.startReplaceGroup(-584634160);
                boolean zChanged3 = composer3.changedInstance(backCallback) | (i3 & 14) == 4 | (i3 & 112) == 32;
                Object rememberedValue4 = composer3.rememberedValue();
                if (zChanged3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = new RestoreCleanupCallback(backCallback, backEnabled2, onBack, 0);
                    composer3.updateRememberedValue(rememberedValue4);
                }
                SnapshotEffects.SideEffect((Function0) rememberedValue4, composer3, 0);
                boolean zChanged4 = composer3.changedInstance(backDispatcher2) | composer3.changedInstance(backCallback);
                Object rememberedValue5 = composer3.rememberedValue();
                if (zChanged4 || rememberedValue5 == Composer.Companion.getEmpty()) {
                    rememberedValue5 = new DispatcherEffect(backDispatcher2, backCallback, 1);
                    composer3.updateRememberedValue(rememberedValue5);
                }
                // Here the dispatcher effect follows lifecycle start and stop instead of
                // composition, keyed on dispatcher and callback.
                LifecycleEffectKt.LifecycleStartEffect(backDispatcher2, backCallback, null, (Function1) rememberedValue5, composer3, 0, 4);
                composer3.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, backEnabled2 keeps the raw argument so the restart lambda re-passes
            // what the caller gave.
            composer3.skipToGroupEnd();
            backEnabled2 = backEnabled;
        }
        RecomposeScope recomposeScopeEndRestartGroup = composer3.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The scope captures the arguments and original flags so this function can be
            // recomposed by itself later.
            recomposeScopeEndRestartGroup.updateScope(new BackHandlerUpdate(backEnabled2, onBack, i, i2, 0));
        }
    }
}
