/*
 * Keeps a MotionLayout's list of view transitions. Adding a transition drops the cached transition
 * set. For state transitions 4 and 5 it also registers a SharedValueChangeListener on
 * ConstraintLayout's shared values under the transition's shared value id.
 */
package unnamed;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.HashSet;

public class ViewTransitionController {
    public final MotionLayout motionLayout;
    public HashSet transitionSet;
    public ArrayList queuedItems;
    public final ArrayList transitions = new ArrayList();
    public final String tag = "ViewTransitionController";
    public final ArrayList sharedValueListeners = new ArrayList<>();

    public ViewTransitionController(MotionLayout layout) {
        this.motionLayout = layout;
    }

    public void add(ViewTransition transition) {
        this.transitions.add(transition);
        // The cached set is dropped because it no longer matches the list.
        this.transitionSet = null;
        if (transition.getStateTransition() == 4) {
            final int currentId = transition.getSharedValueID();
            final int mode = transition.getSharedValue();
            // Types 4 and 5 differ only in the boolean given to the listener, true for 4 and false
            // for 5; both pass the transition's shared value id and value.
            ConstraintLayout.getSharedValues().addListener(transition.getSharedValueID(), new SharedValueChangeListener(this, transition, currentId, true, mode));
            return;
        }
        if (transition.getStateTransition() == 5) {
            final int currentId2 = transition.getSharedValueID();
            final int mode2 = transition.getSharedValue();
            ConstraintLayout.getSharedValues().addListener(transition.getSharedValueID(), new SharedValueChangeListener(this, transition, currentId2, false, mode2));
        }
    }
}
