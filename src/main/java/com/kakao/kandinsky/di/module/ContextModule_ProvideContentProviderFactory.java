/*
 * A Dagger factory for ContentResolver: get() delegates to the static provideContentProvider,
 * which null-checks the module's result before returning it.
 */
package com.kakao.kandinsky.di.module;

import android.content.ContentResolver;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextModule_ProvideContentProviderFactory
implements Factory {
    private final ContextModule module;

    public ContextModule_ProvideContentProviderFactory(ContextModule module) {
        this.module = module;
    }

    public static ContextModule_ProvideContentProviderFactory create(ContextModule module) {
        return new ContextModule_ProvideContentProviderFactory(module);
    }

    /**
     * Each call asks the module again; the single ContentResolver that the repositories and the
     * save use case share comes from the component's DoubleCheck wrapper.
     */
    public static ContentResolver provideContentProvider(ContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideContentProvider());
    }

    @Override
    public ContentResolver get() {
        return ContextModule_ProvideContentProviderFactory.provideContentProvider(this.module);
    }
}
