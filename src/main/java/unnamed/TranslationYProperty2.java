/*
 * Sets a view's vertical translation to the given value after passing it through the inherited get
 * conversion.
 */
package unnamed;

import android.view.View;

public final class TranslationYProperty2 extends PropertyBase {
    @Override
    public void setProperty(View view, float value) {
        view.setTranslationY(this.get(value));
    }
}
