/*
 * Supplies the Context held in a ContextHolder and passes it through Checks.checkNotNull on every
 * read. The static provideContext does the work, and getContext and get both delegate to it, so
 * callers with only a ContextHolder can use it without an instance.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider3 implements ObjectProvider {
    public final ContextHolder module;

    public ContextProvider3(ContextHolder module) {
        this.module = module;
    }

    public static ContextProvider3 create(ContextHolder module) {
        return new ContextProvider3(module);
    }

    public static Context provideContext(ContextHolder module) {
        Context result = module.context;
        Checks.checkNotNull(result);
        return result;
    }

    public final Context getContext() {
        return provideContext(this.module);
    }

    @Override
    public final Object get() {
        return provideContext(this.module);
    }
}
