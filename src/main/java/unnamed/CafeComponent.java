/*
 * Builds, on each get() call, the single object that its id selects: a view model, a repository, a
 * feature object or a factory. Its two fields split where dependencies come from: component holds
 * app-wide providers (repositories, APIs, event buses, data stores), while scope supplies a
 * SavedStateHandle, numbered lazyViewModelProvider slots, its own parentComponent's providers and
 * helpers such as createCafeApiConverter() and createPostUseCases(). Nothing here caches: every
 * call runs new on the chosen class, and objects are shared only where a fetched provider hands
 * back the same instance. Some cases return lambdas that build their view model only when the
 * caller invokes them, and others return factory objects that hold this provider itself.
 */
package unnamed;

import net.daum.android.cafe.v5.domain.usecase.cafecomment.SetIsInterestedArticleUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetPreviousCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetIsInterestedArticleUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetImageCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetFirstCommentsUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.DeleteCafeCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.SpamCafeCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetTargetNearestCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetTargetExactCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetLastCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetNextCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetMemoCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.compat.GetCafeListUseCase;
import net.daum.android.cafe.domain.usecase.GetInitInfoUseCase;
import net.daum.android.cafe.feature.login.domain.repository.LoginRepository;
import login.GetLoginStateUseCase;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewModel;
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel;
import net.daum.android.cafe.activity.comment.CommentsViewModel;
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository;
import net.daum.android.cafe.activity.init.InitViewModel;
import net.daum.android.cafe.activity.profile.ProfileActivityViewModel;
import net.daum.android.cafe.domain.usecase.GetGiftSchemeUseCase;
import net.daum.android.cafe.activity.init.repository.InitRepository;
import net.daum.android.cafe.activity.myfeed.MyFeedViewModel;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel;
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel;
import net.daum.android.cafe.activity.notice.MyNoticeEventFeature;
import net.daum.android.cafe.activity.notice.MyNoticeViewModel;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionViewModel;
import net.daum.android.cafe.activity.notice.chat.NoticeChatViewModel;
import net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionViewModel;
import net.daum.android.cafe.activity.popular.usecase.GetPopularListUseCase;
import net.daum.android.cafe.activity.popular.usecase.LoadAdFitPopularAdUseCase;
import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase;
import net.daum.android.cafe.activity.popular.usecase.LoadNaverAdManagerPopularAdUseCase;
import net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel;
import net.daum.android.cafe.activity.popular.view.PopularListLayerViewModel;
import net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectViewModel;
import net.daum.android.cafe.activity.search.main.SearchMainViewModel;
import net.daum.android.cafe.activity.setting.SettingViewModel;
import net.daum.android.cafe.activity.write.article.WriteCafeSelectViewModel;
import net.daum.android.cafe.db.CafeDatabase;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl;
import net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl;
import net.daum.android.cafe.v5.data.repository.CafeUploadRepositoryImpl;
import net.daum.android.cafe.v5.data.repository.HomeRepositoryImpl;
import net.daum.android.cafe.v5.domain.feature.TooltipFeature;
import net.daum.android.cafe.v5.domain.usecase.home.GetHomeCategoryArticlesUseCase;
import net.daum.android.cafe.v5.domain.usecase.readunread.GetReadPostLatestCommentIdUseCase;
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.search.GetSearchRecommendCafesUseCase;
import net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel;
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableHomeUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.CreateOtableUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeUserCertifiedInfoUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableRandomProfileImageUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetUserSideMenuUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeSideMenuFoldStateUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.SetSideMenuFoldStateUseCase;
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableFavoriteUseCase;
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableFavoriteUseCase;
import net.daum.android.cafe.v5.domain.usecase.favorite.AddOtableNewPostAlimUseCase;
import net.daum.android.cafe.v5.domain.usecase.favorite.DeleteOtableNewPostAlimUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetUseTermAgreeUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.CreateUserUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.CreateCertifiedProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.ModifyProfileInfoUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.UploadUserProfileImageUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.CheckToDuplicateProfileNameUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetUserProfileRandomImageUseCase;
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel;
import eventbus.FavoriteStateEventBus;
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel;
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController;
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository;
import net.daum.android.cafe.v5.domain.repository.OcafeRepository;
import net.daum.android.cafe.v5.di.DataStoreModule;
import net.daum.android.cafe.v5.di.OcafeModule;
import net.daum.android.cafe.feature.login.di.LoginComponentManager;
import kotlinx.coroutines.CoroutineScope;
import eventbus.OtableEventBus;
import eventbus.OtableProfileUpdateEventBus;
import net.daum.android.cafe.activity.cafe.search.suggest.SearchContentsHistoryInteractorImpl;
import net.daum.android.cafe.v5.domain.feature.CheckCreateTableFeature;
import net.daum.android.cafe.v5.domain.feature.OtableProfileSuspendFeature;
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfileCommentCountUseCase;
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfileCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfileJoinedTablesUseCase;
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfilePostCountUseCase;
import net.daum.android.cafe.v5.domain.usecase.GetOcafeProfilePostsUseCase;
import net.daum.android.cafe.v5.domain.usecase.LoadOpenGraphUseCase;
import net.daum.android.cafe.v5.domain.usecase.block.GetBlockedProfilesUseCase;
import net.daum.android.cafe.v5.domain.usecase.block.OcafeUnblockProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.home.GetTableCategoriesUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.CheckCreateOtableLimitUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.CloseOtableUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.GetOtableDetailsUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.ModifyOtableTypeUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetSuspendProfileListUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetUserCreatedTablesUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetWriteSelectTableUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.SuspendProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.UnsuspendProfileUseCase;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition.EnterConditionUniversityViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableCategoryViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableRankingViewModel;
import net.daum.android.cafe.v5.domain.usecase.home.GetOcafeLatestPostListUseCase;
import net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostListViewModel;
import net.daum.android.cafe.activity.search.result.post.SearchOtableCommentsUseCase;
import net.daum.android.cafe.activity.search.result.post.SearchOtablePostsUseCase;
import net.daum.android.cafe.v5.data.repository.PostSearchRepositoryImpl;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchCommentsResultViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchPostsResultViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchResultViewModel;
import net.daum.android.cafe.v5.domain.usecase.home.GetCategoryOtablesFirstPageUseCase;
import net.daum.android.cafe.v5.domain.usecase.home.GetCategoryOtablesMorePageUseCase;
import net.daum.android.cafe.v5.domain.usecase.home.GetRankedOtablesFirstPageUseCase;
import net.daum.android.cafe.v5.domain.usecase.home.GetRankedOtablesMorePageUseCase;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.OcafeProfileBlockedViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified.OcafeProfileCertifiedViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentsViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.OcafeProfileCreatedTablesViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.OcafeProfileJoinedTablesViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query.OcafeSearchShotQueryViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.shot.OtableAddShotViewModel;
import net.daum.android.cafe.v5.domain.feature.SuggestShotQueriesFeature;
import net.daum.android.cafe.v5.domain.usecase.CheckShotCleanUseCase;
import net.daum.android.cafe.v5.domain.usecase.SetShotListUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.GetShotListUseCase;
import net.daum.android.cafe.v5.domain.usecase.shot.AddRecentShotQueryUseCase;
import net.daum.android.cafe.v5.domain.usecase.shot.DeleteRecentShotQueryUseCase;
import net.daum.android.cafe.v5.domain.usecase.shot.GetRecentShotQueriesUseCase;
import net.daum.android.cafe.v5.domain.usecase.shot.GetSuggestShotQueriesUseCase;
import net.daum.android.cafe.v5.domain.usecase.shot.SearchShotUseCase;
import repositories.OcafeSearchShotRepository;
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableDetailsViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph.OtableOpenGraphLoadViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable.OtableWriteSelectTableViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.write.setting.OtableWriteSettingViewModel;
import eventbus.PostUpdateEventBus;
import net.daum.android.cafe.v5.domain.usecase.block.GetOcafeProfileBlockedIds;
import net.daum.android.cafe.v5.domain.usecase.otable.ModifyOtableDetailsUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.GetOtablePopularPostsUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.SetRecommendPostUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.DeleteOcafeCertifiedProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.DeleteOcafePublicProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeProfileInfoUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.GetOcafeProfileListUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.HideUserProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.RestoreHideUserProfileUseCase;
import net.daum.android.cafe.v5.presentation.model.OtableModify;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.OcafeProfileListViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.OcafeCertifiedProfileSelectViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeViewModel;
import ad.AdLoadUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.GetWebViewPostUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.GetWebViewCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.SetUnRecommendPostUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.DeleteOtablePostUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.GetOtableLatestPostsUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.AddOtablePostCommentRecommendUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOtablePostCommentRecommendUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.CreateCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.ModifyCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.DeleteOcafeCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostMoreCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.comment.GetOtablePostTargetCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.block.OcafeBlockProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.block.DefaultCheckBlockedProfileUseCase;
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostAndCommentUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.OpenCommentInputUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.CloseCommentInputUseCase;
import net.daum.android.cafe.v5.domain.usecase.user.SetIsTableEnteredUseCase;
import net.daum.android.cafe.v5.domain.usecase.notice.RegisterNoticeUseCase;
import net.daum.android.cafe.v5.domain.usecase.notice.UnregisterNoticeUseCase;
import net.daum.android.cafe.v5.domain.usecase.home.CancelJoinTableUseCase;
import net.daum.android.cafe.v5.domain.usecase.home.CancelAgreeAccTermsUseCase;
import net.daum.android.cafe.v5.domain.usecase.black.GetBlackTableTypeUseCase;
import net.daum.android.cafe.v5.domain.usecase.black.SetBlackTableTypeUseCase;
import net.daum.android.cafe.v5.domain.usecase.otable.AddLatestVisitedTableUseCase;
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableWriteCommentViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteViewModel;
import net.daum.android.cafe.v5.domain.usecase.post.GetPostForModifyUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.CreatePostUseCase;
import net.daum.android.cafe.v5.domain.usecase.post.ModifyPostUseCase;
import net.daum.android.cafe.v5.domain.usecase.TimerUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.KeFilesUploadUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.tenth.GetCafeTenthUploadFlowUseCase;
import net.daum.android.cafe.v5.domain.usecase.upload.keditor.GetCafeUploadArticleVideoUploadFlowUseCase;
import net.daum.android.cafe.v5.domain.usecase.readunread.UpdateReadPostUseCase;
import net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.OtableGrammarCheckViewModel;
import net.daum.android.cafe.v5.domain.usecase.GrammarCheckUseCase;

/**
 * As a Provider<Object>, get() returns Object, so a caller must cast the result to the class its
 * id selects. Because id is final, one instance always yields the same class, though a new object
 * on each call.
 */
public final class CafeComponent implements Provider<Object> {
  /**
   * Source of the app-wide providers read as component.xxx.get() below. Each result is cast to the
   * parameter type the constructor expects, so a provider that hands back another type fails with
   * ClassCastException when its case runs, not when this CafeComponent is constructed.
   */
  public final AppComponentImpl component;

  /**
   * Source of the SavedStateHandle, the lazyViewModelProvider slots, parentComponent and the
   * create* helpers. Every object built by one CafeComponent that takes scope.savedStateHandle
   * receives the same handle instance.
   */
  public final NoticeModule scope;

  /**
   * Chooses the case in get(). Valid ids run from 0 to 72.
   */
  public final int id;

  /**
   * Stores the three values as given. Nothing checks id here, so an id without a matching case
   * surfaces only on the first get(), not at construction.
   */
  public CafeComponent(AppComponentImpl appComponentImpl, NoticeModule noticeModule, int id) {
    this.component = appComponentImpl;
    this.scope = noticeModule;
    this.id = id;
  }

  /**
   * All provider lookups of the chosen case run again on each call. Where a case calls the same
   * provider's get() several times, as for the table repository in most cases from 40 on, each use
   * case receives whatever that provider returns on its own call.
   */
  @Override
  public Object get() {
    // No case calls another case directly. Where a built object needs something that another case
    // also constructs, such as a repository for a view model, it goes through a provider slot on
    // scope or component instead.
    switch (id) {
      // ArticleListViewModel gets the handle and the visit-log provider's object cast to
      // VisitLogRecorder. Cases 3 and 5 cast that provider the same way, while case 68 casts it to
      // VisitLogRepository, so the object it supplies has to be both types or those cases throw
      // ClassCastException.
      case 0: 
        // net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel 
        return new ArticleListViewModel(scope.savedStateHandle, (VisitLogRecorder) component.visitLogClearRepository.get());

      // A new EventFeature wraps the bus from scope.parentComponent on every build, so each view
      // model has its own wrapper even when the bus is shared. The login repository comes from
      // component here, while cases 24, 78 and 79 read it from scope.parentComponent; nothing in
      // this class makes those two one instance.
      case 1: 
        // net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel 
        return new BookmarkViewModel((LoginRepository) component.loginRepository.get(), new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()));

      // SignatureRepository is made here over the main-tab data store of scope.parentComponent.
      // Case 73 builds a second one the same way, so the two view models hold separate repository
      // objects over whatever store that provider returns.
      case 2: 
        // net.daum.android.cafe.activity.cafe.CafeActivityViewModel 
        return new CafeActivityViewModel(scope.savedStateHandle, new SignatureRepository((CafeDataStore) scope.parentComponent.mainTabDataStore.get()));

      // createPostUseCases() is the scope helper that cases 17, 21, 72 and 80 also call. Each view
      // model receives the result of its own call to it, next to the visit-log recorder cast as in
      // case 0.
      case 3: 
        // net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewModel 
        return new CafeArticleViewModel(scope.savedStateHandle, scope.createPostUseCases(), (VisitLogRecorder) component.visitLogClearRepository.get());

      // The DAO comes from ReadUnreadHistoryDaoFactory applied to the database provider's
      // CafeDatabase, so this repository works through whichever database object that provider
      // returns. A new repository wraps the DAO on each call.
      case 4: 
        // net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl 
        return new CafeReadUnreadHistoryRepositoryImpl(ReadUnreadHistoryDaoFactory.provideCafeReadUnreadHistoryDao((CafeDatabase) component.databaseProvider.get()));

      // Only the visit-log recorder is passed. Nothing is read from scope, so this view model does
      // not depend on the screen's saved state.
      case 5: 
        // net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel 
        return new CafeHomeViewModel((VisitLogRecorder) component.visitLogClearRepository.get());

      // Every use case here calls the comment repository's provider (index 7) on its own. Whether they all
      // share one repository depends on that provider's scoping, not on this code. Arguments are
      // positional and must follow the constructor's parameter order.
      case 6: 
        // net.daum.android.cafe.activity.comment.CommentsViewModel 
        return new CommentsViewModel(
            scope.savedStateHandle, 
            new ReadUpToHerePositionHelper(), 
            new DeleteCafeCommentUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new SpamCafeCommentUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetIsInterestedArticleUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new SetIsInterestedArticleUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetTargetNearestCommentUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetTargetExactCommentUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetFirstCommentsUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetLastCommentsUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetPreviousCommentsUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetNextCommentsUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetMemoCommentsUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetImageCommentsUseCase((CommentsRepository) scope.lazyViewModelProvider2.get()), 
            new GetReadPostLatestCommentIdUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()), 
            new UpdateReadPostCommentUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()));

      // A converter made by scope.createCafeApiConverter() on this very call is paired with
      // component's comments API. The CommentsViewModel of case 6 receives its CommentsRepository
      // through scope.lazyViewModelProvider2 rather than by calling this case. It also gets a new
      // ReadUpToHerePositionHelper and two read-status use cases over lazyViewModelProvider1, all
      // in the constructor's positional order.
      case 7: 
        // net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl 
        return new CafeCommentsRepositoryImpl(scope.createCafeApiConverter(), (CommentsApi) component.commentsApiProvider.get());

      // Two EventFeature objects come from two separate eventBusProvider.get() calls and fill the
      // second and third parameters. They are distinct wrappers of the same type, so swapping them
      // compiles without complaint; keep their order matched to the constructor.
      case 8: 
        // net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel 
        return new HomeMainActivityViewModel(scope.savedStateHandle, new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()), new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()));

      // Six use cases each fetch their own HomeDataSource from lazyViewModelProvider3. The
      // migration repository's API is built inline from HomeApiModule's client through
      // HomeApiFactory, as in cases 10 and 23. The tooltip feature reads the data store from
      // scope.parentComponent, while the final argument reads it from component, so the view model
      // gets two references that this code does not tie to one object.
      case 9: 
        // net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel 
        return new HomeViewModel(
                new GetLoginStateChangedUseCase((LoginRepository) component.loginRepository.get()),new HomeItemsUseCase((HomeDataSource) scope.lazyViewModelProvider3.get()),new HomeQuickIconsUseCase((HomeDataSource) scope.lazyViewModelProvider3.get()),new GetHomeCategoryArticlesUseCase((HomeDataSource) scope.lazyViewModelProvider3.get()),new HomeTrendUseCase((HomeDataSource) scope.lazyViewModelProvider3.get()),new HomeHotPlacesUseCase((HomeDataSource) scope.lazyViewModelProvider3.get()),new CheckCafeMemberExistUseCase((HomeDataSource) scope.lazyViewModelProvider3.get()),new TooltipFeature((CafeDataStore) scope.parentComponent.mainTabDataStore.get()),new AppHomeMigrationRepository(HomeApiFactory.provideHomeApi(HomeApiModule.INSTANCE.provideCafeHomeClient())), (CafeDataStore) component.mainTabDataStore.get());

      // HomeRepositoryImpl pairs component's main-tab data store with a home API made on the spot.
      // Because provideCafeHomeClient and provideHomeApi are called directly rather than through a
      // provider, every build runs both again.
      case 10: 
        // net.daum.android.cafe.v5.data.repository.HomeRepositoryImpl 
        return new HomeRepositoryImpl((CafeDataStore) component.mainTabDataStore.get(), HomeApiFactory.provideHomeApi(HomeApiModule.INSTANCE.provideCafeHomeClient()));

      // InitViewModel needs only the init repository from component, so it is built without any
      // saved state.
      case 11: 
        // net.daum.android.cafe.activity.init.InitViewModel 
        return new InitViewModel((InitRepository) component.initRepositoryProvider.get());

      // The view model takes the handle plus its own EventFeature over the shared bus. This is the
      // same wrapper that case 1 pairs with the login repository.
      case 12: 
        // net.daum.android.cafe.activity.myfeed.MyFeedViewModel 
        return new MyFeedViewModel(scope.savedStateHandle, new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()));

      // getMainTabFeature() is a method on component, called once per build here and in case 25.
      // Each view model receives what its own call returns, next to the handle.
      case 13: 
        // net.daum.android.cafe.activity.notice.MyNoticeViewModel 
        return new MyNoticeViewModel(scope.savedStateHandle, component.getMainTabFeature());

      // Only component's main-tab data store is passed; this view model takes no saved state and
      // no use case.
      case 14: 
        // net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionViewModel 
        return new NoticeCafeActionViewModel((CafeDataStore) component.mainTabDataStore.get());

      // The chat count use case reads its ChatRepository from scope.lazyViewModelProvider4, looked
      // up once per build. The view model separately keeps component's main-tab data store.
      case 15: 
        // net.daum.android.cafe.activity.notice.chat.NoticeChatViewModel 
        return new NoticeChatViewModel(new NoticeChatCountUseCase((ChatRepository) scope.lazyViewModelProvider4.get()), (CafeDataStore) component.mainTabDataStore.get());

      // A new ChatRepository wraps the chat API from component every time this case runs.
      case 16: 
        // Case 15 gets its ChatRepository through scope's provider of index 16, not by calling
        // this case directly.
        return new ChatRepository((ChatApi) component.chatServiceProvider.get());

      // The application Context comes from Hilt's ApplicationContextModule factory applied to
      // component.applicationModule. Each of the three popular use cases gets its own converter
      // and its own popularRepositoryProvider lookup. The two PopularPagesUseCase instances fill
      // adjacent parameters of one type, so their order must follow the constructor. The three ad
      // loaders each receive a new assembler or page builder, and ad selection goes through the ad
      // repository.
      case 17: 
        // net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel 
        return new PopularFragmentViewModel(
            ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule), 
            scope.savedStateHandle, 
            new GetPopularListUseCase(scope.createCafeApiConverter(), (PopularRepository) scope.parentComponent.popularRepositoryProvider.get()), 
            new PopularPagesUseCase(scope.createCafeApiConverter(), (PopularRepository) scope.parentComponent.popularRepositoryProvider.get()), 
            new PopularPagesUseCase(scope.createCafeApiConverter(), (PopularRepository) scope.parentComponent.popularRepositoryProvider.get()), 
            new LoadAdFitPopularAdUseCase(new PopularAdAssembler()), 
            new LoadGoogleAdManagerPopularAdUseCase(new PopularAdPageBuilder()), 
            new LoadNaverAdManagerPopularAdUseCase(new PopularAdPageBuilder()), 
            new SelectAdUseCase((AdRepository) scope.parentComponent.adRepositoryProvider.get()), 
            scope.createPostUseCases(), 
            new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()));

      // The page-select view model shares state only through what popularStateFlowProvider returns
      // from component; its EventFeature wrapper is new on each build.
      case 18: 
        // net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectViewModel 
        return new PopularPageSelectViewModel(new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()), (PopularStateFlow) component.popularStateFlowProvider.get());

      // GetGiftSchemeUseCase is built from a converter alone, so this view model reaches no
      // repository or API provider through this case.
      case 19: 
        // net.daum.android.cafe.activity.profile.ProfileActivityViewModel 
        return new ProfileActivityViewModel(scope.savedStateHandle, new GetGiftSchemeUseCase(scope.createCafeApiConverter()));

      // ThumbnailViewModel is built from the SavedStateHandle alone, so any input it uses has to
      // be present in that handle already.
      case 20: 
        return new ThumbnailViewModel(scope.savedStateHandle);

      // The layer view model gets only the result of scope.createPostUseCases(), with no saved
      // state.
      case 21: 
        // net.daum.android.cafe.activity.popular.view.PopularListLayerViewModel
        return new PopularListLayerViewModel(scope.createPostUseCases());

      // The two search use cases each call searchContentsApiProvider and each get their own
      // converter. They are passed boards first, then searchable boards, following the
      // constructor.
      case 22: 
        // net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel 
        return new SearchContentsViewModel(
            scope.savedStateHandle, 
            new BoardsUseCase(scope.createCafeApiConverter(), (SearchApi) scope.parentComponent.searchContentsApiProvider.get()), 
            new GetSearchableBoardsUseCase(scope.createCafeApiConverter(), (SearchApi) scope.parentComponent.searchContentsApiProvider.get()));

      // The recommend use case gets a home API built inline, the same way as in cases 9 and 10, so
      // each build asks HomeApiModule for a client again.
      case 23: 
        // net.daum.android.cafe.activity.search.main.SearchMainViewModel 
        return new SearchMainViewModel(new GetSearchRecommendCafesUseCase(HomeApiFactory.provideHomeApi(HomeApiModule.INSTANCE.provideCafeHomeClient())));

      // Login state and logout both take the login repository from scope.parentComponent. The
      // init-info use case pairs a converter with the cafe API from the same parent. All three use
      // cases are fresh on each build.
      case 24: 
        // net.daum.android.cafe.activity.setting.SettingViewModel 
        return new SettingViewModel(
            new GetLoginStateUseCase((LoginRepository) scope.parentComponent.loginRepository.get()), 
            new LogoutUseCase((LoginRepository) scope.parentComponent.loginRepository.get()), 
            new GetInitInfoUseCase(scope.createCafeApiConverter(), (CafeApi) scope.parentComponent.cafeApiProvider.get()));

      // Three positional arguments: component's login repository, the feature from
      // getMainTabFeature(), and a new EventFeature over the parent's bus. Keep this order matched
      // to the constructor.
      case 25: 
        // net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel 
        return new SubscribeViewModel((LoginRepository) component.loginRepository.get(), component.getMainTabFeature(), new EventFeature((EventBus2) scope.parentComponent.eventBusProvider.get()));

      // The cafe list use case uses the same converter-plus-cafe-API pairing as the init-info use
      // case of case 24.
      case 26: 
        // net.daum.android.cafe.activity.write.article.WriteCafeSelectViewModel 
        return new WriteCafeSelectViewModel(new GetCafeListUseCase(scope.createCafeApiConverter(), (CafeApi) scope.parentComponent.cafeApiProvider.get()));

      case 27: 
        // The repository comes from scope.lazyViewModelProvider5. The cast throws
        // ClassCastException if that slot supplies anything other than a WriteArticleRepository.
        return new WriteArticleViewModel((WriteArticleRepository) scope.lazyViewModelProvider5.get());

      case 28: 
        // All three dependencies come from component: the Retrofit manager, the article-write API
        // and the draft API. A new repository is built on each call.
        return new ArticleRepositoryImpl((RetrofitManager) component.retrofitManagerProvider.get(), (ArticleWriteApi) component.articleApiProvider.get(), (DraftApi) component.draftApiProvider.get());

      case 29: 
        // The factory receives this provider itself, so it holds the same component and scope as
        // its caller. Cases 30, 32 and 35 to 38 follow the same pattern.
        return new ArticleFactory(this);

      case 30: 
        // As in case 29, the factory gets this instance itself rather than copies of its fields.
        return new CafeWriteArticleViewModelFactory(this);

      // A fresh converter is paired with component's upload service. Case 73 reaches a
      // CafeUploadRepository through scope.lazyViewModelProvider7, not by calling this case.
      case 31: 
        // net.daum.android.cafe.v5.data.repository.CafeUploadRepositoryImpl 
        return new CafeUploadRepositoryImpl(scope.createCafeApiConverter(), (CafeKeFileUploadApi) component.uploadServiceProvider.get());

      case 32: 
        // The factory is handed this provider instance, the same as in case 29.
        return new NoticeCafeActionSubViewModelFactoryImpl(this);

      case 33: 
        // A new NoticeCafeRepository wraps component's notice API each time this case runs.
        return new NoticeCafeRepository((MyNoticeApi) component.noticeCafeServiceProvider.get());

      // The event source provider's object is cast to MyNoticeEventBus. Case 39 receives its
      // MyNoticeEventFeature through scope.myNoticeEventFeatureProvider rather than by calling
      // this case.
      case 34: 
        // net.daum.android.cafe.activity.notice.MyNoticeEventFeature 
        return new MyNoticeEventFeature((MyNoticeEventBus) component.eventSourceProvider.get());

      case 35: 
        // The factory gets this instance, as in case 29.
        return new NoticeChatSubTabViewModelFactoryImpl(this);

      case 36: 
        // Like case 29, the factory is constructed with this provider.
        return new SearchActivityViewModelFactory(this);

      case 37: 
        // The result factory receives this instance, as in case 29.
        return new SearchNameResultViewModelFactoryImpl(this);

      case 38: 
        // The factory gets this provider, following case 29's pattern.
        return new SearchPostResultViewModelFactory(this);

      case 39: 
        // net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionViewModel (the table tab of
        // the notice screen), given the notice screen's shared event feature
        return new NoticeOcafeActionViewModel((MyNoticeEventFeature) scope.myNoticeEventFeatureProvider.get());

      // The open cafe's (tables') view models (40 to 45): their repository and user status are the
      // application's single ones (OcafeModule); the use cases are made anew for each view model.
      case 40: 
        // net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel 
        return new OtableViewModel(
            scope.savedStateHandle, 
            (OcafeUserStatusRepository) component.ocafeUserStatusControllerProvider.get(), 
            new GetOtableHomeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (OcafeRepository) component.ocafeRepositoryProvider.get());

      // The status provider is cast to OcafeUserStatusController here and in most table cases, but
      // to OcafeUserStatusRepository in cases 40, 44 and 47. Its object must implement both, or
      // the mismatching cases throw ClassCastException. Case 40 hands the table repository over
      // twice, once inside GetOtableHomeUseCase and once directly. Here the image upload comes
      // from scope.createUploadTableProfileImageUseCase(), which case 66 also calls.
      case 41: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel 
        return new OcafeCreateOtableViewModel(
            scope.savedStateHandle, 
            new CreateOtableUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOcafeUserCertifiedInfoUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            scope.createUploadTableProfileImageUseCase(), 
            new GetOtableRandomProfileImageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get());

      // GetUserSideMenuUseCase needs both the table repository and the status controller. Cases 43
      // and 68 build it the same way, so each view model gets its own use case over the same two
      // providers.
      case 42: 
        // net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel 
        return new OcafeDrawerViewModel(
            new GetUserSideMenuUseCase((OcafeRepository) component.ocafeRepositoryProvider.get(), (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get()), 
            new GetOcafeSideMenuFoldStateUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetSideMenuFoldStateUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // The favorite guide repository is built inline on every run: a data store from the login
      // component manager, then OcafeModule's provider over that store and the app coroutine
      // scope. Case 68 builds one the same way.
      case 43: {
        // net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel; the favorite
        // guide's records live in the logged-in user's store, as the search histories do, and its
        // injected event bus is the app's one
        OcafeFavoriteViewModel favoriteViewModel = new OcafeFavoriteViewModel(
            new AddOtableFavoriteUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOtableFavoriteUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new AddOtableNewPostAlimUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOtableNewPostAlimUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetUserSideMenuUseCase((OcafeRepository) component.ocafeRepositoryProvider.get(), (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get()), 
            OcafeModule.INSTANCE.provideOcafeFavoriteGuideRepository(
                DataStoreModule.INSTANCE.provideDataStore((LoginComponentManager) component.loginComponentManagerProvider.get()), 
                (CoroutineScope) component.coroutineScopeProvider.get()));
        // The bus is assigned after the constructor returns but before get() hands the view model
        // out. Callers never receive it without the bus, but the constructor itself runs before
        // the bus is set.
        favoriteViewModel.setFavoriteStateEventBus((FavoriteStateEventBus) component.favoriteStateEventBusProvider.get());
        return favoriteViewModel;
      }

      // The profile-image upload wraps scope.createOtableTenthUploadUseCase() in a new
      // UploadUserProfileImageUseCase. The last argument is the status provider cast to
      // OcafeUserStatusRepository. The seven use cases are positional and must keep the
      // constructor's order.
      case 44: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel 
        return new OcafeProfileCreateOrEditViewModel(
            scope.savedStateHandle, 
            new GetUseTermAgreeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CreateUserUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CreateCertifiedProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new ModifyProfileInfoUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new UploadUserProfileImageUseCase(scope.createOtableTenthUploadUseCase()), 
            new CheckToDuplicateProfileNameUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetUserProfileRandomImageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (OcafeUserStatusRepository) component.ocafeUserStatusControllerProvider.get());

      // The name-hint use case comes from scope.createGetOtableNameHintUseCase(); no other case in
      // this class calls that helper.
      case 45: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel 
        return new OcafeCreateOtableEditNameViewModel(scope.savedStateHandle, scope.createGetOtableNameHintUseCase());

      // The open cafe's view models that landed later (46 to 58), built as 40 to 45 are.
      case 46: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition.EnterConditionUniversityViewModel 
        return new EnterConditionUniversityViewModel(scope.savedStateHandle);

      // CheckCreateTableFeature is built here from the create-limit use case and the status
      // provider cast to OcafeUserStatusRepository. The categories use case is passed separately,
      // after the handle.
      case 47: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreViewModel 
        return new OcafeTableExploreViewModel(
            scope.savedStateHandle, 
            new GetTableCategoriesUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CheckCreateTableFeature(
                new CheckCreateOtableLimitUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                (OcafeUserStatusRepository) component.ocafeUserStatusControllerProvider.get()));

      // The posts list and the post count come from two use cases, each with its own repository
      // lookup. Case 50 does the same for comments.
      case 48: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsViewModel 
        return new OcafeProfilePostsViewModel(
            new GetOcafeProfilePostsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOcafeProfilePostCountUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Listing blocked profiles and unblocking one are separate use cases. Each looks up the
      // table repository itself.
      case 49: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.OcafeProfileBlockedViewModel 
        return new OcafeProfileBlockedViewModel(
            new GetBlockedProfilesUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeUnblockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Comments and their count are paired in the same way as posts in case 48.
      case 50: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentsViewModel 
        return new OcafeProfileCommentsViewModel(
            new GetOcafeProfileCommentsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOcafeProfileCommentCountUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // One use case, with no saved state.
      case 51: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.OcafeProfileCreatedTablesViewModel 
        return new OcafeProfileCreatedTablesViewModel(new GetUserCreatedTablesUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Like case 51: a single repository-backed use case and no handle.
      case 52: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.OcafeProfileJoinedTablesViewModel 
        return new OcafeProfileJoinedTablesViewModel(new GetOcafeProfileJoinedTablesUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Built from the handle alone.
      case 53: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotViewModel 
        return new OcafeSearchShotViewModel(scope.savedStateHandle);

      // Both DataStoreModule calls run on every build. The interactor wraps the history store they
      // produce, which is tied to the login component manager's data store and the app coroutine
      // scope.
      case 54: 
        // net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchViewModel; the search
        // histories live in the logged-in user's store (or the shared one), as the cafe search's do
        return new OtableSearchViewModel(new SearchContentsHistoryInteractorImpl(
            DataStoreModule.INSTANCE.provideSearchHistoryDataStore(
                DataStoreModule.INSTANCE.provideDataStore((LoginComponentManager) component.loginComponentManagerProvider.get()), 
                (CoroutineScope) component.coroutineScopeProvider.get())));

      // Open-graph loading is a single use case over the table repository.
      case 55: 
        // net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph.OtableOpenGraphLoadViewModel 
        return new OtableOpenGraphLoadViewModel(new LoadOpenGraphUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Built from the handle alone; its settings come from the saved state.
      case 56: 
        // net.daum.android.cafe.v5.presentation.screen.otable.write.setting.OtableWriteSettingViewModel 
        return new OtableWriteSettingViewModel(scope.savedStateHandle);

      // Built from the handle alone.
      case 57: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewModel 
        return new ProfileImageViewModel(scope.savedStateHandle);

      // This is the same use case type as case 41 uses, but as a separate instance.
      case 58: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified.OcafeProfileCertifiedViewModel 
        return new OcafeProfileCertifiedViewModel(new GetOcafeUserCertifiedInfoUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // The open cafe's assisted factories (59 to 61): the caller's creation callback hands in the
      // table (or the post's title and content); the rest is built here as in the cases above.
      case 59: 
        // net.daum.android.cafe.v5.presentation.screen.otable.details.OtableDetailsViewModel.Factory 
        return (OtableDetailsViewModel.Factory) tableId -> new OtableDetailsViewModel(
            new GetOtableDetailsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new ModifyOtableTypeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CloseOtableUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (OtableEventBus) component.otableEventBusProvider.get(), 
            (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get(), 
            tableId);

      // Cases 59 to 61 return lambdas, so nothing inside them runs when get() does. Each time the
      // factory is invoked, it looks up its providers again and builds fresh use cases around the
      // caller's tableId. OtableProfileSuspendFeature bundles suspend, unsuspend and the profile
      // update bus; cases 68 and 70 build it the same way.
      case 60: 
        // net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListViewModel.Factory 
        return (OtableSuspendProfileListViewModel.Factory) tableId -> new OtableSuspendProfileListViewModel(
            new GetSuspendProfileListUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OtableProfileSuspendFeature(
                new SuspendProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                new UnsuspendProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                (OtableProfileUpdateEventBus) component.otableProfileUpdateEventBusProvider.get()), 
            tableId);

      // The three caller values pass straight through, last and unchecked, in the order title,
      // content, selectTableActionPositionName.
      case 61: 
        // net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable.OtableWriteSelectTableViewModel.Factory 
        return (OtableWriteSelectTableViewModel.Factory) (title, content, selectTableActionPositionName) -> new OtableWriteSelectTableViewModel(
            new GetWriteSelectTableUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            title, 
            content, 
            selectTableActionPositionName);

      // The open cafe profile's and table's view models that landed later (62 to 65), built as 40
      // to 58 are.
      case 62: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel 
        return new OcafeProfileViewModel(
            new GetOcafeProfileInfoUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOcafePublicProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOcafeCertifiedProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new HideUserProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new RestoreHideUserProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            scope.savedStateHandle);

      // Case 62 takes its five profile use cases first and the SavedStateHandle last, following
      // its constructor. This case needs only the profile list use case.
      case 63: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.OcafeProfileListViewModel 
        return new OcafeProfileListViewModel(new GetOcafeProfileListUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Same use case type as case 63, but a separate instance, so the two view models share only
      // the provider behind it.
      case 64: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.OcafeCertifiedProfileSelectViewModel 
        return new OcafeCertifiedProfileSelectViewModel(new GetOcafeProfileListUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Built from the handle alone.
      case 65: 
        // net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeViewModel 
        return new OtableRestrictedHomeViewModel(scope.savedStateHandle);

      // The table's assisted factories that landed later (66 and 67), built as 59 to 61 are.
      case 66: 
        // net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyViewModel.Factory;
        // the screen's arguments hold the form ("TABLE_MODIFY") and the table's id ("TABLE_ID")
        return (OtableModifyViewModel.Factory) arguments -> new OtableModifyViewModel(
            scope.savedStateHandle, 
            new ModifyOtableDetailsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            scope.createUploadTableProfileImageUseCase(), 
            new GetOtableRandomProfileImageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            BundleRequireCompatKt.requireSerializableCompat(arguments, "TABLE_ID", Long.class), 
            BundleRequireCompatKt.requireParcelableCompat(arguments, "TABLE_MODIFY", OtableModify.class));

      // Case 66's lambda reads TABLE_ID as a Long and TABLE_MODIFY as an OtableModify from the
      // Bundle its caller passes, and it does so at invocation time, next to scope's
      // SavedStateHandle. This case's lambda takes a tableId and looks up the post update bus, the
      // status controller and its four use cases only when it runs.
      case 67: 
        // net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostViewModel.Factory; the
        // post changes come through the app's one post update bus
        return (OtablePopularPostViewModel.Factory) tableId -> new OtablePopularPostViewModel(
            new GetOtablePopularPostsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOcafeProfileBlockedIds((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeUnblockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetRecommendPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (PostUpdateEventBus) component.postUpdateEventBusProvider.get(), 
            (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get(), 
            tableId);

      // A table's post and comments pages (68 to 70): the page's arguments name the post
      // ("POST_ID"), and the table screen's nav graph adds the table's id ("TABLE_ID").
      case 68: 
        // net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewModel 
        return new OtablePostViewModel(
            scope.savedStateHandle, 
            new GetWebViewPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetWebViewCommentsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetRecommendPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetUnRecommendPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new AddOtablePostCommentRecommendUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOtablePostCommentRecommendUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOtablePostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeBlockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeUnblockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DefaultCheckBlockedProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new UpdateReadPostAndCommentUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()), 
            new GetReadPostLatestCommentIdUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()), 
            new OtableProfileSuspendFeature(
                new SuspendProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                new UnsuspendProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                (OtableProfileUpdateEventBus) component.otableProfileUpdateEventBusProvider.get()), 
            OcafeModule.INSTANCE.provideOcafeFavoriteGuideRepository(
                DataStoreModule.INSTANCE.provideDataStore((LoginComponentManager) component.loginComponentManagerProvider.get()), 
                (CoroutineScope) component.coroutineScopeProvider.get()), 
            new OpenCommentInputUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CloseCommentInputUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new RegisterNoticeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new UnregisterNoticeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (PostUpdateEventBus) component.postUpdateEventBusProvider.get(), 
            (OtableEventBus) component.otableEventBusProvider.get(), 
            (VisitLogRepository) component.visitLogClearRepository.get(), 
            new GetUserSideMenuUseCase((OcafeRepository) component.ocafeRepositoryProvider.get(), (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get()), 
            (Long) scope.savedStateHandle.get("TABLE_ID"), 
            (String) scope.savedStateHandle.get("POST_ID"));

      // Cases 68 to 70 read TABLE_ID and POST_ID from the SavedStateHandle at build time and cast
      // them to Long and String. A missing key yields null, which is passed on unchanged. A value
      // stored under another type throws ClassCastException here. This case passes only the two
      // values, not the handle.
      case 69: 
        // net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableWriteCommentViewModel 
        return new OtableWriteCommentViewModel(
            new CreateCommentUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new ModifyCommentUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOcafeCommentUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get(), 
            (Long) scope.savedStateHandle.get("TABLE_ID"), 
            (String) scope.savedStateHandle.get("POST_ID"));

      // Unlike case 69, this view model gets both the handle and the two values read from it. Like
      // case 68, it gets the block, unblock and check-blocked use cases and the suspend feature;
      // its read-status use cases come from lazyViewModelProvider1.
      case 70: 
        // net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsViewModel 
        return new OtableCommentsViewModel(
            scope.savedStateHandle, 
            new GetOtablePostCommentsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOtablePostMoreCommentsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new AddOtablePostCommentRecommendUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DeleteOtablePostCommentRecommendUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOtablePostTargetCommentsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeBlockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeUnblockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new DefaultCheckBlockedProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new UpdateReadPostCommentUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()), 
            new GetReadPostLatestCommentIdUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()), 
            new OtableProfileSuspendFeature(
                new SuspendProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                new UnsuspendProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
                (OtableProfileUpdateEventBus) component.otableProfileUpdateEventBusProvider.get()), 
            (PostUpdateEventBus) component.postUpdateEventBusProvider.get(), 
            (Long) scope.savedStateHandle.get("TABLE_ID"), 
            (String) scope.savedStateHandle.get("POST_ID"));

      // The table home's assisted factories (71 and 72), built as 59 to 61 and 67 are.
      case 71: 
        // net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeViewModel.Factory 
        return (OtableHomeViewModel.Factory) tableId -> new OtableHomeViewModel(
            scope.savedStateHandle, 
            new CancelJoinTableUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetIsTableEnteredUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetBlackTableTypeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetBlackTableTypeUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CancelAgreeAccTermsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new AddLatestVisitedTableUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            tableId);

      // Case 71's factory captures scope's SavedStateHandle, and the caller's tableId is passed
      // last. In this case, AdLoadUseCase is made with no arguments, and the post use cases come
      // from a fresh scope.createPostUseCases() call each time the lambda runs.
      case 72: 
        // net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostViewModel.Factory; the
        // posts' read states as the cafe lists keep them, the post changes through the app's one bus
        return (OtableLatestPostViewModel.Factory) tableId -> new OtableLatestPostViewModel(
            new GetOtableLatestPostsUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetOcafeProfileBlockedIds((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new OcafeUnblockProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new AdLoadUseCase(), 
            new SetRecommendPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            scope.createPostUseCases(), 
            (PostUpdateEventBus) component.postUpdateEventBusProvider.get(), 
            (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get(), 
            new DefaultCheckBlockedProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            tableId);

      // KeFilesUploadUseCase needs the image scaler, the file utility cast to UriPathResolver, and
      // a CafeUploadFileFlows. That flows object reads lazyViewModelProvider7 three times: once
      // directly and once for each flow use case. The caller's mode is the lambda's only parameter
      // and is passed last.
      case 73: 
        // net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteViewModel.Factory; the
        // activity passes its mode. Uploads go through the write screen's upload flows.
        return (OtableWriteViewModel.Factory) mode -> new OtableWriteViewModel(
            scope.savedStateHandle, 
            new GetPostForModifyUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new CreatePostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new ModifyPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new TimerUseCase(), 
            new KeFilesUploadUseCase((ImageScaler) scope.parentComponent.imageScalerProvider.get(), (UriPathResolver) scope.parentComponent.fileUtilProvider.get(), 
                new CafeUploadFileFlows((CafeUploadRepository) scope.lazyViewModelProvider7.get(), 
                    new GetCafeTenthUploadFlowUseCase((CafeUploadRepository) scope.lazyViewModelProvider7.get()), 
                    new GetCafeUploadArticleVideoUploadFlowUseCase((CafeUploadRepository) scope.lazyViewModelProvider7.get()))), 
            new UpdateReadPostUseCase((ReadStatusDataSource) scope.lazyViewModelProvider1.get()), 
            (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get(), 
            new SignatureRepository((CafeDataStore) scope.parentComponent.mainTabDataStore.get()), 
            mode);

      // Grammar checking is one use case over the table repository; no saved state is involved.
      case 74: 
        // net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.OtableGrammarCheckViewModel 
        return new OtableGrammarCheckViewModel(new GrammarCheckUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // The open cafe's shot search pages (75 and 76), sharing one repository per view model; the
      // result page reads its query and sort order from the saved state.
      case 75: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query.OcafeSearchShotQueryViewModel 
        {
          // One provider lookup feeds all three use cases, so they share a repository even if the
          // provider returns a new object per call.
          OcafeSearchShotRepository shotRepository = (OcafeSearchShotRepository) component.ocafeSearchShotRepositoryProvider.get();
          return new OcafeSearchShotQueryViewModel(
              new GetRecentShotQueriesUseCase(shotRepository), 
              new SuggestShotQueriesFeature(new GetSuggestShotQueriesUseCase(shotRepository)), 
              new DeleteRecentShotQueryUseCase(shotRepository));
        }

      case 76: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultViewModel 
        {
          // The same single lookup serves search and recent-query saving. The recommend use case,
          // however, goes to the table repository, not to the shot repository.
          OcafeSearchShotRepository shotRepository = (OcafeSearchShotRepository) component.ocafeSearchShotRepositoryProvider.get();
          return new OcafeSearchShotResultViewModel(
              scope.savedStateHandle, 
              new SearchShotUseCase(shotRepository), 
              new AddRecentShotQueryUseCase(shotRepository), 
              new SetRecommendPostUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
              (PostUpdateEventBus) component.postUpdateEventBusProvider.get(), 
              (OcafeUserStatusController) component.ocafeUserStatusControllerProvider.get());
        }

      // The two caller values, tableId then postId, pass through last. The suggest feature reads
      // the shot repository provider, while the other use cases use the table repository.
      case 77: 
        // net.daum.android.cafe.v5.presentation.screen.otable.shot.OtableAddShotViewModel.Factory; the
        // page passes the table (from the table screen's view model) and its "POST_ID" argument
        return (OtableAddShotViewModel.Factory) (tableId, postId) -> new OtableAddShotViewModel(
            new GetShotListUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SetShotListUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new SuggestShotQueriesFeature(new GetSuggestShotQueriesUseCase((OcafeSearchShotRepository) component.ocafeSearchShotRepositoryProvider.get())), 
            new CheckShotCleanUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            tableId, 
            postId);

      // The table explore screen's pages (78 and 79): its ranking tab, and the factory of a category tab.
      case 78: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableRankingViewModel 
        return new OcafeTableRankingViewModel(
            new GetLoginStateUseCase((LoginRepository) scope.parentComponent.loginRepository.get()), 
            new GetRankedOtablesFirstPageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetRankedOtablesMorePageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // Case 78 and this factory both check login state through scope.parentComponent's login
      // repository and page through tables with a first-page and a more-page use case. Here the
      // caller's categoryId is passed last when the lambda runs.
      case 79: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableCategoryViewModel.Factory; the
        // page passes its category's id
        return (OcafeTableCategoryViewModel.Factory) categoryId -> new OcafeTableCategoryViewModel(
            new GetLoginStateUseCase((LoginRepository) scope.parentComponent.loginRepository.get()), 
            new GetCategoryOtablesFirstPageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new GetCategoryOtablesMorePageUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            categoryId);

      // The ad loader is made with no arguments, the post use cases come from
      // scope.createPostUseCases(), and the block check is its own use case.
      case 80: 
        // net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostListViewModel; the
        // posts' read states as the cafe lists keep them
        return new OcafeLatestPostListViewModel(
            new GetOcafeLatestPostListUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()), 
            new AdLoadUseCase(), 
            scope.createPostUseCases(), 
            new DefaultCheckBlockedProfileUseCase((OcafeRepository) component.ocafeRepositoryProvider.get()));

      // A table's search (81 to 83): the factories of its posts and comments result tabs, and the result page.
      case 81: 
        // net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchPostsResultViewModel.AssistedFactory
        return (OtableSearchPostsResultViewModel.AssistedFactory) (tableId, keyword) -> new OtableSearchPostsResultViewModel(
            scope.savedStateHandle, 
            new SearchOtablePostsUseCase(new PostSearchRepositoryImpl(scope.createCafeApiConverter(), (api.SearchApi) component.v5SearchApiProvider.get())), 
            tableId, 
            keyword);

      // Cases 81 and 82 construct a new PostSearchRepositoryImpl inside each lambda call, with a
      // fresh converter and the search API from component. api.SearchApi is written in full
      // because the plain SearchApi of case 22 names a different type.
      case 82: 
        // net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchCommentsResultViewModel.AssistedFactory
        return (OtableSearchCommentsResultViewModel.AssistedFactory) (tableId, keyword) -> new OtableSearchCommentsResultViewModel(
            scope.savedStateHandle, 
            new SearchOtableCommentsUseCase(new PostSearchRepositoryImpl(scope.createCafeApiConverter(), (api.SearchApi) component.v5SearchApiProvider.get())), 
            tableId, 
            keyword);

      // Built from the handle alone; the tab factories of cases 81 and 82 supply the results.
      case 83: 
        // net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchResultViewModel
        return new OtableSearchResultViewModel(scope.savedStateHandle);

      // Any id outside 0–83 fails right away with an AssertionError that carries the id.
      default: throw new AssertionError(id);
    }
  }
}
