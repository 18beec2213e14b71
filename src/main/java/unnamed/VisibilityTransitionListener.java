/*
 * Reacts to transition callbacks by calling ViewGroupHelper.setViewVisibility on one container,
 * passing true only on resume and false on cancel, pause and end.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * Updates the container's state as the transition is cancelled, ended, paused or resumed.
 */
public final class VisibilityTransitionListener extends SimpleTransitionListener {
    public boolean cancelled = false;
    public final ViewGroup container;

    public VisibilityTransitionListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onTransitionCancel(Transition2 transition) {
        ViewGroupHelper.setViewVisibility(container, false);
        // Recording the cancel lets onTransitionEnd skip a second call for the same container.
        cancelled = true;
    }

    @Override
    public void onTransitionEnd(Transition2 transition) {
        if (!cancelled) {
            ViewGroupHelper.setViewVisibility(container, false);
        }
        // Detaching at the end stops this listener from receiving further callbacks from the
        // transition.
        transition.removeListener(this);
    }

    @Override
    public void onTransitionPause(Transition2 transition) {
        ViewGroupHelper.setViewVisibility(container, false);
    }

    @Override
    public void onTransitionResume(Transition2 transition) {
        ViewGroupHelper.setViewVisibility(container, true);
    }
}
