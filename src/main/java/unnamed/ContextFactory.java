/*
 * A Dagger factory that hands out the Context held by a ContextModule. Both get and the static
 * provideContext read module.context and throw through checkNotNullFromProvides when it is null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

public final class ContextFactory implements Factory<Context> {
    public final ContextModule module;

    public ContextFactory(ContextModule contextModule) {
        this.module = contextModule;
    }

    public static ContextFactory create(ContextModule contextModule) {
        return new ContextFactory(contextModule);
    }

    @Override
    public Context get() {
        return provideContext(this.module);
    }

    public static Context provideContext(ContextModule contextModule) {
        return Preconditions.checkNotNullFromProvides(contextModule.context);
    }
}
