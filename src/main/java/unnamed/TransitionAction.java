/*
 * One Function1 that serves two callers, chosen by mode. Mode 0 adds accessibility actions for a
 * bottom sheet to a semantics receiver. Mode 1 builds the content transform for an animated
 * navigation change and tracks a z-index for each back-stack entry id. Both constructors share the
 * same eight untyped fields, so invoke casts each field back to the type its mode stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.navigation.compose.ComposeNavigator;

import java.util.List;
import kotlin.jvm.internal.FunctionBase;
import kotlinx.coroutines.CoroutineScope;

public final class TransitionAction implements Function1 {
    /**
     * 0 for the sheet constructor, any other value for navigation; it decides how every field
     * below is cast.
     */
    public final int mode;
    public final Object state;
    public final Object tag;
    /**
     * Holds the dismissible flag in mode 0 and the backwards flag in mode 1.
     */
    public final boolean dismissible;
    public final Object expandTag;
    public final Object collapseTag;
    public final FunctionBase callback;
    public final Object extra;

    public TransitionAction(boolean dismissible, SheetState sheetState, String dismissLabel, String expandLabel, String collapseLabel, Function0 onDismiss, CoroutineScope coroutineScope) {
        this.mode = 0;
        this.dismissible = dismissible;
        this.state = sheetState;
        this.tag = dismissLabel;
        this.expandTag = expandLabel;
        this.collapseTag = collapseLabel;
        this.callback = onDismiss;
        this.extra = coroutineScope;
    }

    public TransitionAction(FloatMap zIndices, ComposeNavigator navigator, boolean backwards, Function1 enterTransition, Function1 exitTransition, Function1 sizeTransform, ValueState visibleEntries) {
        this.mode = 1;
        this.state = zIndices;
        this.tag = navigator;
        this.dismissible = backwards;
        this.expandTag = enterTransition;
        this.collapseTag = exitTransition;
        this.callback = sizeTransform;
        this.extra = visibleEntries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                SheetState sheetState = (SheetState) state;
                String dismissLabel = (String) tag;
                String expandLabel = (String) expandTag;
                String collapseLabel = (String) collapseTag;
                Function0 onDismiss = (Function0) callback;
                CoroutineScope coroutineScope = (CoroutineScope) extra;
                SemanticsPropertyTarget receiver = (SemanticsPropertyTarget) obj;
                // A sheet that is not dismissible gets no actions, and invoke still returns Unit.
                if (dismissible) {
                    SemanticsActionSetters.dismiss(receiver, dismissLabel, new CallbackLambda(14, onDismiss));
                    // Expand is offered only from PartiallyExpanded. Otherwise collapse is offered
                    // only if the sheet has a partially expanded state, so a sheet without one
                    // gets dismiss alone.
                    if (sheetState.getCurrentValue() == SheetValue.PartiallyExpanded) {
                        SemanticsActionSetters.expand(receiver, expandLabel, new androidx.compose.material3.t(sheetState, coroutineScope, sheetState, 2));
                    } else if (sheetState.getHasPartiallyExpandedState()) {
                        SemanticsActionSetters.collapse(receiver, collapseLabel, new androidx.compose.material3.c(sheetState, coroutineScope, 4));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                FloatMap zIndices = (FloatMap) state;
                ComposeNavigator navigator = (ComposeNavigator) tag;
                Function1 enterTransition = (Function1) expandTag;
                Function1 exitTransition = (Function1) collapseTag;
                Function1 sizeTransform = (Function1) callback;
                ValueState visibleEntries = (ValueState) extra;
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ContentTransformData transform;
                // Only when the initial entry is still visible does the transition get real
                // animations; otherwise both sides use none.
                if (((List) visibleEntries.getValue()).contains(scope.getInitialState())) {
                    // Each entry keeps a z-index so the incoming destination is drawn above or below the outgoing one.
                    String id = ((NavBackStackEntry) scope.getInitialState()).getId();
                    int index = zIndices.findKeyIndex(id);
                    float zIndex;
                    // An entry seen for the first time is recorded with z-index 0.
                    if (index >= 0) {
                        zIndex = zIndices.values[index];
                    } else {
                        zIndices.set(id, 0.0F);
                        zIndex = 0.0F;
                    }
                    // The same id on both sides keeps the z-index. Otherwise a forward move adds
                    // one and a pop or backwards move subtracts one, e.g. initial 2 gives target 3
                    // forward and 1 on pop.
                    if (!Intrinsics.areEqual(((NavBackStackEntry) scope.getTargetState()).getId(),
                            ((NavBackStackEntry) scope.getInitialState()).getId())) {
                        if (!(Boolean) navigator.isPop$navigation_compose().getValue() && !dismissible) {
                            zIndex += 1.0F;
                        } else {
                            zIndex -= 1.0F;
                        }
                    }
                    // Stored so this value is the base when the target becomes the initial state
                    // of the next transition.
                    zIndices.set(((NavBackStackEntry) scope.getTargetState()).getId(), zIndex);
                    // The supplied enter, exit and size-transform functions are each called with
                    // the scope and combined with the computed z-index.
                    transform = new ContentTransformData((EnterTransition) enterTransition.invoke(scope),
                            (ExitTransition) exitTransition.invoke(scope), zIndex, (SizeTransformSpec) sizeTransform.invoke(scope));
                } else {
                    transform = AnimatedContentKt.togetherWith(EnterTransition.Companion.getNone(),
                            ExitTransition.Companion.getNone());
                }
                return transform;
            }
        }
    }
}
