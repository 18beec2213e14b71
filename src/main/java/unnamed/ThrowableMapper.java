/*
 * Singleton registry that looks up the handler for a throwable class in one shared static cache.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ThrowableMapper extends ThrowableHandlerRegistry {

    public static final ThrowableMapper INSTANCE = new ThrowableMapper();

    public static final ThrowableCache cache = new ThrowableCache();

    @Override
    public Function1 get(Class<? extends Throwable> throwableClass) {
        // The cached value is cast to Function1.
        return (Function1) cache.get(throwableClass);
    }

}
