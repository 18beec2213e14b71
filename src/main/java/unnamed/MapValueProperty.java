/*
 * A read-only Kotlin delegated property that looks up its inherited key in the valueMap of a
 * LabelResourceBase receiver. The generic getValue casts the receiver, so any other receiver type
 * fails with a ClassCastException. A null receiver or property fails at the getClass checks.
 */
package unnamed;

import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class MapValueProperty extends LabelResourceBase.KeyProperty implements ReadOnlyProperty {

    public MapValueProperty(ClassInfo element, int index) {
        super(element, index);
    }

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        return getValue((LabelResourceBase) thisRef, property);
    }

    public Object getValue(LabelResourceBase resource, KProperty property) {
        resource.getClass();
        property.getClass();
        return resource.valueMap().get(this.key);
    }
}
