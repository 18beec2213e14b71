/*
 * Writes a value to JSON by invoking a reflected method on a target, passing the writer, the value
 * and the delegate adapters in one argument array.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Set;
import kotlinx.serialization.json.JsonBuilder;

public final class ReflectiveJsonAdapter extends AdapterMethodBase {

    public ReflectiveJsonAdapter(Type type, Set set, Object target, Method method, int offset, int count, boolean flag) {
        super(type, set, target, method, offset, count, flag);
    }

    @Override
    public void toJson(AdapterRegistry registry, JsonBuilder writer, Object value) throws InvocationTargetException {
        // Arguments are the writer, the value, then the delegate adapters.
        Object[] base = Arrays.copyOf(new Object[]{writer, value}, this.adapters.length + 2);
        // copyOf pads the two-element array with nulls to full length, and this copy fills slots 2
        // onward. For example, three adapters give an array of five entries.
        System.arraycopy(this.adapters, 0, base, 2, this.adapters.length);

        try {
            this.method.invoke(this.target, base);
        } catch (IllegalAccessException e) {
            // An access failure goes to Failures.fail, while an exception thrown by the method
            // itself leaves as InvocationTargetException.
            Failures.fail();
        }
    }
}
