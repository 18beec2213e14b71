package com.kakao.kandinsky;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapSizeUseCase;
import com.kakao.kandinsky.history.HistoryRepository;
import com.kakao.kandinsky.save.SaveKDphotoUseCase;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;

/**
 * Builds a KandinskyViewModel from three providers, reading them only when get() is called.
 */
public final class KandinskyViewModel_Factory implements DaggerProvider<KandinskyViewModel> {
    private final ContextHolder2<SaveKDphotoUseCase> saveImageUseCaseProvider;
    private final ContextHolder2<GetBitmapSizeUseCase> getBitmapSizeUseCaseProvider;
    private final ContextHolder2<HistoryRepository> historyRepositoryProvider;

    public KandinskyViewModel_Factory(ContextHolder2<SaveKDphotoUseCase> saveImageUseCaseProvider, ContextHolder2<GetBitmapSizeUseCase> getBitmapSizeUseCaseProvider, ContextHolder2<HistoryRepository> historyRepositoryProvider) {
        this.saveImageUseCaseProvider = saveImageUseCaseProvider;
        this.getBitmapSizeUseCaseProvider = getBitmapSizeUseCaseProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static KandinskyViewModel_Factory create(ContextHolder2<SaveKDphotoUseCase> saveImageUseCaseProvider, ContextHolder2<GetBitmapSizeUseCase> getBitmapSizeUseCaseProvider, ContextHolder2<HistoryRepository> historyRepositoryProvider) {
        return new KandinskyViewModel_Factory(saveImageUseCaseProvider, getBitmapSizeUseCaseProvider, historyRepositoryProvider);
    }

    /**
     * Direct construction path with already resolved dependencies, bypassing the providers.
     */
    public static KandinskyViewModel newInstance(SaveKDphotoUseCase saveImageUseCase, GetBitmapSizeUseCase getBitmapSizeUseCase, HistoryRepository historyRepository) {
        return new KandinskyViewModel(saveImageUseCase, getBitmapSizeUseCase, historyRepository);
    }

    /**
     * Each call resolves all three providers and returns a new view model; this class keeps no
     * cached instance.
     */
    @Override
    public KandinskyViewModel get() {
        return newInstance(saveImageUseCaseProvider.get(), getBitmapSizeUseCaseProvider.get(), historyRepositoryProvider.get());
    }
}
