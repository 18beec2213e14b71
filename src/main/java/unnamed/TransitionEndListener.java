/*
 * Reacts when an animation ends by either winding the transition manager back or notifying its
 * end. Reversed runs are ignored. A run stopped early (frac below 1) resets play times, updates
 * the owner's duration, runs its endAction and clears the animators. It then notifies the saved
 * parent transition with true; a full run notifies the manager itself with false.
 */
package unnamed;

public final class TransitionEndListener implements AnimationEndListener2 {

    public final AnimationHolder owner;

    public TransitionEndListener(AnimationHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator2 animation, boolean reversed, float frac, float speed) {
        var manager = owner.transitionManager;
        if (!reversed) {
            // Stopped before reaching the end: rewind the play time and notify the linked transition
            if (frac < 1.0f) {
                long childTabDurationAnim = owner.getDurationMillis();
                var  childRootView        = manager.getTransitionAt(0);
                // The first transition's parent link is saved and cleared before the play-time
                // calls, and notified only after the animators are cleared.
                var  oldAnim              = childRootView.parentTransition;

                childRootView.parentTransition = null;

                manager.setPlayTime(-1, owner.duration);
                manager.setPlayTime(childTabDurationAnim, -1);
                // Updated after both setPlayTime calls, so the first call still receives the
                // previous duration.
                owner.duration = childTabDurationAnim;

                Runnable value;
                if ((value = owner.endAction) != null)
                    value.run();

                manager.animators.clear();

                if (oldAnim != null) {
                    oldAnim.notifyListeners(oldAnim, TransitionEvent.ON_END, true);
                }
            } else {
                manager.notifyListeners(manager, TransitionEvent.ON_END, false);
            }
        }
    }

}
