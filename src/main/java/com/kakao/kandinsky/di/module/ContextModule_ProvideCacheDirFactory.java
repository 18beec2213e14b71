/*
 * A Dagger factory for the cache directory File: get() goes through the static provideCacheDir,
 * which rejects a null module result with checkNotNullFromProvides.
 */
package com.kakao.kandinsky.di.module;

import java.io.File;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextModule_ProvideCacheDirFactory
implements Factory {
    private final ContextModule module;

    public ContextModule_ProvideCacheDirFactory(ContextModule module) {
        this.module = module;
    }

    public static ContextModule_ProvideCacheDirFactory create(ContextModule module) {
        return new ContextModule_ProvideCacheDirFactory(module);
    }

    /**
     * Called anew on each get(); the component gets one cached File by wrapping this factory in
     * DoubleCheck.
     */
    public static File provideCacheDir(ContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideCacheDir());
    }

    @Override
    public File get() {
        return ContextModule_ProvideCacheDirFactory.provideCacheDir(this.module);
    }
}
