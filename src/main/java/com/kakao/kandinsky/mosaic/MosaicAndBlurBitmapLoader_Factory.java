/*
 * Builds MosaicAndBlurBitmapLoader objects for dagger from two providers, one for GetBitmapUseCase
 * and one for GetFilteredBitmapUseCase. The constructor and create only store the providers. get()
 * takes one value from each provider in that order and hands both to newInstance, which calls the
 * loader constructor. Callers that already hold both use cases can call newInstance directly.
 */
package com.kakao.kandinsky.mosaic;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilteredBitmapUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MosaicAndBlurBitmapLoader_Factory implements Factory {
    private final Provider getBitmapUseCaseProvider;

    private final Provider getFilteredBitmapUseCaseProvider;

    public MosaicAndBlurBitmapLoader_Factory(
            Provider getBitmapUseCaseProvider,
            Provider getFilteredBitmapUseCaseProvider
    ) {
        this.getBitmapUseCaseProvider = getBitmapUseCaseProvider;
        this.getFilteredBitmapUseCaseProvider = getFilteredBitmapUseCaseProvider;
    }

    public static MosaicAndBlurBitmapLoader_Factory create(
            Provider getBitmapUseCaseProvider,
            Provider getFilteredBitmapUseCaseProvider
    ) {
        return new MosaicAndBlurBitmapLoader_Factory(getBitmapUseCaseProvider, getFilteredBitmapUseCaseProvider);
    }

    @Override
    public MosaicAndBlurBitmapLoader get() {
        // Both providers are asked again on every call, so their scoping decides whether use cases
        // are shared. A provider that yields the wrong type fails here with ClassCastException.
        return newInstance(
                (GetBitmapUseCase) getBitmapUseCaseProvider.get(),
                (GetFilteredBitmapUseCase) getFilteredBitmapUseCaseProvider.get()
        );
    }

    public static MosaicAndBlurBitmapLoader newInstance(
            GetBitmapUseCase getBitmapUseCase,
            GetFilteredBitmapUseCase getFilteredBitmapUseCase
    ) {
        return new MosaicAndBlurBitmapLoader(getBitmapUseCase, getFilteredBitmapUseCase);
    }
}
