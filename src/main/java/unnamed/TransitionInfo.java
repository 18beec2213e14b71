/*
 * A mutable record tying a View, its name, its transition values and its window to the related
 * transition and Animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;
import androidx.transition.TransitionValues;

public final class TransitionInfo {
    public View view;
    public String name;
    public TransitionValues transitionValues;
    public WindowId windowId;
    public TransitionRoot transition;
    public Animator animator;
}
