/*
 * Creates FilterViewModel instances from four use case providers. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs. get() pulls one use case from
 * each provider and passes them to newInstance, which calls the view model constructor.
 */
package com.kakao.kandinsky.filter;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.core.filter.usecase.DeleteBitmapFilterEngineUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilterListUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilteredBitmapUseCase;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements dagger.internal.Factory {
    private final Provider deleteFilterEngineUseCaseProvider;
    private final Provider getBitmapUseCaseProvider;
    private final Provider getFilterListUseCaseProvider;
    private final Provider getFilteredBitmapUseCaseProvider;

    public FilterViewModel_Factory(Provider getFilterListUseCaseProvider, Provider getBitmapUseCaseProvider, Provider getFilteredBitmapUseCaseProvider, Provider deleteFilterEngineUseCaseProvider) {
        this.getFilterListUseCaseProvider = getFilterListUseCaseProvider;
        this.getBitmapUseCaseProvider = getBitmapUseCaseProvider;
        this.getFilteredBitmapUseCaseProvider = getFilteredBitmapUseCaseProvider;
        this.deleteFilterEngineUseCaseProvider = deleteFilterEngineUseCaseProvider;
    }

    /**
     * Argument order must match the constructor: the filter list, bitmap, filtered bitmap and
     * delete filter engine providers, in that order. The providers are untyped, so a swap would
     * only show up as a ClassCastException in get().
     */
    public static FilterViewModel_Factory create(Provider getFilterListUseCaseProvider, Provider getBitmapUseCaseProvider, Provider getFilteredBitmapUseCaseProvider, Provider deleteFilterEngineUseCaseProvider) {
        return new FilterViewModel_Factory(getFilterListUseCaseProvider, getBitmapUseCaseProvider, getFilteredBitmapUseCaseProvider, deleteFilterEngineUseCaseProvider);
    }

    public static FilterViewModel newInstance(GetFilterListUseCase getFilterListUseCase, GetBitmapUseCase getBitmapUseCase, GetFilteredBitmapUseCase getFilteredBitmapUseCase, DeleteBitmapFilterEngineUseCase deleteBitmapFilterEngineUseCase) {
        return new FilterViewModel(getFilterListUseCase, getBitmapUseCase, getFilteredBitmapUseCase, deleteBitmapFilterEngineUseCase);
    }

    @Override
    public FilterViewModel get() {
        // Every call builds a new FilterViewModel and calls get() on each provider in declaration
        // order; whether the use cases themselves are shared depends on those providers.
        return newInstance((GetFilterListUseCase) this.getFilterListUseCaseProvider.get(), (GetBitmapUseCase) this.getBitmapUseCaseProvider.get(), (GetFilteredBitmapUseCase) this.getFilteredBitmapUseCaseProvider.get(), (DeleteBitmapFilterEngineUseCase) this.deleteFilterEngineUseCaseProvider.get());
    }
}
