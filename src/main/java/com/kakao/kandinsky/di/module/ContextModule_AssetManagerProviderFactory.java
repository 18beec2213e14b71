/*
 * A Dagger factory for AssetManager: get() goes through the static assetManagerProvider, which
 * passes the module's result to checkNotNullFromProvides, so a null from the module throws at
 * provision time.
 */
package com.kakao.kandinsky.di.module;

import android.content.res.AssetManager;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ContextModule_AssetManagerProviderFactory
implements Factory {
    private final ContextModule module;

    public ContextModule_AssetManagerProviderFactory(ContextModule module) {
        this.module = module;
    }

    public static AssetManager assetManagerProvider(ContextModule module) {
        return Preconditions.checkNotNullFromProvides(module.assetManagerProvider());
    }

    public static ContextModule_AssetManagerProviderFactory create(ContextModule module) {
        return new ContextModule_AssetManagerProviderFactory(module);
    }

    /**
     * Nothing is cached here; the component wraps this factory in DoubleCheck to reuse one
     * instance.
     */
    @Override
    public AssetManager get() {
        return ContextModule_AssetManagerProviderFactory.assetManagerProvider(this.module);
    }
}
