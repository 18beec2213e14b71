/*
 * A Dagger factory for BitmapLoader: get() and the static provideBitmapLoader both call the
 * module's provideBitmapLoader, and create() only wraps a module, so each get() asks the module
 * again.
 */
package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.delegate.BitmapLoader;

import dagger.internal.Factory;

public final class BitmapModule_ProvideBitmapLoaderFactory
implements Factory {
    private final BitmapModule module;

    public BitmapModule_ProvideBitmapLoaderFactory(BitmapModule module) {
        this.module = module;
    }

    public static BitmapModule_ProvideBitmapLoaderFactory create(BitmapModule module) {
        return new BitmapModule_ProvideBitmapLoaderFactory(module);
    }

    /**
     * The component calls the module method directly rather than going through this factory.
     */
    public static BitmapLoader provideBitmapLoader(BitmapModule module) {
        return module.provideBitmapLoader();
    }

    @Override
    public BitmapLoader get() {
        return BitmapModule_ProvideBitmapLoaderFactory.provideBitmapLoader(this.module);
    }
}
