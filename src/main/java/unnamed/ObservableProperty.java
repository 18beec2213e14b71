/*
 * Property delegate whose afterChange step passes the property, the old value and the new value to
 * the stored callback.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

public final class ObservableProperty extends ObservableValue {
    public final Function3 onChange;

    public ObservableProperty(Object initialValue, Function3 onChange) {
        super(initialValue);
        this.onChange = onChange;
    }

    @Override // unnamed.ObservableValue
    public final void afterChange(KProperty property, Object oldValue, Object newValue) {
        // A null property throws NullPointerException here, before the callback runs.
        property.getClass();
        this.onChange.invoke(property, oldValue, newValue);
    }
}
