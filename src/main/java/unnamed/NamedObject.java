/*
 * Base class for values of a script evaluator that are identified by a name and carry a mutable
 * property map. Equality, hashing and string form all come from the name. Evaluation with
 * arguments is left to subclasses, and method calls other than toString go through
 * PropertyContainer.invokeBuiltin.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class NamedObject implements EvalValue, PropertyContainer {

    public final HashMap properties = new HashMap();
    public final String name;

    public NamedObject(String name) {
        this.name = name;
    }

    public abstract EvalValue evaluate(EvalContext context, List args);

    /**
     * Objects of different subclasses with the same name compare equal; an object with a null name
     * is equal only to itself, which stays consistent with hashCode returning 0.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedObject)) {
            return false;
        }
        NamedObject nvalue = (NamedObject) other;
        String s = this.name;
        if (s != null) {
            return s.equals(nvalue.name);
        }
        return false;
    }

    public final int hashCode() {
        String s = this.name;
        return (s != null) ? s.hashCode() : 0;
    }

    @Override
    public final String asString() {
        return this.name;
    }

    @Override
    public final EvalValue invokeMethod(String opName, EvalContext context, List args) {
        // toString is answered directly with the name; any other opName is wrapped in a
        // StringValue2 and dispatched through invokeBuiltin.
        return "toString".equals(opName) ? new StringValue2(this.name) : PropertyContainer.invokeBuiltin(this, new StringValue2(opName), context, args);
    }

    @Override
    public final Double asDouble() {
        // Numeric conversion is always NaN and boolean conversion always true, whatever the name
        // or properties.
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public final Iterator keyIterator() {
        return PropertyContainer.keysOf(this.properties);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean hasProperty(String propertyName) {
        return this.properties.containsKey(propertyName);
    }

    @Override
    public final EvalValue getProperty(String propertyName) {
        // A missing key yields EvalValue.UNDEFINED rather than null.
        return this.properties.containsKey(propertyName) ? (EvalValue) this.properties.get(propertyName) : EvalValue.UNDEFINED;
    }

    @Override
    public final void setProperty(String obj, EvalValue evalValue) {
        // Passing null deletes the property, so values stored through this method are never null.
        if (evalValue == null) {
            this.properties.remove(obj);
        } else {
            this.properties.put(obj, evalValue);
        }
    }

    @Override
    public EvalValue copy() {
        // Returns the same instance, so a copy shares the property map with the original and later
        // setProperty calls show in both.
        return this;
    }
}
