package com.kakao.kandinsky.mosaic;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;

/**
 * Builds a MosaicViewModel from the loader supplied by its provider on each get call.
 */
public final class MosaicViewModel_Factory implements DaggerProvider {

    private final ContextHolder2 bitmapLoaderProvider;

    public MosaicViewModel_Factory(
            ContextHolder2 bitmapLoaderProvider
    ) {
        this.bitmapLoaderProvider = bitmapLoaderProvider;
    }

    public static MosaicViewModel_Factory create(
            ContextHolder2 bitmapLoaderProvider
    ) {
        return new MosaicViewModel_Factory(bitmapLoaderProvider);
    }

    @Override
    public MosaicViewModel get() {
        // The provider must yield a MosaicAndBlurBitmapLoader, or the cast throws.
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
