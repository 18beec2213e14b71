/*
 * InstanceFactory that creates objects by invoking a stored constructor through reflection and
 * reports the target class name as its string form.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ConstructorInstanceCreator extends InstanceFactory {
    public final Constructor constructor;
    public final Class type;

    public ConstructorInstanceCreator(Constructor constructor, Class type) {
        this.constructor = constructor;
        this.type = type;
    }

    @Override // unnamed.InstanceFactory
    public Object newInstance() throws IllegalAccessException, InstantiationException, InvocationTargetException {
        // A null argument array counts as zero arguments, so the constructor must take no
        // parameters or newInstance throws IllegalArgumentException; reflection exceptions reach
        // the caller unchanged.
        return this.constructor.newInstance(null);
    }

    @Override
    public String toString() {
        return this.type.getName();
    }
}
