package com.kakao.kandinsky.bitmap.usecase;

import com.kakao.kandinsky.bitmap.repository.BitmapRepository;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;

/**
 * Builds a GetBitmapSizeUseCase around the repository supplied by its provider.
 */
public final class GetBitmapSizeUseCase_Factory implements DaggerProvider<GetBitmapSizeUseCase> {
    private final ContextHolder2<BitmapRepository> bitmapRepositoryProvider;

    public GetBitmapSizeUseCase_Factory(ContextHolder2<BitmapRepository> bitmapRepositoryProvider) {
        this.bitmapRepositoryProvider = bitmapRepositoryProvider;
    }

    public static GetBitmapSizeUseCase_Factory create(ContextHolder2<BitmapRepository> bitmapRepositoryProvider) {
        return new GetBitmapSizeUseCase_Factory(bitmapRepositoryProvider);
    }

    public static GetBitmapSizeUseCase newInstance(BitmapRepository bitmapRepository) {
        return new GetBitmapSizeUseCase(bitmapRepository);
    }

    /**
     * The repository is fetched on each call, so every use case may get a new or a shared
     * repository, as the provider decides.
     */
    @Override
    public GetBitmapSizeUseCase get() {
        return newInstance(bitmapRepositoryProvider.get());
    }
}
