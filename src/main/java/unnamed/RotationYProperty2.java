/*
 * Sets a View's Y-axis rotation to the given value after passing it through get.
 */
package unnamed;

import android.view.View;

public final class RotationYProperty2 extends FloatProperty {
    @Override
    public void setProperty(View view, float f) {
        view.setRotationY(get(f));
    }
}
