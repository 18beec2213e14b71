/*
 * Base for wrappers whose identity is the wrapped value: equality, hash and string form all come
 * from getValue, while subclasses supply getType for a given ModuleDescriptor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(final Object value) {
        super();
        this.value = value;
    }

    public abstract ClassifierNode getType(final ModuleDescriptor modDescr);

    public Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(final Object obj) {
        // Values are compared with Intrinsics.areEqual, which accepts nulls, so wrappers of
        // different subclasses holding equal values are equal.
        if (this != obj) {
            final Object value = this.getValue();
            ValueWrapper other = null;
            if (obj instanceof ValueWrapper) {
                other = (ValueWrapper) obj;
            } else {
                other = null;
            }

            final Object value2 = (other != null) ? other.getValue() : null;
            if (!Intrinsics.areEqual(value, value2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final Object value = this.getValue();
        // A null value hashes to 0, which stays consistent with equals for wrappers of null.
        return (value != null) ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        // A null value prints as the text null.
        return String.valueOf(this.getValue());
    }
}
