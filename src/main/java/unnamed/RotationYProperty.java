/*
 * Animates a view's Y-axis rotation, setting it to the value get derives from f.
 */
package unnamed;

import android.view.View;

public final class RotationYProperty extends PropertyBase {
    @Override
    public void setProperty(View view, float f) {
        view.setRotationY(get(f));
    }
}
