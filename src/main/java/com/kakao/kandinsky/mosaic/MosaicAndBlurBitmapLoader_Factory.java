package com.kakao.kandinsky.mosaic;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilteredBitmapUseCase;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;

/**
 * Builds a MosaicAndBlurBitmapLoader from two use cases, pulling each from its provider afresh on
 * every get call.
 */
public final class MosaicAndBlurBitmapLoader_Factory implements DaggerProvider {
    private final ContextHolder2 getBitmapUseCaseProvider;

    private final ContextHolder2 getFilteredBitmapUseCaseProvider;

    public MosaicAndBlurBitmapLoader_Factory(
            ContextHolder2 getBitmapUseCaseProvider,
            ContextHolder2 getFilteredBitmapUseCaseProvider
    ) {
        this.getBitmapUseCaseProvider = getBitmapUseCaseProvider;
        this.getFilteredBitmapUseCaseProvider = getFilteredBitmapUseCaseProvider;
    }

    public static MosaicAndBlurBitmapLoader_Factory create(
            ContextHolder2 getBitmapUseCaseProvider,
            ContextHolder2 getFilteredBitmapUseCaseProvider
    ) {
        return new MosaicAndBlurBitmapLoader_Factory(getBitmapUseCaseProvider, getFilteredBitmapUseCaseProvider);
    }

    @Override
    public MosaicAndBlurBitmapLoader get() {
        // Argument order matters: the plain bitmap use case comes first and the filtered one
        // second, matching the constructor and newInstance.
        return newInstance(
                (GetBitmapUseCase) getBitmapUseCaseProvider.get(),
                (GetFilteredBitmapUseCase) getFilteredBitmapUseCaseProvider.get()
        );
    }

    /**
     * Static entry that bypasses the providers, so callers can pass use cases directly.
     */
    public static MosaicAndBlurBitmapLoader newInstance(
            GetBitmapUseCase getBitmapUseCase,
            GetFilteredBitmapUseCase getFilteredBitmapUseCase
    ) {
        return new MosaicAndBlurBitmapLoader(getBitmapUseCase, getFilteredBitmapUseCase);
    }
}
