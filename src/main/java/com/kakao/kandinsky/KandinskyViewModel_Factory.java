/*
 * Builds KandinskyViewModel instances for Dagger from three providers: a save use case, a
 * bitmap-size use case and the history repository. The providers are stored at construction and
 * are only queried in get(), which passes their values to newInstance. newInstance can also be
 * called directly with ready objects, bypassing the providers.
 */
package com.kakao.kandinsky;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapSizeUseCase;
import com.kakao.kandinsky.history.HistoryRepository;
import com.kakao.kandinsky.save.SaveKDphotoUseCase;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class KandinskyViewModel_Factory implements Factory<KandinskyViewModel> {
    private final Provider<SaveKDphotoUseCase> saveImageUseCaseProvider;
    private final Provider<GetBitmapSizeUseCase> getBitmapSizeUseCaseProvider;
    private final Provider<HistoryRepository> historyRepositoryProvider;

    public KandinskyViewModel_Factory(Provider<SaveKDphotoUseCase> saveImageUseCaseProvider, Provider<GetBitmapSizeUseCase> getBitmapSizeUseCaseProvider, Provider<HistoryRepository> historyRepositoryProvider) {
        this.saveImageUseCaseProvider = saveImageUseCaseProvider;
        this.getBitmapSizeUseCaseProvider = getBitmapSizeUseCaseProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    public static KandinskyViewModel_Factory create(Provider<SaveKDphotoUseCase> saveImageUseCaseProvider, Provider<GetBitmapSizeUseCase> getBitmapSizeUseCaseProvider, Provider<HistoryRepository> historyRepositoryProvider) {
        return new KandinskyViewModel_Factory(saveImageUseCaseProvider, getBitmapSizeUseCaseProvider, historyRepositoryProvider);
    }

    /**
     * Plain constructor call with no caching, so every call yields a distinct view model.
     */
    public static KandinskyViewModel newInstance(SaveKDphotoUseCase saveImageUseCase, GetBitmapSizeUseCase getBitmapSizeUseCase, HistoryRepository historyRepository) {
        return new KandinskyViewModel(saveImageUseCase, getBitmapSizeUseCase, historyRepository);
    }

    @Override
    public KandinskyViewModel get() {
        // Provider calls run left to right: save use case, then size use case, then history
        // repository. If one of them throws, the ones after it are skipped and no view model is
        // built.
        return newInstance(saveImageUseCaseProvider.get(), getBitmapSizeUseCaseProvider.get(), historyRepositoryProvider.get());
    }
}
