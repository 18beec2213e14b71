/*
 * Sets a view's horizontal scale to the value returned by the inherited get for the given float.
 */
package unnamed;

import android.view.View;

public final class ScaleXProperty2 extends ViewFloatProperty {
    @Override
    public void setProperty(View view, float f) {
        view.setScaleX(get(f));
    }
}
