/*
 * Creates GetBitmapSizeUseCase objects for Dagger, each wrapping a BitmapRepository taken from the
 * stored provider.
 */
package com.kakao.kandinsky.bitmap.usecase;

import com.kakao.kandinsky.bitmap.repository.BitmapRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetBitmapSizeUseCase_Factory implements Factory<GetBitmapSizeUseCase> {
    private final Provider<BitmapRepository> bitmapRepositoryProvider;

    public GetBitmapSizeUseCase_Factory(Provider<BitmapRepository> bitmapRepositoryProvider) {
        this.bitmapRepositoryProvider = bitmapRepositoryProvider;
    }

    public static GetBitmapSizeUseCase_Factory create(Provider<BitmapRepository> bitmapRepositoryProvider) {
        return new GetBitmapSizeUseCase_Factory(bitmapRepositoryProvider);
    }

    public static GetBitmapSizeUseCase newInstance(BitmapRepository bitmapRepository) {
        return new GetBitmapSizeUseCase(bitmapRepository);
    }

    @Override
    public GetBitmapSizeUseCase get() {
        // Asks the provider for a repository on every call and wraps it in a new use case. Whether
        // repeated calls share one repository depends on that provider.
        return newInstance(bitmapRepositoryProvider.get());
    }
}
