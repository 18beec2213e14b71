/*
 * Sets a view's translationX to the value mapped through the inherited get.
 */
package unnamed;

import android.view.View;

public final class TranslationXProperty extends PropertyBase {
    @Override
    public void setProperty(View view, float value) {
        view.setTranslationX(get(value));
    }
}
