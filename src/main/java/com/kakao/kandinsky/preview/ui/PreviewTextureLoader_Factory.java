/*
 * Builds PreviewTextureLoader objects for dagger from a provider of GetBitmapUseCase and a
 * provider of GetViewFilterEngineUseCase. The constructor and create only keep the providers.
 * get() draws one value from each and passes them to newInstance, bitmap use case first, which
 * calls the loader constructor.
 */
package com.kakao.kandinsky.preview.ui;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetViewFilterEngineUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreviewTextureLoader_Factory implements Factory {
    private final Provider getBitmapUseCaseProvider;

    private final Provider getViewFilterEngineUseCaseProvider;

    public PreviewTextureLoader_Factory(
            Provider getBitmapUseCaseProvider,
            Provider getViewFilterEngineUseCaseProvider
    ) {
        this.getBitmapUseCaseProvider = getBitmapUseCaseProvider;
        this.getViewFilterEngineUseCaseProvider = getViewFilterEngineUseCaseProvider;
    }

    public static PreviewTextureLoader_Factory create(
            Provider getBitmapUseCaseProvider,
            Provider getViewFilterEngineUseCaseProvider
    ) {
        return new PreviewTextureLoader_Factory(getBitmapUseCaseProvider, getViewFilterEngineUseCaseProvider);
    }

    @Override
    public PreviewTextureLoader get() {
        // Both providers are asked on each call, and a value of the wrong type fails with
        // ClassCastException at its cast.
        return newInstance(
                (GetBitmapUseCase) getBitmapUseCaseProvider.get(),
                (GetViewFilterEngineUseCase) getViewFilterEngineUseCaseProvider.get()
        );
    }

    public static PreviewTextureLoader newInstance(
            GetBitmapUseCase getBitmapUseCase,
            GetViewFilterEngineUseCase getViewFilterEngineUseCase
    ) {
        return new PreviewTextureLoader(getBitmapUseCase, getViewFilterEngineUseCase);
    }
}
