/*
 * Sets a view's elevation to the value that PropertyBase.get returns for the given float.
 */
package unnamed;

import android.view.View;

public final class ElevationProperty2 extends PropertyBase {
    @Override
    public void setProperty(View view, float getter) {
        view.setElevation(get(getter));
    }
}
