/*
 * Sets a view's vertical scale from the value get computes for the position, time and state, then
 * returns the inherited shouldContinue flag.
 */
package unnamed;

import android.view.View;

public final class ScaleYProperty extends TimedViewProperty {
    @Override
    public boolean setProperty(View view, float position, long time, PropertyState state) {
        view.setScaleY(get(position, time, view, state));
        return shouldContinue;
    }
}
