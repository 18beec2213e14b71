/*
 * Supplies a Context taken from a ContextHolder. Both get and getContext read the holder's field
 * on each call through the static provideContext, which callers without a provider instance can
 * also use.
 */
package unnamed;

import android.content.Context;

public final class ContextProviderFactory2 implements ObjectProvider {
    public final ContextHolder module;

    public ContextProviderFactory2(ContextHolder contextHolder) {
        this.module = contextHolder;
    }

    public static ContextProviderFactory2 create(ContextHolder contextHolder) {
        return new ContextProviderFactory2(contextHolder);
    }

    public static Context provideContext(ContextHolder contextHolder) {
        Context context = contextHolder.context;
        // The holder's context is passed through Checks.checkNotNull before it is returned.
        Checks.checkNotNull(context);
        return context;
    }

    public final Context getContext() {
        return ContextProviderFactory2.provideContext(this.module);
    }

    @Override
    public final Object get() {
        return ContextProviderFactory2.provideContext(this.module);
    }
}
