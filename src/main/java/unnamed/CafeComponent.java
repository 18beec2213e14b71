package unnamed;

import net.daum.android.cafe.v5.domain.usecase.cafecomment.SetIsInterestedArticleUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetPreviousCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetIsInterestedArticleUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetImageCommentsUseCase;
import net.daum.android.cafe.v5.domain.usecase.cafecomment.GetFirstCommentsUseCase;
import dagger.internal.Provider;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewModel;
import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel;
import net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel;
import net.daum.android.cafe.activity.comment.CommentsViewModel;
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel;
import net.daum.android.cafe.activity.homemain.apphome.AppHomeMigrationRepository;
import net.daum.android.cafe.activity.init.InitViewModel;
import net.daum.android.cafe.activity.init.repository.InitRepository;
import net.daum.android.cafe.activity.myfeed.MyFeedViewModel;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel;
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel;
import net.daum.android.cafe.activity.notice.MyNoticeEventFeature;
import net.daum.android.cafe.activity.notice.MyNoticeViewModel;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionViewModel;
import net.daum.android.cafe.activity.notice.chat.NoticeChatViewModel;
import net.daum.android.cafe.activity.popular.usecase.GetPopularListUseCase;
import net.daum.android.cafe.activity.popular.usecase.LoadAdFitPopularAdUseCase;
import net.daum.android.cafe.activity.popular.usecase.LoadGoogleAdManagerPopularAdUseCase;
import net.daum.android.cafe.activity.popular.usecase.LoadNaverAdManagerPopularAdUseCase;
import net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel;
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

/**
 * Switch-based provider in which the fixed id picks which object get() builds. Each call runs a
 * new constructor, so sharing depends on how callers cache the result.
 */
public final class CafeComponent implements Provider<Object> {
  public final AppComponentImpl component;

  public final NoticeModule scope;

  /**
   * Chooses the case in get(). Valid ids run from 0 to 38.
   */
  public final int id;

  /**
   * The ViewModel cases take savedStateHandle, the create* helpers and several providers from
   * scope. The remaining providers come from component.
   */
  public CafeComponent(AppComponentImpl appComponentImpl, NoticeModule noticeModule, int id) {
    this.component = appComponentImpl;
    this.scope = noticeModule;
    this.id = id;
  }

  @Override
  public Object get() {
    // Some same-named providers are read from different holders. mainTabDataStore comes from
    // scope.parentComponent in case 2 but from component in cases 10 and 14. loginRepository comes
    // from component in case 1 but from scope.parentComponent in case 24. When editing a case,
    // keep the holder it already reads from.
    switch (id) {
      case 0: 
        // net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel 
        return new ArticleListViewModel(scope.savedStateHandle, (VisitLogRepository) component.visitLogClearRepository.get());

      case 1: 
        // net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel 
        return new BookmarkViewModel((LoginRepository) component.loginRepository.get(), scope.createReadUseCase());

      case 2: 
        // net.daum.android.cafe.activity.cafe.CafeActivityViewModel 
        return new CafeActivityViewModel(scope.savedStateHandle, new SignatureRepository((CafeDataStore) scope.parentComponent.mainTabDataStore.get()));

      case 3: 
        // net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewModel 
        return new CafeArticleViewModel(scope.savedStateHandle, scope.createPostUseCases(), (VisitLogRepository) component.visitLogClearRepository.get());

      case 4: 
        // net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl 
        return new CafeReadUnreadHistoryRepositoryImpl(ReadUnreadHistoryDaoFactory.provideCafeReadUnreadHistoryDao((CafeDatabase) component.databaseProvider.get()));

      case 5: 
        // net.daum.android.cafe.activity.cafe.home.base.CafeHomeViewModel 
        return new CafeHomeViewModel((VisitLogRepository) component.visitLogClearRepository.get());

      // Every use case here calls commentRepositoryProvider.get() on its own. Whether they all
      // share one repository depends on that provider's scoping, not on this code. Arguments are
      // positional and must follow the constructor's parameter order.
      case 6: 
        // net.daum.android.cafe.activity.comment.CommentsViewModel 
        return new CommentsViewModel(
            scope.savedStateHandle, 
            new ReadUpToHerePositionHelper(), 
            new DeleteCommentUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new SpamCommentUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetIsInterestedArticleUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new SetIsInterestedArticleUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetTargetClosestCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetTargetExactCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetFirstCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetPreviousCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new PreviousCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetNextCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new MemoCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetImageCommentsUseCase((CommentRepository) scope.commentRepositoryProvider.get()), 
            new GetReadPostLatestCommentIdUseCase((ReadStatusDataSource) scope.readStatusDataSourceProvider.get()), 
            new UpdateReadPostCommentUseCase((ReadStatusDataSource) scope.readStatusDataSourceProvider.get()));

      case 7: 
        // net.daum.android.cafe.v5.data.repository.CafeCommentsRepositoryImpl 
        return new CafeCommentsRepositoryImpl(scope.createCafeApiConverter(), (CommentsApi) component.commentsApiProvider.get());

      case 8: 
        // net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel 
        return new HomeMainActivityViewModel(scope.savedStateHandle, new EventFeature(((AppEventBus) scope.parentComponent.eventBusProvider.get())), scope.createReadUseCase());

      case 9: 
        // net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel 
        return new HomeViewModel(
                new LoginStateChangedUseCase((LoginRepository) component.loginRepository.get()),new HomeItemsUseCase((HomeDataSource) scope.homeDataSourceProvider.get()),new HomeQuickIconsUseCase((HomeDataSource) scope.homeDataSourceProvider.get()),new GetHomeCategoryArticlesUseCase((HomeDataSource) scope.homeDataSourceProvider.get()),new HomeTrendUseCase((HomeDataSource) scope.homeDataSourceProvider.get()),new HomeHotPlacesUseCase((HomeDataSource) scope.homeDataSourceProvider.get()),new CheckCafeMemberExistUseCase((HomeDataSource) scope.homeDataSourceProvider.get()),new TooltipFeature((CafeDataStore) scope.parentComponent.mainTabDataStore.get()),new AppHomeMigrationRepository(HomeApiFactory.provideHomeApi(HomeClientFactory.provideCafeHomeClient())), (CafeDataStore) component.mainTabDataStore.get());

      case 10: 
        // net.daum.android.cafe.v5.data.repository.HomeRepositoryImpl 
        return new HomeRepositoryImpl((CafeDataStore) component.mainTabDataStore.get(), HomeApiFactory.provideHomeApi(HomeClientFactory.provideCafeHomeClient()));

      case 11: 
        // net.daum.android.cafe.activity.init.InitViewModel 
        return new InitViewModel((InitRepository) component.initRepositoryProvider.get());

      case 12: 
        // net.daum.android.cafe.activity.myfeed.MyFeedViewModel 
        return new MyFeedViewModel(scope.savedStateHandle, scope.createReadUseCase());

      case 13: 
        // net.daum.android.cafe.activity.notice.MyNoticeViewModel 
        return new MyNoticeViewModel(scope.savedStateHandle, component.getMainTabFeature());

      case 14: 
        // net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionViewModel 
        return new NoticeCafeActionViewModel((CafeDataStore) component.mainTabDataStore.get());

      case 15: 
        // net.daum.android.cafe.activity.notice.chat.NoticeChatViewModel 
        return new NoticeChatViewModel(new NoticeChatCountUseCase((ChatRepository) scope.chatRepositoryProvider.get()), (CafeDataStore) component.mainTabDataStore.get());

      case 16: 
        // Case 15 gets its ChatRepository through scope.chatRepositoryProvider, not by calling
        // this case directly.
        return new ChatRepository((ChatService) component.chatServiceProvider.get());

      case 17: 
        // net.daum.android.cafe.activity.popular.view.PopularFragmentViewModel 
        return new PopularFragmentViewModel(
            ContextFactory.provideContext(component.applicationModule), 
            scope.savedStateHandle, 
            new GetPopularListUseCase(scope.createCafeApiConverter(), (PopularRepository) scope.parentComponent.popularRepositoryProvider.get()), 
            new GetPopularListAllUseCase(scope.createCafeApiConverter(), (PopularRepository) scope.parentComponent.popularRepositoryProvider.get()), 
            new PopularPagesUseCase(scope.createCafeApiConverter(), (PopularRepository) scope.parentComponent.popularRepositoryProvider.get()), 
            new LoadAdFitPopularAdUseCase(new PopularStateSource((PopularStateFlow) scope.parentComponent.popularStateFlowProvider.get())), 
            new LoadGoogleAdManagerPopularAdUseCase(new PopularStateSource((PopularStateFlow) scope.parentComponent.popularStateFlowProvider.get())), 
            new LoadNaverAdManagerPopularAdUseCase(new PopularStateSource((PopularStateFlow) scope.parentComponent.popularStateFlowProvider.get())), 
            new SelectAdUseCase((AdRepository) scope.parentComponent.adRepositoryProvider.get()), 
            scope.createPostUseCases(), 
            new EventFeature(((AppEventBus) scope.parentComponent.eventBusProvider.get())));

      case 18: 
        // net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectViewModel 
        return new PopularPageSelectViewModel(new EventFeature(((AppEventBus) scope.parentComponent.eventBusProvider.get())), (PopularStateFlow) component.popularStateFlowProvider.get());

      case 19: 
        return new ProfileViewModel(scope.savedStateHandle);

      case 20: 
        return new ThumbnailViewModel(scope.savedStateHandle);

      case 21: 
        return new ReadStateViewModel(scope.createPostUseCases());

      case 22: 
        // net.daum.android.cafe.activity.cafe.search.SearchContentsViewModel 
        return new SearchContentsViewModel(
            scope.savedStateHandle, 
            new BoardsUseCase(scope.createCafeApiConverter(), (SearchApi) scope.parentComponent.searchApiProvider.get()), 
            new GetSearchableBoardsUseCase(scope.createCafeApiConverter(), (SearchApi) scope.parentComponent.searchApiProvider.get()));

      case 23: 
        // net.daum.android.cafe.activity.search.main.SearchMainViewModel 
        return new SearchMainViewModel(new GetSearchRecommendCafesUseCase(HomeApiFactory.provideHomeApi(HomeClientFactory.provideCafeHomeClient())));

      case 24: 
        // net.daum.android.cafe.activity.setting.SettingViewModel 
        return new SettingViewModel(
            new GetInitInfoUseCase((LoginRepository) scope.parentComponent.loginRepository.get()), 
            new LogoutUseCase((LoginRepository) scope.parentComponent.loginRepository.get()), 
            new GetVersionInfoUseCase(scope.createCafeApiConverter(), (CafeApi) scope.parentComponent.cafeApiProvider.get()));

      case 25: 
        // net.daum.android.cafe.activity.myfeed.subscribe.SubscribeViewModel 
        return new SubscribeViewModel((LoginRepository) component.loginRepository.get(), component.getMainTabFeature(), scope.createReadUseCase());

      case 26: 
        // net.daum.android.cafe.activity.write.article.WriteCafeSelectViewModel 
        return new WriteCafeSelectViewModel(new CafesUseCase(scope.createCafeApiConverter(), (CafeApi) scope.parentComponent.cafeApiProvider.get()));

      case 27: 
        return new WriteArticleViewModel((ArticleRepository) scope.articleRepositoryProvider.get());

      case 28: 
        // This repository takes three providers, all from component, and none from scope.
        return new ArticleRepositoryImpl((RetrofitManager) component.retrofitManagerProvider.get(), (ArticleApi) component.articleApiProvider.get(), (DraftApi) component.draftApiProvider.get());

      case 29: 
        // Cases 29, 30, 32 and 35–38 pass this provider itself to a factory instead of building
        // dependencies here. Those factories are given the same component and scope.
        return new ArticleFactory(this);

      case 30: 
        return new CafeWriteArticleViewModelFactory(this);

      case 31: 
        // net.daum.android.cafe.v5.data.repository.CafeUploadRepositoryImpl 
        return new CafeUploadRepositoryImpl(scope.createCafeApiConverter(), (UploadService) component.uploadServiceProvider.get());

      case 32: 
        return new NoticeCafeActionSubViewModelFactoryImpl(this);

      case 33: 
        return new NoticeCafeRepository((NoticeCafeService) component.noticeCafeServiceProvider.get());

      case 34: 
        // net.daum.android.cafe.activity.notice.MyNoticeEventFeature 
        return new MyNoticeEventFeature((EventSource) component.eventSourceProvider.get());

      case 35: 
        return new BookmarkViewModelFactory(this);

      case 36: 
        return new SearchActivityViewModelFactory(this);

      case 37: 
        return new MyNoticeViewModelFactory(this);

      case 38: 
        return new SearchPostResultViewModelFactory(this);

      // Any id outside 0–38 fails right away with an AssertionError that carries the id.
      default: throw new AssertionError(id);
    }
  }
}
