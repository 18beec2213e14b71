/*
 * Property delegate whose beforeChange step asks the stored callback about a proposed new value
 * and returns the callback's Boolean answer unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

public final class VetoableProperty extends ObservableValue {
    public final Function3 onChange;

    public VetoableProperty(Object initialValue, Function3 onChange) {
        super(initialValue);
        this.onChange = onChange;
    }

    @Override // unnamed.ObservableValue
    public final boolean beforeChange(KProperty property, Object oldValue, Object newValue) {
        property.getClass();
        // The callback must return a non-null Boolean, or the cast or the unboxing throws.
        return ((Boolean) this.onChange.invoke(property, oldValue, newValue)).booleanValue();
    }
}
