/*
 * Builds MosaicViewModel objects for dagger. On each get() the stored provider supplies a
 * MosaicAndBlurBitmapLoader, and newInstance passes it to the view model constructor.
 */
package com.kakao.kandinsky.mosaic;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MosaicViewModel_Factory implements Factory {

    private final Provider bitmapLoaderProvider;

    public MosaicViewModel_Factory(
            Provider bitmapLoaderProvider
    ) {
        this.bitmapLoaderProvider = bitmapLoaderProvider;
    }

    public static MosaicViewModel_Factory create(
            Provider bitmapLoaderProvider
    ) {
        return new MosaicViewModel_Factory(bitmapLoaderProvider);
    }

    @Override
    public MosaicViewModel get() {
        // The provider is asked on every call, so each view model gets whatever loader that
        // provider's scope returns.
        return newInstance(
                (MosaicAndBlurBitmapLoader) bitmapLoaderProvider.get()
        );
    }

    public static MosaicViewModel newInstance(
            MosaicAndBlurBitmapLoader bitmapLoader
    ) {
        return new MosaicViewModel(bitmapLoader);
    }
}
