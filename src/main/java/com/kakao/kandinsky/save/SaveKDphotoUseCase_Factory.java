/*
 * Builds SaveKDphotoUseCase objects for Dagger from seven providers. create or the constructor
 * stores the providers, and each get call pulls one value from every provider. It casts those
 * values to their concrete types and hands them to newInstance, which calls the use case
 * constructor. The stored providers are the only state the factory keeps.
 */
package com.kakao.kandinsky.save;

import android.content.ContentResolver;
import android.content.Context;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilteredBitmapUseCase;
import com.kakao.kandinsky.history.HistoryRepository;

import java.io.File;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SaveKDphotoUseCase_Factory implements Factory
{
    private final Provider cacheDirProvider;
    private final Provider contentResolverProvider;
    private final Provider contextProvider;
    private final Provider fileRepositoryProvider;
    private final Provider getBitmapUseCaseProvider;
    private final Provider getFilteredBitmapUseCaseProvider;
    private final Provider historyRepositoryProvider;

    /**
     * Parameters come in the order context, content resolver, cache directory, file repository,
     * bitmap use case, filtered bitmap use case, history repository, which is not the field order.
     * All of them are raw Provider, so swapping two compiles without error and fails only as a
     * ClassCastException in get.
     */
    public SaveKDphotoUseCase_Factory(Provider contextProvider, Provider contentResolverProvider, Provider cacheDirProvider, Provider fileRepositoryProvider, Provider getBitmapUseCaseProvider, Provider getFilteredBitmapUseCaseProvider, Provider historyRepositoryProvider)
    {
        this.contextProvider = contextProvider;
        this.contentResolverProvider = contentResolverProvider;
        this.cacheDirProvider = cacheDirProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.getBitmapUseCaseProvider = getBitmapUseCaseProvider;
        this.getFilteredBitmapUseCaseProvider = getFilteredBitmapUseCaseProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    @Override
    public SaveKDphotoUseCase get()
    {
        // Providers are queried in constructor order on every call. Whether each one returns a new
        // or a shared object depends on the provider, not on this factory.
        Object context = this.contextProvider.get();
        Object contentResolver = this.contentResolverProvider.get();
        Object cacheDir = this.cacheDirProvider.get();
        Object fileRepository = this.fileRepositoryProvider.get();
        Object getBitmapUseCase = this.getBitmapUseCaseProvider.get();
        Object getFilteredBitmapUseCase = this.getFilteredBitmapUseCaseProvider.get();
        Object historyRepository = this.historyRepositoryProvider.get();
        // A provider that yields the wrong type fails here with ClassCastException, while a null
        // value passes the cast and reaches the constructor as null.
        return SaveKDphotoUseCase_Factory.newInstance(((Context)context), ((ContentResolver)contentResolver), ((File)cacheDir), ((FileRepository)fileRepository), ((GetBitmapUseCase)getBitmapUseCase), ((GetFilteredBitmapUseCase)getFilteredBitmapUseCase), ((HistoryRepository)historyRepository));
    }

    public static SaveKDphotoUseCase_Factory create(Provider contextProvider, Provider contentResolverProvider, Provider cacheDirProvider, Provider fileRepositoryProvider, Provider getBitmapUseCaseProvider, Provider getFilteredBitmapUseCaseProvider, Provider historyRepositoryProvider)
    {
        return new SaveKDphotoUseCase_Factory(contextProvider, contentResolverProvider, cacheDirProvider, fileRepositoryProvider, getBitmapUseCaseProvider, getFilteredBitmapUseCaseProvider, historyRepositoryProvider);
    }

    public static SaveKDphotoUseCase newInstance(Context context, ContentResolver contentResolver, File cacheDir, FileRepository fileRepository, GetBitmapUseCase getBitmapUseCase, GetFilteredBitmapUseCase getFilteredBitmapUseCase, HistoryRepository historyRepository)
    {
        return new SaveKDphotoUseCase(context, contentResolver, cacheDir, fileRepository, getBitmapUseCase, getFilteredBitmapUseCase, historyRepository);
    }
}
