/*
 * Adapts MaterialButton to a float property: the Object overrides cast their argument and delegate
 * to typed overloads, which call two static MaterialButton helpers.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonFloatProperty extends FloatProperty2 {
    public MaterialButtonFloatProperty(String name) {
        super(name);
    }

    public void setValue(MaterialButton materialButton, float value) {
        MaterialButton.c(materialButton, value);
    }

    public float getValue(MaterialButton materialButton) {
        return MaterialButton.b(materialButton);
    }

    /**
     * Passing anything other than a MaterialButton throws a ClassCastException here.
     */
    @Override
    public float getValue(Object object) {
        return getValue((MaterialButton) object);
    }

    @Override
    public void setValue(Object object, float value) {
        setValue((MaterialButton) object, value);
    }
}
