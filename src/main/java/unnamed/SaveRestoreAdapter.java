/*
 * Adapts a pair of Kotlin functions to the SaveRestore interface. save passes the parent context
 * and value to the two-argument function, and restore passes the saved value to the one-argument
 * function; each returns whatever its function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SaveRestoreAdapter implements SaveRestore {

    public final Function2 saveFunction;

    public final Function1 restoreFunction;

    public SaveRestoreAdapter(Function2 saveFunction, Function1 restoreFunction) {
        this.saveFunction = saveFunction;
        this.restoreFunction = restoreFunction;
    }

    @Override
    public Object restore(Object value) {
        return this.restoreFunction.invoke(value);
    }

    @Override
    public Object save(SaveContext parent, Object value) {
        return this.saveFunction.invoke(parent, value);
    }
}
