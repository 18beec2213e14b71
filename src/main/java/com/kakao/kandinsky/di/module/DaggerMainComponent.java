/*
 * Builds the object graph for KandinskyActivity. A Builder collects three modules, checks that
 * each was set and creates MainComponentImpl, whose initialize wraps selected factories in
 * DoubleCheck so those values are made once per component. Every other dependency, such as use
 * cases, repositories and view models, is built with new by a private method each time it is asked
 * for. inject then fills the activity through KandinskyActivity_MembersInjector. Calls must go
 * builder, the three module setters in any order, build, then inject.
 */
package com.kakao.kandinsky.di.module;

import android.content.ContentResolver;

import com.kakao.kandinsky.KandinskyActivity;
import com.kakao.kandinsky.KandinskyActivity_MembersInjector;
import com.kakao.kandinsky.KandinskyViewModel;
import com.kakao.kandinsky.bitmap.repository.BitmapRepository;
import com.kakao.kandinsky.bitmap.usecase.GetBitmapSizeUseCase;
import com.kakao.kandinsky.bitmap.usecase.GetBitmapUseCase;
import com.kakao.kandinsky.border.BorderViewModel;
import com.kakao.kandinsky.core.filter.repository.FilterRepository;
import com.kakao.kandinsky.core.filter.repository.FilterRepository_Factory;
import com.kakao.kandinsky.core.filter.usecase.DeleteBitmapFilterEngineUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilterListUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetFilteredBitmapUseCase;
import com.kakao.kandinsky.core.filter.usecase.GetViewFilterEngineUseCase;
import com.kakao.kandinsky.crop.CropViewModel;
import com.kakao.kandinsky.filter.FilterViewModel;
import com.kakao.kandinsky.history.HistoryDao;
import com.kakao.kandinsky.history.HistoryRepository;
import com.kakao.kandinsky.mosaic.MosaicAndBlurBitmapLoader;
import com.kakao.kandinsky.mosaic.MosaicViewModel;
import com.kakao.kandinsky.preview.ui.PreviewTextureLoader;
import com.kakao.kandinsky.resize.ResizeViewModel;
import com.kakao.kandinsky.save.FileRepository;
import com.kakao.kandinsky.save.SaveKDphotoUseCase;
import com.kakao.kandinsky.signature.SignatureVieModel;
import com.kakao.kandinsky.signature.database.SignatureDao;
import com.kakao.kandinsky.sticker.StickerViewModel;
import com.kakao.kandinsky.text.TextViewModel;

import java.io.File;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.DoubleCheck;

/**
 * A static entry point only; the private constructor keeps it from being instantiated.
 */
public final class DaggerMainComponent {
    private DaggerMainComponent() {
    }

    /**
     * Each call returns an empty Builder; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Cached providers are instance fields, so two components built separately each create their
     * own ContentResolver, FilterRepository, databases and DAOs.
     */
    public static final class MainComponentImpl
    implements MainComponent {
        private final ContextModule contextModule;
        private final BitmapModule bitmapModule;
        private final MainComponentImpl mainComponentImpl = this;
        /**
         * These stay null until initialize assigns them, so no private factory method may run
         * before the constructor finishes.
         */
        private Provider provideContentProvider;
        private Provider provideCacheDirProvider;
        private Provider assetManagerProvider;
        private Provider filterRepositoryProvider;
        private Provider provideHistoryDatabaseProvider;
        private Provider provideHistoryDaoProvider;
        private Provider provideSignatureDatabaseProvider;
        private Provider provideSignatureDaoProvider;

        /**
         * initialize runs last, after the module fields are set, so everything inject needs is in
         * place once construction returns.
         */
        private MainComponentImpl(ContextModule contextModule, BitmapModule bitmapModule, DatabaseModule databaseModule) {
            this.contextModule = contextModule;
            this.bitmapModule = bitmapModule;
            this.initialize(contextModule, bitmapModule, databaseModule);
        }

        /**
         * A new repository on each call, combining a fresh Context lookup, the cached
         * ContentResolver and whatever BitmapLoader the module returns; every bitmap use case
         * therefore gets its own repository.
         */
        private BitmapRepository bitmapRepository() {
            return new BitmapRepository(ContextModule_ProvideContextFactory.provideContext(this.contextModule), (ContentResolver)this.provideContentProvider.get(), this.bitmapModule.provideBitmapLoader());
        }

        /**
         * Like the three other filter use-case methods, this builds a new use case around the one
         * cached FilterRepository.
         */
        private DeleteBitmapFilterEngineUseCase deleteBitmapFilterEngineUseCase() {
            return new DeleteBitmapFilterEngineUseCase((FilterRepository)this.filterRepositoryProvider.get());
        }

        /**
         * All four use cases are new, and three of them share the single FilterRepository.
         */
        private FilterViewModel filterViewModel() {
            return new FilterViewModel(this.getFilterListUseCase(), this.getBitmapUseCase(), this.getFilteredBitmapUseCase(), this.deleteBitmapFilterEngineUseCase());
        }

        private GetBitmapSizeUseCase getBitmapSizeUseCase() {
            return new GetBitmapSizeUseCase(this.bitmapRepository());
        }

        private GetBitmapUseCase getBitmapUseCase() {
            return new GetBitmapUseCase(this.bitmapRepository());
        }

        private GetFilterListUseCase getFilterListUseCase() {
            return new GetFilterListUseCase((FilterRepository)this.filterRepositoryProvider.get());
        }

        private GetFilteredBitmapUseCase getFilteredBitmapUseCase() {
            return new GetFilteredBitmapUseCase((FilterRepository)this.filterRepositoryProvider.get());
        }

        private GetViewFilterEngineUseCase getViewFilterEngineUseCase() {
            return new GetViewFilterEngineUseCase((FilterRepository)this.filterRepositoryProvider.get());
        }

        /**
         * Each call makes a new HistoryRepository, but all of them share the cached HistoryDao;
         * one inject creates two, one directly in kandinskyViewModel and one inside
         * saveKDphotoUseCase.
         */
        private HistoryRepository historyRepository() {
            return new HistoryRepository((HistoryDao)this.provideHistoryDaoProvider.get());
        }

        /**
         * Order matters: filterRepositoryProvider takes assetManagerProvider, and each DAO
         * provider takes its database provider, so those are assigned first. DoubleCheck is lazy,
         * so nothing is built here; the first get() builds and keeps the value.
         */
        private void initialize(ContextModule contextModule, BitmapModule bitmapModule, DatabaseModule databaseModule) {
            this.provideContentProvider = DoubleCheck.provider(ContextModule_ProvideContentProviderFactory.create(contextModule));
            this.provideCacheDirProvider = DoubleCheck.provider(ContextModule_ProvideCacheDirFactory.create(contextModule));
            this.assetManagerProvider = DoubleCheck.provider(ContextModule_AssetManagerProviderFactory.create(contextModule));
            // Wrapping in DoubleCheck.provider caches one repository, so all filter use cases in this
            // component see the same instance.
            this.filterRepositoryProvider = DoubleCheck.provider(FilterRepository_Factory.create(this.assetManagerProvider));
            this.provideHistoryDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryDatabaseFactory.create(databaseModule));
            this.provideHistoryDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideHistoryDaoFactory.create(databaseModule, this.provideHistoryDatabaseProvider));
            this.provideSignatureDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideSignatureDatabaseFactory.create(databaseModule));
            this.provideSignatureDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideSignatureDaoFactory.create(databaseModule, this.provideSignatureDatabaseProvider));
        }

        /**
         * Every view model is new on each call; five are built with no dependencies. One call
         * creates six BitmapRepository objects: two through kandinskyViewModel, and one each
         * through previewTextureLoader, filterViewModel, signatureVieModel and mosaicViewModel.
         */
        private KandinskyActivity injectKandinskyActivity(KandinskyActivity instance) {
            KandinskyActivity_MembersInjector.injectKandinskyViewModel(instance, this.kandinskyViewModel());
            KandinskyActivity_MembersInjector.injectPreviewTextureLoader(instance, this.previewTextureLoader());
            KandinskyActivity_MembersInjector.injectResizeViewModel(instance, new ResizeViewModel());
            KandinskyActivity_MembersInjector.injectCropViewModel(instance, new CropViewModel());
            KandinskyActivity_MembersInjector.injectFilterViewModel(instance, this.filterViewModel());
            KandinskyActivity_MembersInjector.injectSignatureViewModel(instance, this.signatureVieModel());
            KandinskyActivity_MembersInjector.injectStickerViewModel(instance, new StickerViewModel());
            KandinskyActivity_MembersInjector.injectMosaicViewModel(instance, this.mosaicViewModel());
            KandinskyActivity_MembersInjector.injectTextViewModel(instance, new TextViewModel());
            KandinskyActivity_MembersInjector.injectBorderViewModel(instance, new BorderViewModel());
            return instance;
        }

        private KandinskyViewModel kandinskyViewModel() {
            return new KandinskyViewModel(this.saveKDphotoUseCase(), this.getBitmapSizeUseCase(), this.historyRepository());
        }

        private MosaicAndBlurBitmapLoader mosaicAndBlurBitmapLoader() {
            return new MosaicAndBlurBitmapLoader(this.getBitmapUseCase(), this.getFilteredBitmapUseCase());
        }

        private MosaicViewModel mosaicViewModel() {
            return new MosaicViewModel(this.mosaicAndBlurBitmapLoader());
        }

        private PreviewTextureLoader previewTextureLoader() {
            return new PreviewTextureLoader(this.getBitmapUseCase(), this.getViewFilterEngineUseCase());
        }

        /**
         * Mixes cached values (ContentResolver, cache directory) with per-call ones (the Context
         * lookup, a new FileRepository, new use cases and a new history repository).
         */
        private SaveKDphotoUseCase saveKDphotoUseCase() {
            return new SaveKDphotoUseCase(ContextModule_ProvideContextFactory.provideContext(this.contextModule), (ContentResolver)this.provideContentProvider.get(), (File)this.provideCacheDirProvider.get(), new FileRepository(), this.getBitmapUseCase(), this.getFilteredBitmapUseCase(), this.historyRepository());
        }

        private SignatureVieModel signatureVieModel() {
            return new SignatureVieModel((SignatureDao)this.provideSignatureDaoProvider.get(), this.getBitmapSizeUseCase());
        }

        /**
         * Calling inject again, on the same or another activity, builds a fresh set of view
         * models; only the DoubleCheck-wrapped values are reused.
         */
        @Override
        public void inject(KandinskyActivity activity) {
            this.injectKandinskyActivity(activity);
        }
    }

    /**
     * Each setter rejects null at once with checkNotNull; a later call replaces the module set
     * earlier.
     */
    public static final class Builder {
        private ContextModule contextModule;
        private BitmapModule bitmapModule;
        private DatabaseModule databaseModule;

        private Builder() {
        }

        public Builder bitmapModule(BitmapModule bitmapModule) {
            this.bitmapModule = Preconditions.checkNotNull(bitmapModule);
            return this;
        }

        /**
         * Throws if any of the three modules was never set; for example, setting only
         * contextModule and bitmapModule fails at the databaseModule check. Calling build twice
         * gives two components with separate cached values.
         */
        public MainComponent build() {
            Preconditions.checkBuilderRequirement(this.contextModule, ContextModule.class);
            Preconditions.checkBuilderRequirement(this.bitmapModule, BitmapModule.class);
            Preconditions.checkBuilderRequirement(this.databaseModule, DatabaseModule.class);
            return new MainComponentImpl(this.contextModule, this.bitmapModule, this.databaseModule);
        }

        public Builder contextModule(ContextModule contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public Builder databaseModule(DatabaseModule databaseModule) {
            this.databaseModule = Preconditions.checkNotNull(databaseModule);
            return this;
        }
    }
}
