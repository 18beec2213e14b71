/*
 * Composable functions that install an Android text context menu toolbar provider around their
 * content. The two-parameter entry point forwards to the three-parameter one with a null callback
 * transformer. That one remembers a never-equal MutableState, gets a provider from
 * platformTextContextMenuToolbarProvider, and exposes the provider through the toolbar provider
 * composition local while rendering content. The provider is rebuilt when the current View changes
 * and is bound to a DisposableEffect keyed on it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TextContextMenuToolbarKt {
   public static final void ProvidePlatformTextContextMenuToolbar(Modifier modifier, Function22 content, Composer composer, int changedFlags, int defaultFlags) {
      Composer restartComposer = composer.startRestartGroup(2064964257);
      int modifierDefault = defaultFlags & 1;
      int dirty;
      if (modifierDefault != 0) {
         // A defaulted modifier is marked settled (bits 6) and is never compared. If the caller
         // has not already reported on it, changed(modifier) records 4 when it differs from the
         // last composition and 2 when it does not.
         dirty = changedFlags | 6;
      } else if ((changedFlags & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 48) == 0) {
         // Content uses the next slot: 32 when the lambda instance changed and 16 when it is the
         // same. The check is skipped if the caller already set bits in 48.
         dirty |= restartComposer.changedInstance(content) ? 32 : 16;
      }

      Modifier resolvedModifier;
      // Skipping is possible only when both parameters read unchanged: with modifier 2, content 16
      // and bit 1 clear, dirty & 19 is 18, so the condition is false.
      if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         } else {
            resolvedModifier = modifier;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2064964257, dirty, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvidePlatformTextContextMenuToolbar (AndroidTextContextMenuToolbarProvider.android.kt:68)");
         }

         // Modifier bits stay in place, and 48 marks the null transformer's slot as known so the
         // callee does not compare it. Content bits shift three places into the third slot; for
         // example, 32 becomes 256 and 16 becomes 128.
         ProvidePlatformTextContextMenuToolbar(resolvedModifier, null, content, restartComposer, dirty & 14 | 48 | dirty << 3 & 896, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
         resolvedModifier = modifier;
      }

      // The restart scope calls this function again with the original flags when only this group
      // needs recomposing; the null check covers a group with no scope to restart.
      ScopeUpdatable scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ToolbarUpdateScope(resolvedModifier, content, changedFlags, defaultFlags, 0));
      }
   }

   public static final void ProvidePlatformTextContextMenuToolbar(Modifier modifier, Function1 callbackTransformer, Function22 content, Composer composer, int changedFlags, int defaultFlags) {
      Composer restartComposer = composer.startRestartGroup(771959668);
      int modifierDefault = defaultFlags & 1;
      int dirty;
      if (modifierDefault != 0) {
         dirty = changedFlags | 6;
      } else if ((changedFlags & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 48) == 0) {
         dirty |= restartComposer.changedInstance(callbackTransformer) ? 32 : 16;
      }

      if ((changedFlags & 384) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 256 : 128;
      }

      // Three slots are checked. With all three unchanged (2, 16 and 128) and bit 1 clear, dirty &
      // 147 equals 146, and the body may be skipped.
      if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         if (modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(771959668, dirty, -1, "androidx.compose.foundation.text.contextmenu.internal.ProvidePlatformTextContextMenuToolbar (AndroidTextContextMenuToolbarProvider.android.kt:85)");
         }

         Object remembered = restartComposer.rememberedValue();
         Composer.Companion companion = Composer.Companion;
         if (remembered == companion.getEmpty()) {
            // neverEqualPolicy makes every write to this state notify readers, even when the same
            // value is written again. The state and the function object built over it are each
            // created on the first composition only and reused afterwards.
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.neverEqualPolicy());
            restartComposer.updateRememberedValue(remembered);
         }

         MutableState state = (MutableState) remembered;
         Object rememberedReset = restartComposer.rememberedValue();
         if (rememberedReset == companion.getEmpty()) {
            rememberedReset = new ToolbarStateReset(state, 0);
            restartComposer.updateRememberedValue(rememberedReset);
         }

         // The transformer's slot bits (112) sit at the same position in both functions and are
         // kept as they are, while 6 marks the remembered state supplier as settled.
         ToolbarProvider toolbarProvider = platformTextContextMenuToolbarProvider((Function0) rememberedReset, callbackTransformer, restartComposer, dirty & 112 | 6, 0);
         // Content is rendered through a remembered composable lambda that captures the modifier,
         // the state and content. It runs under a composition local holding the provider, so
         // descendants can read the provider.
         CompositionLocals.CompositionLocalProvider(TextContextMenuLocals.getLocalTextContextMenuToolbarProvider().provides(toolbarProvider), ComposableLambdaKt.rememberComposableLambda(-291176396, true, new ComposableLambdaAdapter(modifier, 0, state, content), restartComposer, 54), restartComposer, ProvidedValue.$stable | 48);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         restartComposer.skipToGroupEnd();
      }

      Modifier resolvedModifier = modifier;
      ScopeUpdatable scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ComposeLambdaWrapper(resolvedModifier, callbackTransformer, content, changedFlags, defaultFlags, 1));
      }
   }

   public static final ToolbarProvider platformTextContextMenuToolbarProvider(Function0 stateSupplier, Function1 callbackTransformer, Composer composer, int changedFlags, int defaultFlags) {
      // Bit 2 of defaultFlags means the caller omitted the transformer, so it falls back to null.
      if ((defaultFlags & 2) != 0) {
         callbackTransformer = null;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(549805508, changedFlags, -1, "androidx.compose.foundation.text.contextmenu.internal.platformTextContextMenuToolbarProvider (AndroidTextContextMenuToolbarProvider.android.kt:112)");
      }

      View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
      // The provider follows the current View. A change of LocalView, or the first composition,
      // builds a new provider with the transformer and the state supplier. A later change to
      // either of those two alone does not rebuild it.
      boolean changed = composer.changed(view);
      Object remembered = composer.rememberedValue();
      if (changed || remembered == Composer.Companion.getEmpty()) {
         remembered = new AndroidTextContextMenuToolbarProvider(view, callbackTransformer, stateSupplier);
         composer.updateRememberedValue(remembered);
      }

      AndroidTextContextMenuToolbarProvider provider = (AndroidTextContextMenuToolbarProvider) remembered;
      boolean changedInstance = composer.changedInstance(provider);
      Object rememberedEffect = composer.rememberedValue();
      // The effect function is recreated only when the provider instance changes.
      // DisposableEffect, keyed on the provider, disposes the previous result whenever the
      // provider is replaced or leaves composition.
      if (changedInstance || rememberedEffect == Composer.Companion.getEmpty()) {
         rememberedEffect = new ObservedReadKey(provider, 3);
         composer.updateRememberedValue(rememberedEffect);
      }

      EffectsKt.DisposableEffect(provider, (Function1) rememberedEffect, composer, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return provider;
   }
}
