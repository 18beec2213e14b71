/*
 * Sets a view's translationY to the value computed for the given time and duration, then returns
 * the inherited shouldContinue flag.
 */
package unnamed;

import android.view.View;

public final class TranslationYProperty extends PropertyBase {
    @Override
    public boolean setProperty(View view, float normalizedTime, long duration, AnimationContext info) {
        float newY = get(normalizedTime, duration, view, info);
        view.setTranslationY(newY);
        return shouldContinue;
    }
}
