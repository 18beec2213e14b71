/*
 * Float property that reads and writes a View's translation Z through ViewTranslations. The Object
 * overloads cast the target to View and delegate, so a non-View target throws ClassCastException.
 */
package unnamed;

import android.view.View;

public final class TranslationZProperty extends NamedFloatProperty {
    public TranslationZProperty(String name) {
        super(name);
    }

    public void setValue(View view, float value) {
        ViewTranslations.setTranslationZ(view, value);
    }

    public float getValue(View view) {
        return ViewTranslations.getTranslationZ(view);
    }

    @Override
    public float getValue(Object target) {
        return getValue((View) target);
    }

    @Override
    public void setValue(Object target, float value) {
        setValue((View) target, value);
    }
}
