/*
 * Watches the children of a CompositeTransition. When a child is cancelled, it is removed from the
 * active set. Once no active transitions remain, the composite reports ON_CANCEL, sets ended, then
 * reports ON_END.
 */
package unnamed;

public final class StateTransitionListener extends BaseTransitionListener {
    public final CompositeTransition transition;
    public StateTransitionListener(CompositeTransition transitionSet) {
        super();
        this.transition = transitionSet;
    }

    @Override
    public void onTransitionCancel(TransitionRoot transitionRoot) {
        CompositeTransition transitionSet = this.transition;
        transitionSet.activeTransitions.remove(transitionRoot);
        if (!transitionSet.hasActiveTransitions()) {
            transitionSet.notifyListeners(transitionSet, TransitionEvent.ON_CANCEL, false);
            transitionSet.ended = true;
            transitionSet.notifyListeners(transitionSet, TransitionEvent.ON_END, false);
        }
    }
}
