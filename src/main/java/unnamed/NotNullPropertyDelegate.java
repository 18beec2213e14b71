/*
 * Kotlin property delegate that stores a non-null value and reports a failure through Logger4.fail
 * when read before any set.
 */
package unnamed;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class NotNullPropertyDelegate implements ReadWriteProperty {
    public Object value;

    @Override
    public Object getValue(Object thisRef, KProperty property) {
        // property.getClass() throws NullPointerException on a null property, so it works as a
        // null check.
        property.getClass();
        Object value = this.value;
        if (value != null) {
            return value;
        }
        Logger4.fail("Property ", property.getName(), " should be initialized before get.");
        // Reached only if Logger4.fail returns; the getter then yields null.
        return null;
    }

    @Override
    public void setValue(Object thisRef, KProperty property, Object value) {
        property.getClass();
        // The same check for value means null is never stored, and the field stays null only until
        // the first set.
        value.getClass();
        this.value = value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotNullProperty(");
        Object value = this.value;
        sb.append(value != null ? "value=" + value : "value not initialized yet");
        sb.append(')');
        return sb.toString();
    }
}
