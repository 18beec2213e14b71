/*
 * A Dagger factory for Context: get() forwards to the static provideContext, which null-checks the
 * module's result with checkNotNullFromProvides.
 */
package com.kakao.kandinsky.di.module;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextModule_ProvideContextFactory
implements Factory {
    private final ContextModule module;

    public ContextModule_ProvideContextFactory(ContextModule module) {
        this.module = module;
    }

    public static ContextModule_ProvideContextFactory create(ContextModule module) {
        return new ContextModule_ProvideContextFactory(module);
    }

    /**
     * The component calls this static method directly on each construction and holds no provider
     * for it, so the module is asked every time.
     */
    public static Context provideContext(ContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContext());
    }

    @Override
    public Context get() {
        return ContextModule_ProvideContextFactory.provideContext(this.module);
    }
}
