package unnamed;

import android.view.View;

/**
 * Applies the value, after passing it through get, as the view's X-axis rotation.
 */
public final class RotationXProperty extends PropertyBase {

    @Override
    public void setProperty(View view, float value) {
        view.setRotationX(get(value));
    }
}
