/*
 * Mutable holder of a name, a value and a SemanticsConfiguration. name and value start as null
 * until set. properties is allocated once with the object and keeps the same instance for its
 * lifetime.
 */
package unnamed;

public final class InspectorInfoScope {
    public static final int $stable = 8;
    public String name;
    public final SemanticsConfiguration properties = new SemanticsConfiguration();
    public Object value;

    public final String getName() {
        return this.name;
    }

    public final SemanticsConfiguration getProperties() {
        return this.properties;
    }

    public final Object getValue() {
        return this.value;
    }

    public final void setName(String str) {
        this.name = str;
    }

    public final void setValue(Object obj) {
        this.value = obj;
    }
}
