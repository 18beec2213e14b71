/*
 * Sets a view's horizontal scale from the value passed through get.
 */
package unnamed;

import android.view.View;

public final class ScaleXProperty extends PropertyBase {
    @Override
    public void setProperty(View view, float value) {
        view.setScaleX(this.get(value));
    }
}
