/*
 * An abstract hook for transitions: subclasses capture values for a view, name the properties they
 * record and compute each animation's start delay.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class TransitionPropagation {
    public abstract void captureValues(TransitionValues transitionValues);

    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(ViewGroup sceneRoot, TransitionRoot transition, TransitionValues startValues, TransitionValues endValues);
}
