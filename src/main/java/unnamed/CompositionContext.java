/*
 * Declares the callbacks a parent context offers to the compositions beneath it: initial and
 * paused composition, invalidation of compositions and scopes, registration and removal, movable
 * content moves, and frame-end scheduling. Subclasses must implement the abstract members.
 * startComposing, doneComposing, composer registration and inspection recording default to doing
 * nothing, so a subclass overrides only those it needs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import java.util.Set;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Applier;

public abstract class CompositionContext {
   public static final int $stable = 0;

   public abstract void composeInitial$runtime(ManagedComposition composition, Function22 content);

   public abstract PausedCompositionState composeInitialPaused$runtime(ManagedComposition composition, ResumeSignal signal, Function22 content);

   public abstract void deletedMovableContent$runtime(ContainerKey key);

   public void doneComposing$runtime() {
   }

   public abstract boolean getCollectingCallByInformation$runtime();

   public abstract boolean getCollectingParameterInformation$runtime();

   public abstract boolean getCollectingSourceInformation$runtime();

   public abstract long getCompositeKeyHashCode$runtime();

   public abstract CompositionHandle getComposition$runtime();

   public CompositionLocalValues getCompositionLocalScope$runtime() {
      // By default no composition locals are provided; the shared empty map from
      // CompositionContextDefaults is returned.
      return CompositionContextDefaults.access$getEmptyPersistentCompositionLocalMap$p();
   }

   public abstract CoroutineContext getEffectCoroutineContext();

   public ObserverHolder getObserverHolder$runtime() {
      // Null means no observer holder is available unless a subclass supplies one.
      return null;
   }

   public abstract boolean getStackTraceEnabled$runtime();

   public abstract void insertMovableContent$runtime(ContainerKey key);

   public abstract void invalidate$runtime(ManagedComposition composition);

   public abstract void invalidateScope$runtime(RecomposeScopeEntry scope);

   public abstract void movableContentStateReleased$runtime(ContainerKey key, SlotStorageHolder state, Applier coordinator);

   public SlotStorageHolder movableContentStateResolve$runtime(ContainerKey key) {
      // By default no stored state is resolved for the key and null is returned; a subclass that
      // keeps released movable content state can override this.
      return null;
   }

   public abstract PausedCompositionState recomposePaused$runtime(ManagedComposition composition, ResumeSignal signal, PausedCompositionState paused);

   public void recordInspectionTable$runtime(Set<InspectionRecord> table) {
   }

   public void registerComposer$runtime(Composer composer) {
   }

   public abstract void registerComposition$runtime(ManagedComposition composition);

   public abstract void reportPausedScope$runtime(RecomposeScopeEntry scope);

   public abstract void reportRemovedComposition$runtime(ManagedComposition composition);

   public void startComposing$runtime() {
   }

   public void unregisterComposer$runtime(Composer composer) {
   }

   public abstract void unregisterComposition$runtime(ManagedComposition composition);

   public abstract FrameEndHandle scheduleFrameEndCallback(Function0 callback);
}
