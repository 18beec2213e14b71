/*
 * Supplies Hilt's two view-model maps, keyed by view-model class name, for one SavedStateHandle.
 * The constructor creates one CafeComponent per integer index and gives each one the app component
 * and this module. Some suppliers are stored bare; others are wrapped in Dagger's DoubleCheck,
 * which caches the first value behind a lock, or SingleCheck, which caches it without one.
 * getHiltViewModelMap stores the bare suppliers themselves as values, while
 * getHiltViewModelAssistedMap calls get() on the SingleCheck wrappers and stores what they return.
 * The create methods assemble use cases from providers held by the app component or by this
 * module.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter;
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostAndCommentUseCase;
import net.daum.android.cafe.v5.domain.repository.OcafeRepository;
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableNameHintUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.UploadTableProfileImageUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.OtableTenthUploadUseCase;

import repositories.UploadRepository;

public final class NoticeModule extends ViewModelMapProvider {
    /**
     * The app component whose providers the create methods read. It is also handed to every
     * CafeComponent built in the constructor.
     */
    public final AppComponentImpl parentComponent;
    public final SavedStateHandle savedStateHandle;
    /**
     * Suppliers 1 to 57 stay unwrapped, so this class keeps no cached result for any of them.
     * getHiltViewModelMap puts these supplier objects themselves into its map.
     */
    public final CafeComponent viewModelSupplier1;
    public final CafeComponent viewModelSupplier2;
    public final CafeComponent viewModelSupplier3;
    /**
     * DoubleCheck wrapper around index 4. createPostUseCases reads it four times and casts each
     * value to ReadStatusDataSource. After the first get(), DoubleCheck returns the same cached
     * object, so within one module the four use cases receive one instance.
     */
    public final Provider lazyViewModelProvider1;
    public final CafeComponent viewModelSupplier4;
    public final CafeComponent viewModelSupplier5;
    /**
     * DoubleCheck wrapper around index 7. As with every DoubleCheck field here, the first get()
     * builds the value under a lock and every later get() returns that value.
     */
    public final Provider lazyViewModelProvider2;
    public final CafeComponent viewModelSupplier6;
    public final CafeComponent viewModelSupplier7;
    /**
     * DoubleCheck wrapper around index 10, cached once per module.
     */
    public final Provider lazyViewModelProvider3;
    public final CafeComponent viewModelSupplier8;
    public final CafeComponent viewModelSupplier9;
    public final CafeComponent viewModelSupplier10;
    public final CafeComponent viewModelSupplier11;
    public final CafeComponent viewModelSupplier12;
    /**
     * DoubleCheck wrapper around index 16, cached once per module.
     */
    public final Provider lazyViewModelProvider4;
    public final CafeComponent viewModelSupplier13;
    public final CafeComponent viewModelSupplier14;
    public final CafeComponent viewModelSupplier15;
    public final CafeComponent viewModelSupplier16;
    public final CafeComponent viewModelSupplier17;
    public final CafeComponent viewModelSupplier18;
    public final CafeComponent viewModelSupplier19;
    public final CafeComponent viewModelSupplier20;
    public final CafeComponent viewModelSupplier21;
    public final CafeComponent viewModelSupplier22;
    public final CafeComponent viewModelSupplier23;
    /**
     * DoubleCheck wrapper around index 28, the last DoubleCheck field created in the first block
     * of the constructor.
     */
    public final Provider lazyViewModelProvider5;
    public final CafeComponent viewModelSupplier24;
    public final CafeComponent viewModelSupplier25;
    /** The open cafe's view models (CafeComponent's cases 40 to 45). */
    public final CafeComponent viewModelSupplier26;
    public final CafeComponent viewModelSupplier27;
    public final CafeComponent viewModelSupplier28;
    public final CafeComponent viewModelSupplier29;
    public final CafeComponent viewModelSupplier30;
    public final CafeComponent viewModelSupplier31;
    /** The open cafe's view models that landed later (CafeComponent's cases 46 to 58). */
    public final CafeComponent viewModelSupplier32;
    public final CafeComponent viewModelSupplier33;
    public final CafeComponent viewModelSupplier34;
    public final CafeComponent viewModelSupplier35;
    public final CafeComponent viewModelSupplier36;
    public final CafeComponent viewModelSupplier37;
    public final CafeComponent viewModelSupplier38;
    public final CafeComponent viewModelSupplier39;
    public final CafeComponent viewModelSupplier40;
    public final CafeComponent viewModelSupplier41;
    public final CafeComponent viewModelSupplier42;
    public final CafeComponent viewModelSupplier43;
    public final CafeComponent viewModelSupplier44;
    /** The open cafe profile's and table's view models (CafeComponent's cases 62 to 65). */
    public final CafeComponent viewModelSupplier45;
    public final CafeComponent viewModelSupplier46;
    public final CafeComponent viewModelSupplier47;
    public final CafeComponent viewModelSupplier48;
    /** A table's post and comments pages (CafeComponent's cases 68 to 70). */
    public final CafeComponent viewModelSupplier49;
    public final CafeComponent viewModelSupplier50;
    public final CafeComponent viewModelSupplier51;
    public final CafeComponent viewModelSupplier52;
    /** The open cafe's shot search, its query and result pages (CafeComponent's cases 75 and 76). */
    public final CafeComponent viewModelSupplier53;
    public final CafeComponent viewModelSupplier54;
    /** The table explore screen's ranking tab (CafeComponent's case 78). */
    public final CafeComponent viewModelSupplier55;
    /** The open cafe's latest posts of all tables and a table's search result page (CafeComponent's cases 80 and 83). */
    public final CafeComponent viewModelSupplier56;
    public final CafeComponent viewModelSupplier57;
    /**
     * SingleCheck wrapper around index 29; its value becomes the ArticleViewModel entry of the
     * assisted map. SingleCheck caches the first value as well, but without locking, so two
     * threads that race on the first get() may each build one.
     */
    public final Provider lazyViewModelProvider6;
    /**
     * DoubleCheck wrapper around index 31. It is created between the SingleCheck wrappers for 29
     * and 30.
     */
    public final Provider lazyViewModelProvider7;
    /**
     * SingleCheck wrapper around index 30, whose value is stored under the
     * CafeWriteArticleViewModel key.
     */
    public final Provider lazyViewModelProvider8;
    /**
     * DoubleCheck wrapper around index 33, so its value is built at most once per module.
     */
    public final Provider noticeCafeRepositoryProvider;
    /**
     * DoubleCheck wrapper around index 34, built at most once per module like the field above.
     */
    public final Provider myNoticeEventFeatureProvider;
    /**
     * SingleCheck wrapper around index 32, whose value is stored under the
     * NoticeCafeActionSubViewModel key.
     */
    public final Provider lazyViewModelProvider11;
    /**
     * SingleCheck wrapper around index 35, whose value is stored under the key taken from
     * NoticeChatClassKeyHolder.
     */
    public final Provider lazyViewModelProvider12;
    /**
     * SingleCheck wrapper around index 36, whose value is stored under the SearchActivityViewModel
     * key.
     */
    public final Provider lazyViewModelProvider13;
    /**
     * SingleCheck wrapper around index 37, whose value is stored under the
     * SearchNameResultViewModel key.
     */
    public final Provider lazyViewModelProvider14;
    /**
     * SingleCheck wrapper around index 38, whose value is stored under the key taken from
     * ClassNameConstants.
     */
    public final Provider lazyViewModelProvider15;
    /** The open cafe's assisted view model factories (CafeComponent's cases 59 to 61). */
    public final Provider lazyViewModelProvider16;
    /**
     * SingleCheck wrapper around index 60, whose value is stored under the
     * OtableSuspendProfileListViewModel key.
     */
    public final Provider lazyViewModelProvider17;
    /**
     * SingleCheck wrapper around index 61, whose value is stored under the
     * OtableWriteSelectTableViewModel key.
     */
    public final Provider lazyViewModelProvider18;
    /** The table's modify and popular posts factories (CafeComponent's cases 66 and 67). */
    public final Provider lazyViewModelProvider19;
    /**
     * SingleCheck wrapper around index 67, whose value is stored under the
     * OtablePopularPostViewModel key.
     */
    public final Provider lazyViewModelProvider20;
    /** The table home's and its latest posts tab's factories (CafeComponent's cases 71 and 72). */
    public final Provider lazyViewModelProvider21;
    /**
     * SingleCheck wrapper around index 72, whose value is stored under the
     * OtableLatestPostViewModel key.
     */
    public final Provider lazyViewModelProvider22;
    /**
     * SingleCheck wrapper around index 73, whose value is stored under the OtableWriteViewModel
     * key.
     */
    public final Provider lazyViewModelProvider23;
    /** The table's add-shot page's factory (CafeComponent's case 77). */
    public final Provider lazyViewModelProvider24;
    /** The table explore screen's category tab factory (CafeComponent's case 79). */
    public final Provider lazyViewModelProvider25;
    /** A table's search result tabs' factories (CafeComponent's cases 81 and 82). */
    public final Provider lazyViewModelProvider26;
    /**
     * SingleCheck wrapper around index 82, whose value is stored under the
     * OtableSearchCommentsResultViewModel key.
     */
    public final Provider lazyViewModelProvider27;

    /**
     * Indices 0 to 72 are each used exactly once across the fields below. A new supplier needs an
     * index that is not already taken.
     */
    public NoticeModule(AppComponentImpl parentComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
        // These two fields are assigned before this module is passed to any CafeComponent. Every
        // field is final and assigned exactly once in this constructor. A CafeComponent that read
        // a module field from inside its own constructor would therefore see null for every field
        // assigned after it.
        this.parentComponent = parentComponent;
        this.savedStateHandle = savedStateHandle;
        // Each supplier receives the app component, this module and an integer index, and the
        // index is the only argument that differs between them.
        this.viewModelSupplier1 = new CafeComponent(parentComponent, this, 0);
        this.viewModelSupplier2 = new CafeComponent(parentComponent, this, 1);
        this.viewModelSupplier3 = new CafeComponent(parentComponent, this, 2);
        // DoubleCheck.provider only wraps the supplier and does not call get(), so no value exists
        // yet. The first get() creates it.
        int lazyIndex1 = 4;
        // Indices 4, 7, 10, 16, 28, 31, 33 and 34 go through DoubleCheck.provider. The indices
        // 0 to 27 that are not wrapped are stored bare.
        this.lazyViewModelProvider1 = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex1));
        // Field order and index order differ here. Supplier 4 holds index 3 and supplier 5 holds
        // index 5, because index 4 went to lazyViewModelProvider1; the same happens around 7, 10
        // and 16.
        this.viewModelSupplier4 = new CafeComponent(parentComponent, this, 3);
        this.viewModelSupplier5 = new CafeComponent(parentComponent, this, 5);
        int lazyIndex6 = 7;
        this.lazyViewModelProvider2 = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex6));
        this.viewModelSupplier6 = new CafeComponent(parentComponent, this, 6);
        this.viewModelSupplier7 = new CafeComponent(parentComponent, this, 8);
        int lazyIndex10 = 10;
        this.lazyViewModelProvider3 = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex10));
        this.viewModelSupplier8 = new CafeComponent(parentComponent, this, 9);
        this.viewModelSupplier9 = new CafeComponent(parentComponent, this, 11);
        this.viewModelSupplier10 = new CafeComponent(parentComponent, this, 12);
        this.viewModelSupplier11 = new CafeComponent(parentComponent, this, 13);
        this.viewModelSupplier12 = new CafeComponent(parentComponent, this, 14);
        int lazyIndex16 = 16;
        this.lazyViewModelProvider4 = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex16));
        this.viewModelSupplier13 = new CafeComponent(parentComponent, this, 15);
        this.viewModelSupplier14 = new CafeComponent(parentComponent, this, 17);
        this.viewModelSupplier15 = new CafeComponent(parentComponent, this, 18);
        this.viewModelSupplier16 = new CafeComponent(parentComponent, this, 19);
        this.viewModelSupplier17 = new CafeComponent(parentComponent, this, 20);
        this.viewModelSupplier18 = new CafeComponent(parentComponent, this, 21);
        this.viewModelSupplier19 = new CafeComponent(parentComponent, this, 22);
        this.viewModelSupplier20 = new CafeComponent(parentComponent, this, 23);
        this.viewModelSupplier21 = new CafeComponent(parentComponent, this, 24);
        this.viewModelSupplier22 = new CafeComponent(parentComponent, this, 25);
        this.viewModelSupplier23 = new CafeComponent(parentComponent, this, 26);
        int lazyIndex28 = 28;
        this.lazyViewModelProvider5 = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex28));
        // Supplier 24 takes index 27, the last bare index below 28. Indices 28 to 38 all belong to
        // wrapped fields, and the bare suppliers resume at 39.
        this.viewModelSupplier24 = new CafeComponent(parentComponent, this, 27);
        // Index 39: the notice screen's table tab view model.
        this.viewModelSupplier25 = new CafeComponent(parentComponent, this, 39);
        // Indices 40 to 45: the open cafe's view models.
        this.viewModelSupplier26 = new CafeComponent(parentComponent, this, 40);
        this.viewModelSupplier27 = new CafeComponent(parentComponent, this, 41);
        this.viewModelSupplier28 = new CafeComponent(parentComponent, this, 42);
        this.viewModelSupplier29 = new CafeComponent(parentComponent, this, 43);
        this.viewModelSupplier30 = new CafeComponent(parentComponent, this, 44);
        this.viewModelSupplier31 = new CafeComponent(parentComponent, this, 45);
        // Indices 46 to 58: the open cafe's view models that landed later.
        this.viewModelSupplier32 = new CafeComponent(parentComponent, this, 46);
        this.viewModelSupplier33 = new CafeComponent(parentComponent, this, 47);
        this.viewModelSupplier34 = new CafeComponent(parentComponent, this, 48);
        this.viewModelSupplier35 = new CafeComponent(parentComponent, this, 49);
        this.viewModelSupplier36 = new CafeComponent(parentComponent, this, 50);
        this.viewModelSupplier37 = new CafeComponent(parentComponent, this, 51);
        this.viewModelSupplier38 = new CafeComponent(parentComponent, this, 52);
        this.viewModelSupplier39 = new CafeComponent(parentComponent, this, 53);
        this.viewModelSupplier40 = new CafeComponent(parentComponent, this, 54);
        this.viewModelSupplier41 = new CafeComponent(parentComponent, this, 55);
        this.viewModelSupplier42 = new CafeComponent(parentComponent, this, 56);
        this.viewModelSupplier43 = new CafeComponent(parentComponent, this, 57);
        this.viewModelSupplier44 = new CafeComponent(parentComponent, this, 58);
        // Indices 62 to 65: the open cafe profile's and table's view models.
        this.viewModelSupplier45 = new CafeComponent(parentComponent, this, 62);
        this.viewModelSupplier46 = new CafeComponent(parentComponent, this, 63);
        this.viewModelSupplier47 = new CafeComponent(parentComponent, this, 64);
        this.viewModelSupplier48 = new CafeComponent(parentComponent, this, 65);
        // Indices 68 to 70: a table's post and comments pages.
        this.viewModelSupplier49 = new CafeComponent(parentComponent, this, 68);
        this.viewModelSupplier50 = new CafeComponent(parentComponent, this, 69);
        this.viewModelSupplier51 = new CafeComponent(parentComponent, this, 70);
        // Index 74, the OtableGrammarCheckViewModel supplier, comes right after 70 among the bare
        // suppliers. Indices 71 to 73 belong to SingleCheck fields created near the end of this
        // constructor.
        this.viewModelSupplier52 = new CafeComponent(parentComponent, this, 74);
        // Indices 75 and 76: the open cafe's shot search pages.
        this.viewModelSupplier53 = new CafeComponent(parentComponent, this, 75);
        this.viewModelSupplier54 = new CafeComponent(parentComponent, this, 76);
        // Index 78: the table explore screen's ranking tab.
        this.viewModelSupplier55 = new CafeComponent(parentComponent, this, 78);
        // Indices 80 and 83: the open cafe's latest posts, a table's search result page.
        this.viewModelSupplier56 = new CafeComponent(parentComponent, this, 80);
        this.viewModelSupplier57 = new CafeComponent(parentComponent, this, 83);
        
        // The wrapped fields below are created in the order 29, 31, 30, 33, 34, 32, then 35 to 38.
        // As in the first block, wrapping builds no value until get() is called.
        int lazyIndex29 = 29;
        // Indices 29, 30, 32 and 35 to 38 go through SingleCheck.provider. Those seven
        // fields are exactly the ones read by getHiltViewModelAssistedMap.
        this.lazyViewModelProvider6 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex29));
        
        int lazyIndex31 = 31;
        // Index 31 is wrapped with DoubleCheck, as are 33 and 34 below, while its neighbours in
        // this run use SingleCheck.
        this.lazyViewModelProvider7 = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex31));
        
        int lazyIndex30 = 30;
        this.lazyViewModelProvider8 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex30));
        
        int lazyIndex33 = 33;
        this.noticeCafeRepositoryProvider = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex33));
        
        int lazyIndex34 = 34;
        this.myNoticeEventFeatureProvider = DoubleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex34));
        
        int lazyIndex32 = 32;
        this.lazyViewModelProvider11 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex32));
        
        int lazyIndex35 = 35;
        this.lazyViewModelProvider12 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex35));
        
        int lazyIndex36 = 36;
        this.lazyViewModelProvider13 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex36));
        
        int lazyIndex37 = 37;
        this.lazyViewModelProvider14 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex37));
        
        int lazyIndex38 = 38;
        this.lazyViewModelProvider15 = SingleCheck.provider(new CafeComponent(parentComponent, this, lazyIndex38));
        
        // Indices 59 to 61: the open cafe's assisted factories, read by getHiltViewModelAssistedMap
        // as the seven above are.
        this.lazyViewModelProvider16 = SingleCheck.provider(new CafeComponent(parentComponent, this, 59));
        this.lazyViewModelProvider17 = SingleCheck.provider(new CafeComponent(parentComponent, this, 60));
        this.lazyViewModelProvider18 = SingleCheck.provider(new CafeComponent(parentComponent, this, 61));
        // Indices 66 and 67: the table's modify and popular posts factories, read as 59 to 61 are.
        this.lazyViewModelProvider19 = SingleCheck.provider(new CafeComponent(parentComponent, this, 66));
        this.lazyViewModelProvider20 = SingleCheck.provider(new CafeComponent(parentComponent, this, 67));
        // Indices 71 and 72: the table home's and its latest posts tab's factories, read as 59 to 61 are.
        this.lazyViewModelProvider21 = SingleCheck.provider(new CafeComponent(parentComponent, this, 71));
        this.lazyViewModelProvider22 = SingleCheck.provider(new CafeComponent(parentComponent, this, 72));
        // Index 73 is wrapped like 71 and 72, and its value is stored under the
        // OtableWriteViewModel key of the assisted map.
        this.lazyViewModelProvider23 = SingleCheck.provider(new CafeComponent(parentComponent, this, 73));
        // Index 77: the table's add-shot page's factory, read as 59 to 61 are.
        this.lazyViewModelProvider24 = SingleCheck.provider(new CafeComponent(parentComponent, this, 77));
        // Index 79: the table explore screen's category tab factory, read as 59 to 61 are.
        this.lazyViewModelProvider25 = SingleCheck.provider(new CafeComponent(parentComponent, this, 79));
        // Indices 81 and 82: a table's search result tabs' factories, read as 59 to 61 are.
        this.lazyViewModelProvider26 = SingleCheck.provider(new CafeComponent(parentComponent, this, 81));
        // Index 82 is the last assignment, and after it every final field holds its value.
        this.lazyViewModelProvider27 = SingleCheck.provider(new CafeComponent(parentComponent, this, 82));
    }

    /**
     * Builds a new converter on every call. The RetrofitManager comes from the app component's
     * provider, so whether calls share it depends on that provider.
     */
    public final CafeApiCoroutineConverter createCafeApiConverter() {
        // The value from retrofitManagerProvider must be a RetrofitManager, or this cast throws
        // ClassCastException.
        RetrofitManager retrofitInstance = (RetrofitManager) this.parentComponent.retrofitManagerProvider.get();
        return new CafeApiCoroutineConverter(retrofitInstance);
    }

    /**
     * Returns a new EventFeature on every call, built around the value of the app component's
     * eventBusProvider.
     */
    public final EventFeature createReadUseCase() {
        // The value from eventBusProvider must be an EventBus2, or this cast throws ClassCastException.
        EventBus2 busInstance = (EventBus2) this.parentComponent.eventBusProvider.get();
        return new EventFeature(busInstance);
    }

    /**
     * get() is called once for each of the four use cases. Whether they share one
     * ReadStatusDataSource depends on what DoubleCheck.provider returns.
     */
    public final ReadUnreadDelegateImpl createPostUseCases() {
        Object lazyValue = this.lazyViewModelProvider1.get();
        ContainsUseCase useCase1 = new ContainsUseCase((ReadStatusDataSource) lazyValue);
        Object lazyValue2 = this.lazyViewModelProvider1.get();
        InsertReadPostUseCase useCase2 = new InsertReadPostUseCase((ReadStatusDataSource) lazyValue2);
        Object lazyValue3 = this.lazyViewModelProvider1.get();
        GetPostLastCommentIdUseCase useCase3 = new GetPostLastCommentIdUseCase((ReadStatusDataSource) lazyValue3);
        Object lazyValue4 = this.lazyViewModelProvider1.get();
        UpdateReadPostAndCommentUseCase useCase4 = new UpdateReadPostAndCommentUseCase((ReadStatusDataSource) lazyValue4);
        return new ReadUnreadDelegateImpl(useCase1, useCase2, useCase3, useCase4);
    }

    /** The open cafe's uploads (a table's or the user's profile image) to the url its service hands out. */
    public final OtableTenthUploadUseCase createOtableTenthUploadUseCase() {
        // Builds a new use case on every call. The repository comes from the app component's
        // ocafeUploadRepositoryProvider, and the cast throws ClassCastException if that provider
        // yields anything other than an UploadRepository.
        return new OtableTenthUploadUseCase((UploadRepository) this.parentComponent.ocafeUploadRepositoryProvider.get());
    }

    public final UploadTableProfileImageUseCase createUploadTableProfileImageUseCase() {
        // Wraps a newly built OtableTenthUploadUseCase, so every call also reads the upload
        // repository provider once.
        return new UploadTableProfileImageUseCase(createOtableTenthUploadUseCase());
    }

    public final GetOtableNameHintUseCase createGetOtableNameHintUseCase() {
        // Builds a new use case on every call, backed by the app component's
        // ocafeRepositoryProvider cast to OcafeRepository.
        return new GetOtableNameHintUseCase((OcafeRepository) this.parentComponent.ocafeRepositoryProvider.get());
    }

    /**
     * The keys are the view models' class names (Hilt's lazy class keys); each map reads its
     * entries by the class of the view model that is asked for.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // This is only a sizing hint. It matches the nineteen entries put below and has to be updated
        // when an entry is added.
        int initialCapacity = 19;
        // Guava's builder rejects a null key or value with NullPointerException at put, so every
        // provider read below must yield non-null. A repeated key makes build() throw
        // IllegalArgumentException.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(initialCapacity);
        
        // Each entry pairs a view model's class name with the value of one SingleCheck field:
        // index 29 here, then 30, 32, 35, 36, 37 and 38 in the next six entries.
        String mapKey1 = "net.daum.android.cafe.activity.articleview.article.ArticleViewModel";
        // Unlike getHiltViewModelMap, this map stores the results of get(), so every call to this
        // method invokes all fourteen providers.
        Object viewModel1 = this.lazyViewModelProvider6.get();
        builder.put(mapKey1, viewModel1);
        
        String mapKey2 = "net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel";
        Object viewModel2 = this.lazyViewModelProvider8.get();
        builder.put(mapKey2, viewModel2);
        
        String mapKey3 = "net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubViewModel";
        Object viewModel3 = this.lazyViewModelProvider11.get();
        builder.put(mapKey3, viewModel3);
        
        // This key and the one from ClassNameConstants come from constants defined elsewhere, yet
        // each must still differ from every other key put here.
        String mapKey4 = NoticeChatClassKeyHolder.lazyClassKeyName;
        Object viewModel4 = this.lazyViewModelProvider12.get();
        builder.put(mapKey4, viewModel4);
        
        String mapKey5 = "net.daum.android.cafe.activity.search.SearchActivityViewModel";
        Object viewModel5 = this.lazyViewModelProvider13.get();
        builder.put(mapKey5, viewModel5);
        
        String mapKey6 = "net.daum.android.cafe.activity.search.result.name.SearchNameResultViewModel";
        Object viewModel6 = this.lazyViewModelProvider14.get();
        builder.put(mapKey6, viewModel6);
        
        String mapKey7 = ClassNameConstants.lazyClassKeyName;
        Object viewModel7 = this.lazyViewModelProvider15.get();
        builder.put(mapKey7, viewModel7);
        
        // The open cafe's assisted view models: the table's details, its suspended profiles and the
        // table pick of a new post.
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.details.OtableDetailsViewModel", this.lazyViewModelProvider16.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListViewModel", this.lazyViewModelProvider17.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable.OtableWriteSelectTableViewModel", this.lazyViewModelProvider18.get());
        // The table's modify form and its popular posts tab.
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyViewModel", this.lazyViewModelProvider19.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostViewModel", this.lazyViewModelProvider20.get());
        // The table's home and its latest posts tab.
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeViewModel", this.lazyViewModelProvider21.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostViewModel", this.lazyViewModelProvider22.get());
        // The last five entries read indices 73, 77, 79, 81 and 82, in the same order as their
        // fields.
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteViewModel", this.lazyViewModelProvider23.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.shot.OtableAddShotViewModel", this.lazyViewModelProvider24.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableCategoryViewModel", this.lazyViewModelProvider25.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchPostsResultViewModel", this.lazyViewModelProvider26.get());
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchCommentsResultViewModel", this.lazyViewModelProvider27.get());
        
        // Duplicate keys are detected here, and each call of this method builds a new map.
        ImmutableMap result = builder.build();
        
        // For example, asking this map for the ArticleViewModel class returns the value that
        // lazyViewModelProvider6 (index 29) produced while the map was built.
        return LazyClassKeyMap.of(result);
    }

    @Override
    public Map getHiltViewModelMap() {
        // This is a sizing hint for the 57 suppliers below. The suppliers themselves are stored,
        // so nothing is created while the map is built.
        int initialCapacity = 57;
        // The same Guava rules apply here: a null supplier fails at put, and a repeated key fails
        // at build().
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(initialCapacity);
        
        String key1 = "net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel";
        // Supplier 1 (index 0) goes under the ArticleListViewModel key. Entries follow supplier
        // order, not index order.
        builder.put(key1, this.viewModelSupplier1);
        
        String key2 = "net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel";
        builder.put(key2, this.viewModelSupplier2);
        
        String key3 = "net.daum.android.cafe.activity.cafe.CafeActivityViewModel";
        builder.put(key3, this.viewModelSupplier3);
        
        String key4 = "net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewModel";
        // Supplier 4 carries index 3, so the CafeArticleViewModel key resolves to index 3.
        builder.put(key4, this.viewModelSupplier4);
        
        String key5 = ViewModelKeys2.lazyClassKeyName;
        // Keys 5, 6, 10, 11, 13, 14, 15, 19, 20 and 22 come from lazyClassKeyName constants on
        // other classes, so their text is fixed there rather than here.
        builder.put(key5, this.viewModelSupplier5);
        
        String key6 = ViewModelClassNames.lazyClassKeyName;
        builder.put(key6, this.viewModelSupplier6);
        
        String key7 = "net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel";
        builder.put(key7, this.viewModelSupplier7);
        
        String key8 = "net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel";
        builder.put(key8, this.viewModelSupplier8);
        
        // Worked lookup: the InitViewModel key maps to supplier 9, which was built with index 11.
        String key9 = "net.daum.android.cafe.activity.init.InitViewModel";
        builder.put(key9, this.viewModelSupplier9);
        
        String key10 = LazyClassKeys.lazyClassKeyName;
        builder.put(key10, this.viewModelSupplier10);
        
        String key11 = LazyKeys2.lazyClassKeyName;
        builder.put(key11, this.viewModelSupplier11);
        
        String key12 = "net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionViewModel";
        builder.put(key12, this.viewModelSupplier12);
        
        String key13 = NoticeChatViewModelKey.lazyClassKeyName;
        builder.put(key13, this.viewModelSupplier13);
        
        String key14 = LazyClassNames.lazyClassKeyName;
        builder.put(key14, this.viewModelSupplier14);
        
        String key15 = PopularPageSelectKeys.lazyClassKeyName;
        builder.put(key15, this.viewModelSupplier15);
        
        String key16 = "net.daum.android.cafe.activity.profile.ProfileActivityViewModel";
        builder.put(key16, this.viewModelSupplier16);
        
        String key17 = "unnamed.ThumbnailViewModel";
        builder.put(key17, this.viewModelSupplier17);
        
        String key18 = "net.daum.android.cafe.activity.popular.view.PopularListLayerViewModel";
        builder.put(key18, this.viewModelSupplier18);
        
        String key19 = ViewModelKeys.lazyClassKeyName;
        builder.put(key19, this.viewModelSupplier19);
        
        String key20 = ClassKeys.lazyClassKeyName;
        builder.put(key20, this.viewModelSupplier20);
        
        String key21 = "net.daum.android.cafe.activity.setting.SettingViewModel";
        builder.put(key21, this.viewModelSupplier21);
        
        String key22 = ClassKeys2.lazyClassKeyName;
        builder.put(key22, this.viewModelSupplier22);
        
        String key23 = "net.daum.android.cafe.activity.write.article.WriteCafeSelectViewModel";
        builder.put(key23, this.viewModelSupplier23);
        
        String key24 = "unnamed.WriteArticleViewModel";
        builder.put(key24, this.viewModelSupplier24);
        
        String key25 = "net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionViewModel";
        // Supplier 25 (index 39) is the first bare supplier after the wrapped range 28 to 38.
        builder.put(key25, this.viewModelSupplier25);
        
        // From here on the keys are written out in place. Suppliers 26 to 57 follow their indices
        // upward from 40 to 83 and skip only indices that belong to SingleCheck fields.
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel", this.viewModelSupplier26);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel", this.viewModelSupplier27);
        builder.put("net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel", this.viewModelSupplier28);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel", this.viewModelSupplier29);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel", this.viewModelSupplier30);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel", this.viewModelSupplier31);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition.EnterConditionUniversityViewModel", this.viewModelSupplier32);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreViewModel", this.viewModelSupplier33);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsViewModel", this.viewModelSupplier34);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.OcafeProfileBlockedViewModel", this.viewModelSupplier35);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentsViewModel", this.viewModelSupplier36);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.OcafeProfileCreatedTablesViewModel", this.viewModelSupplier37);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.OcafeProfileJoinedTablesViewModel", this.viewModelSupplier38);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotViewModel", this.viewModelSupplier39);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchViewModel", this.viewModelSupplier40);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph.OtableOpenGraphLoadViewModel", this.viewModelSupplier41);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.write.setting.OtableWriteSettingViewModel", this.viewModelSupplier42);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewModel", this.viewModelSupplier43);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified.OcafeProfileCertifiedViewModel", this.viewModelSupplier44);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel", this.viewModelSupplier45);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.OcafeProfileListViewModel", this.viewModelSupplier46);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.OcafeCertifiedProfileSelectViewModel", this.viewModelSupplier47);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeViewModel", this.viewModelSupplier48);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewModel", this.viewModelSupplier49);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableWriteCommentViewModel", this.viewModelSupplier50);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsViewModel", this.viewModelSupplier51);
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.OtableGrammarCheckViewModel", this.viewModelSupplier52);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query.OcafeSearchShotQueryViewModel", this.viewModelSupplier53);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultViewModel", this.viewModelSupplier54);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableRankingViewModel", this.viewModelSupplier55);
        builder.put("net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostListViewModel", this.viewModelSupplier56);
        // This last entry uses index 83, the highest index any field in this module holds.
        builder.put("net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchResultViewModel", this.viewModelSupplier57);
        
        ImmutableMap result = builder.build();
        
        // Unlike the assisted map, a lookup here returns the supplier object, and building the
        // view model is left to whoever calls that supplier.
        return LazyClassKeyMap.of(result);
    }
}
