/*
 * Sets a view's Y pivot to the value get computes from the given float.
 */
package unnamed;

import android.view.View;

public final class PivotYProperty extends PropertyBase {
    @Override
    public void setProperty(View view, float f) {
        view.setPivotY(get(f));
    }
}
