/*
 * Builds SaveKDphotoUseCase objects from a context module, a bitmap module and a database module.
 * The Builder collects the three modules, and build() hands them to SaveUseCaseComponentImpl. That
 * constructor runs initialize() once to set up single-instance providers for the content resolver,
 * cache directory, asset manager, filter repository, history database and history DAO. Each
 * getInstance() call reuses those shared objects but builds new repositories and use cases around
 * them.
 */
package com.kakao.kandinsky.di.module;

import android.content.ContentResolver;

import com.kakao.kandinsky.bitmap.repository.BitmapRepository;
import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.core.filter.repository.FilterRepository;
import com.kakao.kandinsky.core.filter.repository.FilterRepository_Factory;
import com.kakao.kandinsky.core.filter.usecase.GetFilteredBitmapUseCase;
import com.kakao.kandinsky.history.HistoryDao;
import com.kakao.kandinsky.history.HistoryRepository;
import com.kakao.kandinsky.save.FileRepository;
import com.kakao.kandinsky.save.SaveKDphotoUseCase;

import java.io.File;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerSaveUseCaseComponent {
    private DaggerSaveUseCaseComponent() {
    }

    /**
     * Entry point; the 0 passed in is ignored by the public Builder constructor.
     */
    public static Builder builder() {
        return new Builder(0);
    }

    public static final class Builder {
        private BitmapModule bitmapModule;
        private ContextModule contextModule;
        private DatabaseModule databaseModule;

        private Builder() {
        }

        /**
         * The int is ignored; it only gives this public constructor a signature apart from the
         * private no-argument one it delegates to.
         */
        public Builder(int unused) {
            this();
        }

        /**
         * Stores the module and throws NullPointerException from checkNotNull on null;
         * contextModule and databaseModule below behave the same. Setters may be called in any
         * order, and a later call replaces the earlier module.
         */
        public Builder bitmapModule(BitmapModule bitmapModule2) {
            this.bitmapModule = Preconditions.checkNotNull(bitmapModule2);
            return this;
        }

        /**
         * All three modules are required. checkBuilderRequirement throws IllegalStateException for
         * the first one still null, checked in the order context, bitmap, database, so a builder
         * with none set reports ContextModule.
         */
        public SaveUseCaseComponent build() {
            Preconditions.checkBuilderRequirement(this.contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(this.bitmapModule, BitmapModule.class);
            Preconditions.checkBuilderRequirement(this.databaseModule, DatabaseModule.class);
            return new SaveUseCaseComponentImpl(this.contextModule, this.bitmapModule, this.databaseModule, 0);
        }

        public Builder contextModule(ContextModule contextModule2) {
            this.contextModule = Preconditions.checkNotNull(contextModule2);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule2) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule2);
            return this;
        }
    }

    public static final class SaveUseCaseComponentImpl implements SaveUseCaseComponent {
        /**
         * Providers assigned in initialize() each wrap their factory in DoubleCheck, so each
         * creates its value on the first get() and returns that same object for the life of this
         * component.
         */
        private Provider assetManagerProvider;
        private final BitmapModule bitmapModule;
        private final ContextModule contextModule;
        private Provider filterRepositoryProvider;
        private final SaveUseCaseComponentImpl saveUseCaseComponentImpl;
        private Provider provideCacheDirProvider;
        private Provider provideContentProvider;
        private Provider provideHistoryDaoProvider;
        private Provider provideHistoryDatabaseProvider;

        public SaveUseCaseComponentImpl(ContextModule contextModule2, BitmapModule bitmapModule2, DatabaseModule databaseModule, int unused) {
            this(contextModule2, bitmapModule2, databaseModule);
        }

        private SaveUseCaseComponentImpl(ContextModule contextModule2, BitmapModule bitmapModule2, DatabaseModule databaseModule) {
            this.saveUseCaseComponentImpl = this;
            this.contextModule = contextModule2;
            this.bitmapModule = bitmapModule2;
            initialize(contextModule2, bitmapModule2, databaseModule);
        }

        /**
         * Builds a new repository on every call; only the content resolver is shared, while the
         * context and bitmap loader are fetched from the modules each time.
         */
        private BitmapRepository bitmapRepository() {
            return new BitmapRepository(ContextModule_ProvideContextFactory.provideContext(this.contextModule), (ContentResolver) this.provideContentProvider.get(), this.bitmapModule.provideBitmapLoader());
        }

        private GetBitmapUseCase getBitmapUseCase() {
            return new GetBitmapUseCase(bitmapRepository());
        }

        private GetFilteredBitmapUseCase getFilteredBitmapUseCase() {
            return new GetFilteredBitmapUseCase((FilterRepository) this.filterRepositoryProvider.get());
        }

        private HistoryRepository historyRepository() {
            return new HistoryRepository((HistoryDao) this.provideHistoryDaoProvider.get());
        }

        /**
         * Order matters because each factory captures the provider object it is given.
         * assetManagerProvider must be assigned before filterRepositoryProvider, and
         * provideHistoryDatabaseProvider before provideHistoryDaoProvider; otherwise those
         * factories would hold null and fail on their first get().
         */
        private void initialize(ContextModule contextModule2, BitmapModule bitmapModule2, DatabaseModule databaseModule) {
            this.provideContentProvider = DoubleCheck.provider(ContextModule_ProvideContentProviderFactory.create(contextModule2));
            this.provideCacheDirProvider = DoubleCheck.provider(ContextModule_ProvideCacheDirFactory.create(contextModule2));
            this.assetManagerProvider = DoubleCheck.provider(ContextModule_AssetManagerProviderFactory.create(contextModule2));
            this.filterRepositoryProvider = DoubleCheck.provider(FilterRepository_Factory.create(this.assetManagerProvider));
            this.provideHistoryDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryDatabaseFactory.create(databaseModule));
            this.provideHistoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryDaoFactory.create(databaseModule, this.provideHistoryDatabaseProvider));
        }

        @Override
        public SaveKDphotoUseCase getInstance() {
            // Each call returns a new use case with a new FileRepository and new repositories and
            // use cases, while the content resolver, cache directory, filter repository and
            // history DAO are the shared instances from initialize().
            return new SaveKDphotoUseCase(ContextModule_ProvideContextFactory.provideContext(this.contextModule), (ContentResolver) this.provideContentProvider.get(), (File) this.provideCacheDirProvider.get(), new FileRepository(), getBitmapUseCase(), getFilteredBitmapUseCase(), historyRepository());
        }
    }
}
