/*
 * Animatable view property that stores a value, after passing it through get, as the view's alpha.
 */
package unnamed;

import android.view.View;

public final class AlphaProperty extends PropertyBase {
    @Override
    public void setProperty(View view, float value) {
        view.setAlpha(this.get(value));
    }
}
