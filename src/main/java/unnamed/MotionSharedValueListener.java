/*
 * Reacts to a shared-value change in a MotionLayout by running a ViewTransition on each child view
 * the transition matches. It first records the new value as the transition's current shared value.
 * It acts only when the changed key equals targetValue and the value really changed. reverseOrder
 * picks the trigger: when set, the transition fires only when the new value equals startValue;
 * otherwise it fires on any new value other than startValue.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.constraintlayout.widget.ConstraintSet;

public final class MotionSharedValueListener implements SharedValueChangeListener {
   public final ViewTransitionController owner;
   public final boolean reverseOrder;
   public final ViewTransition sharedValue;
   public final int startValue;
   public final int targetValue;

   public MotionSharedValueListener(ViewTransitionController owner, ViewTransition sharedValue, int targetValue, boolean reverseOrder, int startValue) {
      this.owner = owner;
      this.sharedValue = sharedValue;
      this.targetValue = targetValue;
      this.reverseOrder = reverseOrder;
      this.startValue = startValue;
   }

   public void onNewValue(int key, int newValue, int oldValue) {
      MotionLayout layout = this.owner.motionLayout;
      ViewTransition transition = this.sharedValue;
      // The old value is read before the write so that a real change can be detected. The write
      // happens before the key check, so the stored value is updated even for keys this listener
      // ignores.
      int previousValue = transition.getSharedValueCurrent();
      transition.setSharedValueCurrent(newValue);
      if (this.targetValue == key && previousValue != newValue) {
         int index;
         int startValue;
         if (this.reverseOrder) {
            startValue = this.startValue;
            if (startValue != newValue) {
               return;
            }

            int childCount = layout.getChildCount();
            // Each matching child gets the transition against the constraint set of the layout's
            // current state, which is read again for each child.
            for(index = 0; index < childCount; ++index) {
               View child = layout.getChildAt(index);
               if (transition.matchesView(child)) {
                  int currentState = layout.getCurrentState();
                  ConstraintSet constraintSet = layout.getConstraintSet(currentState);
                  transition.applyTransition(this.owner, layout, currentState, constraintSet, child);
               }
            }
         } else {
            startValue = this.startValue;
            if (startValue == newValue) {
               return;
            }

            int childCount = layout.getChildCount();
            for(index = 0; index < childCount; ++index) {
               View child = layout.getChildAt(index);
               if (transition.matchesView(child)) {
                  int currentState = layout.getCurrentState();
                  ConstraintSet constraintSet = layout.getConstraintSet(currentState);
                  transition.applyTransition(this.owner, layout, currentState, constraintSet, child);
               }
            }
         }
      }

   }
}
