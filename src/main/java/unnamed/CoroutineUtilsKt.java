/*
 * Coroutine dispatcher helpers that validate a parallelism level and optionally wrap a dispatcher
 * with a name.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.NamedDispatcher;

public abstract class CoroutineUtilsKt {
    public static final void checkParallelism(int parallelism) {
        // Zero and negative levels are passed to ErrorThrower.raise with the value in the message;
        // 1 is the smallest accepted level.
        if(parallelism < 1) {
            ErrorThrower.raise(HashUtils.concat(parallelism, "Expected positive parallelism level, but got "));
        }
    }

    public static final CoroutineDispatcher namedOrThis(CoroutineDispatcher dispatcher, String name) {
        // A null name returns the dispatcher itself; any other name, even an empty one, wraps it
        // in a NamedDispatcher.
        return name == null ? dispatcher : new NamedDispatcher(dispatcher, name);
    }
}
