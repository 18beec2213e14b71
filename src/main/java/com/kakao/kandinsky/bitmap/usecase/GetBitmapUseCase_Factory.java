/*
 * Creates GetBitmapUseCase objects for Dagger, each built around a BitmapRepository obtained from
 * the stored provider.
 */
package com.kakao.kandinsky.bitmap.usecase;

import com.kakao.kandinsky.bitmap.repository.BitmapRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class GetBitmapUseCase_Factory implements Factory<GetBitmapUseCase> {
    private final Provider<BitmapRepository> bitmapRepositoryProvider;

    public GetBitmapUseCase_Factory(Provider<BitmapRepository> bitmapRepositoryProvider) {
        this.bitmapRepositoryProvider = bitmapRepositoryProvider;
    }

    public static GetBitmapUseCase_Factory create(Provider<BitmapRepository> bitmapRepositoryProvider) {
        return new GetBitmapUseCase_Factory(bitmapRepositoryProvider);
    }

    /**
     * Direct path for callers that already hold a repository. It skips the provider and always
     * constructs a new use case.
     */
    public static GetBitmapUseCase newInstance(BitmapRepository bitmapRepository) {
        return new GetBitmapUseCase(bitmapRepository);
    }

    @Override
    public GetBitmapUseCase get() {
        return newInstance(bitmapRepositoryProvider.get());
    }
}
