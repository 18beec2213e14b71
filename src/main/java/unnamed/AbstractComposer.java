/*
 * Declares, without bodies, every operation a Compose composer offers: the Composer calls that
 * composable code makes while it runs, plus runtime-side hooks that drive first composition,
 * recomposition, reuse, deactivation and disposal. A subclass owns all state, and the only field
 * here is a constant. The start and end calls come in pairs (restart, replace, replaceable,
 * movable, reusable, node, provider, defaults). The Composer contract needs these pairs nested and
 * balanced, with each end closing the latest matching start.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

import java.util.List;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.RecomposeScope;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.runtime.Applier;

public abstract class AbstractComposer implements Composer {
    public static final int $stable = 0;

    /**
     * Records a block to run with the given value against the current node when changes are
     * applied, rather than at the moment of the call.
     */
    @Override // unnamed.Composer
    public abstract void apply(Object obj, Function22 function22);

    @Override // unnamed.Composer
    public abstract CompositionContext buildContext();

    /**
     * Compares the argument with the value kept for this call site, stores the new one, and
     * reports whether it differs. Callers skip work when every argument reports false.
     */
    @Override // unnamed.Composer
    public abstract boolean changed(Object obj);

    public abstract void changesApplied$runtime();

    @Override
    public abstract void collectParameterInformation();

    /**
     * Entry point for composing content with a set of invalidations. It is declared to throw any
     * Throwable, so callers must handle failures raised by composable code.
     */
    public abstract void composeContent__ZbOJvo$runtime(IdentityMap identityMap, Function22 function22, ResumeSignal resumeSignal) throws Throwable;

    @Override // unnamed.Composer
    public abstract Object consume(SnapshotStateProvider snapshotStateProvider);

    /**
     * Called after startNode instead of useNode when inserting, and the factory builds the new
     * node. Both paths are closed by endNode.
     */
    @Override // unnamed.Composer
    public abstract void createNode(Function0 function0);

    public abstract void deactivate$runtime();

    @Override // unnamed.Composer
    public abstract void deactivateToEndGroup(boolean z);

    @Override // unnamed.Composer
    public abstract void disableReusing();

    @Override // unnamed.Composer
    public abstract void disableSourceInformation();

    public abstract void dispose$runtime();

    @Override // unnamed.Composer
    public abstract void enableReusing();

    @Override // unnamed.Composer
    public abstract void endDefaults();

    @Override // unnamed.Composer
    public abstract void endMovableGroup();

    @Override // unnamed.Composer
    public abstract void endNode();

    @Override // unnamed.Composer
    public abstract void endProvider();

    @Override // unnamed.Composer
    public abstract void endProviders();

    @Override // unnamed.Composer
    public abstract void endReplaceGroup();

    @Override // unnamed.Composer
    public abstract void endReplaceableGroup();

    /**
     * Closes the group opened by startRestartGroup. A non-null result is where the caller
     * registers the block that reruns this scope.
     */
    @Override // unnamed.Composer
    public abstract ScopeUpdatable endRestartGroup();

    @Override // unnamed.Composer
    public abstract void endReusableGroup();

    public abstract void endReuseFromRoot$runtime();

    /**
     * Closes every group opened since getCurrentMarker returned the given marker, so an early
     * return can unwind nested groups in one call.
     */
    @Override // unnamed.Composer
    public abstract void endToMarker(int i);

    public abstract boolean forceRecomposeScopes$runtime();

    @Override // unnamed.Composer
    public abstract Applier getApplier();

    @Override // unnamed.Composer
    public abstract CoroutineContext getApplyCoroutineContext();

    public abstract boolean getAreChildrenComposing$runtime();

    @Override // unnamed.Composer
    public abstract long getCompositeKeyHashCode();

    @Override // unnamed.Composer
    public abstract Composition getComposition();

    @Override // unnamed.Composer
    public abstract NodeData getCompositionData();

    @Override // unnamed.Composer
    public abstract CompositionLocalMap getCurrentCompositionLocalMap();

    @Override // unnamed.Composer
    public abstract int getCurrentMarker();

    public abstract RecomposeScope getCurrentRecomposeScope$runtime();

    @Override // unnamed.Composer
    public abstract boolean getDefaultsInvalid();

    public abstract CommandQueue getDeferredChanges$runtime();

    public abstract ErrorContext getErrorContext$runtime();

    public abstract boolean getHasPendingChanges$runtime();

    @Override // unnamed.Composer
    public abstract boolean getInserting();

    @Override // unnamed.Composer
    public abstract Invalidatable getRecomposeScope();

    @Override // unnamed.Composer
    public abstract Object getRecomposeScopeIdentity();

    @Override // unnamed.Composer
    public abstract boolean getSkipping();

    public abstract boolean getSourceMarkersEnabled$runtime();

    @Override // unnamed.Composer
    public abstract void insertMovableContent(ItemKey itemKey, Object obj);

    @Override
    public abstract void insertMovableContentReferences(List list);

    public abstract boolean isComposing$runtime();

    @Override // unnamed.Composer
    public abstract Object joinKey(Object obj, Object obj2);

    public abstract int parentKey$runtime();

    public abstract List<StackTraceEntry> parentStackTrace$runtime();

    public abstract void prepareCompose$runtime(Function0 function0);

    public abstract boolean recompose_aFTiNEg$runtime(IdentityMap identityMap, ResumeSignal resumeSignal) throws Throwable;

    @Override // unnamed.Composer
    public abstract void recordSideEffect(Function0 function0);

    @Override // unnamed.Composer
    public abstract void recordUsed(Invalidatable invalidatable);

    /**
     * Read side of remembered storage: check this first, and when no value is stored yet, compute
     * one and pass it to updateRememberedValue.
     */
    @Override // unnamed.Composer
    public abstract Object rememberedValue();

    @Override // unnamed.Composer
    public abstract FrameEndHandle scheduleFrameEndCallback(Function0 function0);

    /**
     * Tells a composable whether its body must run; the boolean carries whether parameters changed
     * and the int carries their flags.
     */
    @Override // unnamed.Composer
    public abstract boolean shouldExecute(boolean z, int i);

    @Override // unnamed.Composer
    public abstract void skipCurrentGroup();

    /**
     * Skips the rest of the current group and keeps its earlier output; it is used when no inputs
     * changed.
     */
    @Override // unnamed.Composer
    public abstract void skipToGroupEnd();

    @Override // unnamed.Composer
    public abstract void sourceInformation(String str);

    @Override // unnamed.Composer
    public abstract void sourceInformationMarkerEnd();

    @Override // unnamed.Composer
    public abstract void sourceInformationMarkerStart(int i, String str);

    public abstract StackFrameGroup stackTraceForValue$runtime(Object obj);

    public abstract int stacksSize$runtime();

    @Override // unnamed.Composer
    public abstract void startDefaults();

    /**
     * The object key lets a group keep its slots when it moves among its siblings, not only when
     * it stays in place.
     */
    @Override // unnamed.Composer
    public abstract void startMovableGroup(int i, Object obj);

    @Override // unnamed.Composer
    public abstract void startNode();

    /**
     * Opens a provider scope for one value, which must be closed with endProvider; the array form
     * below is closed with endProviders.
     */
    @Override // unnamed.Composer
    public abstract void startProvider(ThemeStableFlags themeStableFlags);

    @Override // unnamed.Composer
    public abstract void startProviders(ThemeStableFlags[] themeStableFlagsArr);

    @Override // unnamed.Composer
    public abstract void startReplaceGroup(int i);

    @Override // unnamed.Composer
    public abstract void startReplaceableGroup(int i);

    /**
     * Opens a group that can be rerun on its own, and later calls in that scope go through the
     * returned composer.
     */
    @Override // unnamed.Composer
    public abstract Composer startRestartGroup(int i);

    @Override // unnamed.Composer
    public abstract void startReusableGroup(int i, Object obj);

    @Override // unnamed.Composer
    public abstract void startReusableNode();

    public abstract void startReuseFromRoot$runtime();

    public abstract boolean tryImminentInvalidation$runtime(RecomposeScope recomposeScope, Object obj);

    public abstract void updateComposerInvalidations_RY85e9Y$runtime(IdentityMap identityMap);

    @Override // unnamed.Composer
    public abstract void updateRememberedValue(Object obj);

    @Override // unnamed.Composer
    public abstract void useNode();

    public abstract void verifyConsistent$runtime();
}
