/*
 * Dagger-style fragment-level component that fills the members of many fragment types and one view
 * type. It keeps the app-wide component, the parent activity component and the fragment it was
 * built for. Each inject method takes values from the app-wide providers or the activity
 * providers, or builds new objects on the spot, and several set nothing. Its only own state is a
 * memoized ReadStateManager provider, so every read-state fragment injected through one instance
 * gets the same manager. Views in the fragment are injected through components from
 * viewWithFragmentComponentBuilder, which read back this component's fragment.
 */
package unnamed;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.daum.android.cafe.db.CafeDatabase;
import net.daum.android.cafe.v5.di.components.homemain.HomeMainViewModelStoreOwner;
import net.daum.android.cafe.v5.data.repository.CafeReadUnreadHistoryRepositoryImpl;

import net.daum.android.cafe.activity.cafe.apply.ApplyWriteFragment;
import net.daum.android.cafe.activity.setting.interest.InterestArticleSettingFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;
import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.comment.CommentsFragment;
import net.daum.android.cafe.activity.cafe.admin.ManagementArticleFragment;
import net.daum.android.cafe.activity.cafe.apply.ApplyDetailFragment;
import net.daum.android.cafe.activity.cafe.apply.ApplyListFragment;
import net.daum.android.cafe.activity.cafe.apply.event.ApplyEventBus;
import net.daum.android.cafe.activity.cafe.articlelist.ArticleListFragment;
import net.daum.android.cafe.activity.cafe.articlelist.read.ReadStateManager;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.best.BestArticleFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment;
import net.daum.android.cafe.activity.homemain.HomeMainTooltip;
import net.daum.android.cafe.activity.myfeed.MyFeedFragment;
import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;
import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;
import net.daum.android.cafe.activity.myhome.MyHomeFragment;
import net.daum.android.cafe.activity.notice.MyNoticeFragment;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionFragment;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubTabFragment;
import net.daum.android.cafe.activity.notice.chat.NoticeChatFragment;
import net.daum.android.cafe.activity.notice.chat.NoticeChatSubTabFragment;
import net.daum.android.cafe.activity.popular.view.PopularFragment;
import net.daum.android.cafe.activity.popular.view.PopularListFragment;
import net.daum.android.cafe.activity.popular.view.PopularMainFragment;
import net.daum.android.cafe.activity.popular.view.popularpageselect.PopularPageSelectFragment;
import net.daum.android.cafe.activity.search.main.SearchMainFragment;
import net.daum.android.cafe.activity.search.result.name.SearchNameResultFragment;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;
import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.activity.setting.SettingFragment;
import net.daum.android.cafe.activity.setting.interest.InterestArticleEventBus;
import net.daum.android.cafe.activity.write.memo.WriteMemoFragment;
import net.daum.android.cafe.feature.login.di.LoginComponentManager;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;
import net.daum.android.cafe.v5.presentation.screen.home.HomeFragment;
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerFragment;
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerFragment_GeneratedInjector;
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController;
import net.daum.android.cafe.v5.presentation.screen.composable.util.Navigator;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.OcafeCreateOtableStep2InputInfoFragment;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.OcafeCreateOtableStep2InputInfoFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotFragment;
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUserStatusEventCollector;
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository;
import eventbus.OtableProfileUpdateEventBus;
import eventbus.PostUpdateEventBus;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsFragment;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeFragment_GeneratedInjector;
import android.content.Context;
import net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostFragment;
import net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchCommentsResultFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchCommentsResultFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchPostsResultFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchPostsResultFragment_GeneratedInjector;
import android.view.inputmethod.InputMethodManager;
import divider.CommentsDividerHelper;
import eventbus.OtableEventBus;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterView;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterView_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentWriterViewDelegatorFactory;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostFragment_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment;
import net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostFragment_GeneratedInjector;

/**
 * Implements the generated injector interfaces of the fragments it serves, so a holder of any of
 * those interfaces calls the matching method here. Types with nothing to inject still need their
 * override, which is left empty.
 */
public final class FragmentComponentImpl extends FragmentComponentBase implements OcafeProfileCreateOrEditFragment_GeneratedInjector, OcafeDrawerFragment_GeneratedInjector, OcafeCreateOtableStep2InputInfoFragment_GeneratedInjector, OcafeSearchShotFragment_GeneratedInjector, CommentsFragmentInjector, OcafeProfilePostsFragment_GeneratedInjector, OtableModifyFragment_GeneratedInjector, OtableRestrictedHomeFragment_GeneratedInjector, OtableSuspendProfileListFragment_GeneratedInjector, OtablePostFragment_GeneratedInjector, OtableCommentsFragment_GeneratedInjector, OtableHomeFragment_GeneratedInjector, OtableLatestPostFragment_GeneratedInjector, OtablePopularPostFragment_GeneratedInjector, OcafeLatestPostFragment_GeneratedInjector, OtableSearchFragment_GeneratedInjector, OtableSearchPostsResultFragment_GeneratedInjector, OtableSearchCommentsResultFragment_GeneratedInjector, net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionFragment_GeneratedInjector, SearchContentsInjector {
   /**
    * Source of per-activity values: the activity itself, the main tab bar controller and the photo
    * picker.
    */
   public final ActivityComponentImpl activityComponent;
   /**
    * Read only by the view component, which hands it to the table comment writer view.
    */
   public final Fragment fragment;
   /**
    * Memoized for the life of this component: the first get builds the manager, and later gets
    * return that same one.
    */
   public final javax.inject.Provider<ReadStateManager> readStateManagerProvider;
   /**
    * Source of app-wide values: buses, the database, the image scaler, the handler, the login
    * manager and more.
    */
   public final AppComponentImpl singletonComponent;

   /**
    * Only stores the three references and sets up the read-state provider; nothing else is fetched
    * until an inject method runs.
    */
   public FragmentComponentImpl(AppComponentImpl singletonComponent, ActivityModule activityModule, ActivityComponentImpl activityComponent, Fragment fragment) {
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      this.fragment = fragment;
      // Runs only when the provider is first asked, so the database, its DAO and the repository
      // are untouched until a fragment needs read state.
      dagger.internal.Provider<ReadStateManager> readStateManager = () -> new ReadStateManager(
            new CafeReadUnreadHistoryRepositoryImpl(ReadUnreadHistoryDaoFactory.provideCafeReadUnreadHistoryDao((CafeDatabase) singletonComponent.databaseProvider.get())));
      // DoubleCheck runs the lambda at most once per component, even under concurrent gets. For
      // example, injecting an article list and then a best articles fragment through one component
      // builds the manager at the first get and gives the second fragment that same object;
      // without it each fragment would get its own manager and repository.
      this.readStateManagerProvider = dagger.internal.DoubleCheck.provider(readStateManager);
   }

   @Override
   public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so fragments use the same view model factory setup as
      // their activity; this component adds no factory bindings of its own.
      return this.activityComponent.getHiltInternalFactoryFactory();
   }

   /** Table creation, step 2: its own navigator and the photo picking for the table's image. */
   @Override
   public void injectOcafeCreateOtableStep2InputInfoFragment(OcafeCreateOtableStep2InputInfoFragment fragment) {
      // Each injection gets a new navigator, so none is shared between fragments.
      fragment.setNavigator(new Navigator());
      // The scaler comes from the app-wide component and the photo picker from the activity
      // component; the processor and uploader factories are new on each call.
      fragment.setPickPhotoProcessorFactory(new PickPhotoProcessorFactory(
            (ImageScaler) this.singletonComponent.imageScalerProvider.get(),
            (PhotoPickerContract) this.activityComponent.photoPickerProvider.get(),
            new PickPhotoUploaderFactory()));
   }

   /**
    * The shot search: its own navigator, the app's one user status, and a user status collector on
    * its activity, as injectOtableActivity makes one.
    */
   @Override
   public void injectOcafeSearchShotFragment(OcafeSearchShotFragment fragment) {
      fragment.setNavigator(new Navigator());
      // The next line reads this same provider again for the collector's repository argument. Its
      // value must therefore implement both OcafeUserStatusController and
      // OcafeUserStatusRepository, or a cast fails here.
      fragment.setOcafeUserStatusController((OcafeUserStatusController) this.singletonComponent.ocafeUserStatusControllerProvider.get());
      // The activity is cast to BaseActivity, so this fragment must sit in one; a new collector is
      // made on every injection.
      fragment.setUserStatusEventCollector(new OcafeUserStatusEventCollector((BaseActivity) this.activityComponent.activity, (OcafeUserStatusRepository) this.singletonComponent.ocafeUserStatusControllerProvider.get()));
   }

   /**
    * The latest posts of all tables: the app's one user status and post update bus, and a user
    * status collector on its activity, as injectOcafeSearchShotFragment makes one.
    */
   @Override
   public void injectOcafeLatestPostFragment(OcafeLatestPostFragment fragment) {
      // Controller from the app-wide provider, as in the shot search and the side menu.
      fragment.setOcafeUserStatusController((OcafeUserStatusController) this.singletonComponent.ocafeUserStatusControllerProvider.get());
      // Same app-wide post update provider as the profile posts tab, the table post, and the table
      // home's latest and popular tabs.
      fragment.setOtablePostUpdateEventBus((PostUpdateEventBus) this.singletonComponent.postUpdateEventBusProvider.get());
      // Another new collector, built exactly as for the shot search, so the two fragments never
      // share one.
      fragment.setUserStatusEventCollector(new OcafeUserStatusEventCollector((BaseActivity) this.activityComponent.activity, (OcafeUserStatusRepository) this.singletonComponent.ocafeUserStatusControllerProvider.get()));
   }

   /** A table's search: the system's input method manager, for its keyword field. */
   @Override
   public void injectOtableSearchFragment(OtableSearchFragment fragment) {
      // requireContext throws IllegalStateException when the fragment is not attached, so this
      // must run after attach. The manager is looked up on every injection, not cached here.
      fragment.setInputManager((InputMethodManager) fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE));
   }

   /** A table's search result tabs take nothing from the graph: their view models come from the activity's factory. */
   @Override
   public void injectOtableSearchPostsResultFragment(OtableSearchPostsResultFragment fragment) {
   }

   /**
    * Sets nothing, like the posts result tab.
    */
   @Override
   public void injectOtableSearchCommentsResultFragment(OtableSearchCommentsResultFragment fragment) {
   }

   /** The open cafe side menu: the app's one user status. */
   @Override
   public void injectOcafeDrawerFragment(OcafeDrawerFragment fragment) {
      // The side menu takes only the controller, not the collector that the search and latest
      // screens get.
      fragment.setOcafeUserStatusController((OcafeUserStatusController) this.singletonComponent.ocafeUserStatusControllerProvider.get());
   }

   /** The open cafe profile form's photo picking, built as injectPickPhotoActivity builds it. */
   @Override
   public void injectOcafeProfileCreateOrEditFragment(OcafeProfileCreateOrEditFragment fragment) {
      // A new processor factory per injection, not shared with the table forms or the comment
      // writer.
      fragment.setPickPhotoProcessorFactory(new PickPhotoProcessorFactory(
            (ImageScaler) this.singletonComponent.imageScalerProvider.get(),
            (PhotoPickerContract) this.activityComponent.photoPickerProvider.get(),
            new PickPhotoUploaderFactory()));
   }

   /** The open cafe profile's post tab: the app's one post update bus. */
   @Override
   public void injectOcafeProfilePostsFragment(OcafeProfilePostsFragment fragment) {
      fragment.setPostUpdateEventBus((PostUpdateEventBus) this.singletonComponent.postUpdateEventBusProvider.get());
   }

   /** The table's modify form: photo picking for the table's image, as in table creation's step 2. */
   @Override
   public void injectOtableModifyFragment(OtableModifyFragment fragment) {
      // Same three parts as the creation form, but a separate factory instance.
      fragment.setPickPhotoProcessorFactory(new PickPhotoProcessorFactory(
            (ImageScaler) this.singletonComponent.imageScalerProvider.get(),
            (PhotoPickerContract) this.activityComponent.photoPickerProvider.get(),
            new PickPhotoUploaderFactory()));
   }

   /** The home of a table the user may not enter: the main tab bar's controller of its activity. */
   @Override
   public void injectOtableRestrictedHomeFragment(OtableRestrictedHomeFragment fragment) {
      // Taken from the activity component rather than the app-wide one, as in every tab bar
      // injection here.
      fragment.setMainTabBarController((MainTabBarController) this.activityComponent.mainTabBarControllerProvider.get());
   }

   /** The table's suspended profiles: the app's one profile update bus. */
   @Override
   public void injectOtableSuspendProfileListFragment(OtableSuspendProfileListFragment fragment) {
      // Only this fragment and the table post take the profile update bus.
      fragment.setProfileUpdateEventBus((OtableProfileUpdateEventBus) this.singletonComponent.otableProfileUpdateEventBusProvider.get());
   }

   /** A table's post: the comment writer's photo picking, the app's post, table and profile buses, the tab bar. */
   @Override
   public void injectOtablePostFragment(OtablePostFragment fragment) {
      // Builds its own delegator factory; the comments fragment builds another, so the two never
      // share one.
      fragment.setFactory(createOtableCommentWriterViewDelegatorFactory());
      // Post bus from the same app-wide provider as the table home's tabs and the profile posts
      // tab.
      fragment.setPostUpdateEventBus((PostUpdateEventBus) this.singletonComponent.postUpdateEventBusProvider.get());
      // Only this fragment and the latest posts tab take the table bus.
      fragment.setOtableEventBus((OtableEventBus) this.singletonComponent.otableEventBusProvider.get());
      fragment.setProfileUpdateEventBus((OtableProfileUpdateEventBus) this.singletonComponent.otableProfileUpdateEventBusProvider.get());
      // Tab bar controller from the activity component, which the comments fragment below also
      // takes.
      fragment.setMainTabBarController((MainTabBarController) this.activityComponent.mainTabBarControllerProvider.get());
   }

   /** A post's comments: the list's divider rule, the app's main thread handler, the comment writer, the tab bar. */
   @Override
   public void injectOtableCommentsFragment(OtableCommentsFragment fragment) {
      // A new divider helper per injection.
      fragment.setCommentsDividerHelper(new CommentsDividerHelper());
      fragment.setHandler((Handler) this.singletonComponent.handlerProvider.get());
      fragment.setWriterViewDelegatorFactory(createOtableCommentWriterViewDelegatorFactory());
      fragment.setMainTabBarController((MainTabBarController) this.activityComponent.mainTabBarControllerProvider.get());
   }

   /** The table comment writer's photo picking, built as injectPickPhotoActivity builds it. */
   private OtableCommentWriterViewDelegatorFactory createOtableCommentWriterViewDelegatorFactory() {
      // Each call builds the full chain anew: delegator factory, processor factory and uploader
      // factory, with the scaler and photo picker read from their providers at that moment.
      return new OtableCommentWriterViewDelegatorFactory(new PickPhotoProcessorFactory(
            (ImageScaler) this.singletonComponent.imageScalerProvider.get(),
            (PhotoPickerContract) this.activityComponent.photoPickerProvider.get(),
            new PickPhotoUploaderFactory()));
   }

   /** A table's home: the main tab bar's controller of its activity. */
   @Override
   public void injectOtableHomeFragment(OtableHomeFragment fragment) {
      // The table home and its restricted variant take only the tab bar controller.
      fragment.setMainTabBarController((MainTabBarController) this.activityComponent.mainTabBarControllerProvider.get());
   }

   /** The table home's latest posts tab: the app's one table and post update buses. */
   @Override
   public void injectOtableLatestPostFragment(OtableLatestPostFragment fragment) {
      // Both buses come from the app-wide component, through the same providers the table post
      // fragment reads.
      fragment.setOtableEventBus((OtableEventBus) this.singletonComponent.otableEventBusProvider.get());
      fragment.setPostUpdateEventBus((PostUpdateEventBus) this.singletonComponent.postUpdateEventBusProvider.get());
   }

   /** The table home's popular posts tab: the app's one post update bus. */
   @Override
   public void injectOtablePopularPostFragment(OtablePopularPostFragment fragment) {
      // The popular tab takes only the post bus, not the table bus that the latest tab also takes.
      fragment.setPostUpdateEventBus((PostUpdateEventBus) this.singletonComponent.postUpdateEventBusProvider.get());
   }

   @Override
   public void injectApplyDetailFragment(ApplyDetailFragment fragment) {
      // The detail and write screens read the same app-wide applyEventBusProvider through
      // different injector helpers; the list screen takes no bus.
      ApplyDetailFragmentInjector.injectApplyEventBus(fragment, (ApplyEventBus)this.singletonComponent.applyEventBusProvider.get());
   }

   @Override
   public void injectApplyListFragment(ApplyListFragment fragment) {
   }

   @Override
   public void injectApplyWriteFragment(ApplyWriteFragment fragment) {
      ApplyEventBusMembersInjector.injectApplyEventBus(fragment, (ApplyEventBus)this.singletonComponent.applyEventBusProvider.get());
   }

   /** The in-cafe search: the search histories of the logged-in user's store (or the shared one), as the table search's. */
   @Override
   public void injectSearchContentsFragment(net.daum.android.cafe.activity.cafe.search.SearchContentsFragment fragment) {
      // The data store and its search history wrapper are built on each injection rather than
      // held. The login component manager and coroutine scope that feed them come from the
      // app-wide component.
      SearchContentsInjector.injectDataStore(fragment, net.daum.android.cafe.v5.di.DataStoreModule.INSTANCE.provideSearchHistoryDataStore(
            net.daum.android.cafe.v5.di.DataStoreModule.INSTANCE.provideDataStore(
                  (net.daum.android.cafe.feature.login.di.LoginComponentManager) this.singletonComponent.loginComponentManagerProvider.get()),
            (kotlinx.coroutines.CoroutineScope) this.singletonComponent.coroutineScopeProvider.get()));
   }

   @Override
   public void injectArticleListFragment(ArticleListFragment fragment) {
      // Tab bar from the activity component, read state from this component's memoized provider.
      ArticleListFragmentInjector.injectMainTabBarController(fragment, (MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
      // Article list, best, image grid, management and recent fragments all read this memoized
      // provider, so within one component they get one ReadStateManager.
      ArticleListFragmentInjector.injectReadStateManager(fragment, (ReadStateManager)this.readStateManagerProvider.get());
   }

   @Override
   public void injectArticleViewFragment(ArticleViewFragment fragment) {
      // Tab bar from the activity component, bookmark bus from the app-wide one.
      ArticleViewFragmentInjector.injectMainTabBarController(fragment, (MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
      ArticleViewFragmentInjector.injectBookmarkEventBus(fragment, (BookmarkEventBus)this.singletonComponent.bookmarkEventBusProvider.get());
   }

   @Override
   public void injectBestArticleFragment(BestArticleFragment fragment) {
      // Best articles take only the read-state manager, with no tab bar controller.
      BestArticleFragmentInjector.injectReadStateManager(fragment, (ReadStateManager)this.readStateManagerProvider.get());
   }

   /**
    * Sets nothing.
    */
   @Override
   public void injectBoardWithHotplysSearchableSelectFragment(BoardWithHotplysSearchableSelectFragment fragment) {
   }

   @Override
   public void injectBookmarkFragment(BookmarkFragment fragment) {
      AppComponentImpl singleton = this.singletonComponent;
      // The view model store owner comes from the app-wide provider that MyFeed and Subscribe also
      // read.
      fragment.setViewModelStoreOwner((HomeMainViewModelStoreOwner) singleton.homeMainViewModelStoreOwnerProvider.get());
      // Bookmark bus from the same provider as the two article view fragments.
      BookmarkFragmentInjector.injectBookmarkEventBus(fragment, (BookmarkEventBus)singleton.bookmarkEventBusProvider.get());
      BookmarkFragmentInjector.injectMainTabBarController(fragment, (MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
   }

   @Override
   public void injectCafeArticleViewFragment(CafeArticleViewFragment fragment) {
      // Tab bar from the activity component; both buses below come from the app-wide one.
      CafeArticleViewFragmentInjector.injectMainTabBarController(fragment, (MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
      AppComponentImpl singleton = this.singletonComponent;
      CafeArticleViewFragmentInjector.injectBookmarkEventBus(fragment, (BookmarkEventBus)singleton.bookmarkEventBusProvider.get());
      // Only this fragment takes the interest article bus.
      CafeArticleViewFragmentInjector.injectInterestArticleEventBus(fragment, (InterestArticleEventBus)singleton.interestArticleEventBusProvider.get());
   }

   /** The comments screen: the main tab bar's controller of its activity. */
   @Override
   public void injectCommentsFragment(CommentsFragment fragment) {
      // Takes only the tab bar, while the table comments fragment also takes a divider helper, a
      // handler and a writer factory.
      fragment.setMainTabBarController((MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
   }

   @Override
   public void injectCafeHomeFragment(CafeHomeFragment fragment) {
      // Set through a members injector helper, from the activity component.
      CafeHomeFragmentMembersInjector.injectMainTabBarController(fragment, (MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
   }

   /**
    * Sets nothing, like the other empty overrides below.
    */
   @Override
   public void injectCafeNewBaseComposeFragment(CafeNewBaseComposeFragment fragment) {
   }

   @Override
   public void injectCafesSearchableSelectFragment(CafesSearchableSelectFragment fragment) {
   }

   /**
    * Sets nothing.
    */
   @Override
   public void injectFavoriteFoldersSearchableSelectFragment(FavoriteFoldersSearchableSelectFragment fragment) {
   }

   @Override
   public void injectHomeFragment(HomeFragment fragment) {
   }

   @Override
   public void injectImageGridArticleFragment(ImageGridArticleFragment fragment) {
      // Image grid uses the same memoized manager as the other read-state fragments here.
      ImageGridArticleFragmentInjector.injectReadStateManager(fragment, (ReadStateManager)this.readStateManagerProvider.get());
   }

   @Override
   public void injectInterestArticleSettingFragment(InterestArticleSettingFragment fragment) {
      // This version's InterestArticleSettingFragment has no injected member (no event bus field), so nothing is set.
   }

   @Override
   public void injectLabSettingFragment(LabSettingFragment fragment) {
      // The file utility provider's value must implement UriPathResolver, or this cast fails when
      // the lab settings screen is injected.
      SettingFileUtilInjector.injectFileUtil(fragment, (UriPathResolver)this.singletonComponent.fileUtilProvider.get());
   }

   @Override
   public void injectManagementArticleFragment(ManagementArticleFragment fragment) {
      ManagementArticleFragmentInjector.injectReadStateManager(fragment, (ReadStateManager)this.readStateManagerProvider.get());
   }

   @Override
   public void injectMyFeedFragment(MyFeedFragment fragment) {
      MyFeedFragmentInjector.injectViewModelStoreOwner(fragment, (HomeMainViewModelStoreOwner) this.singletonComponent.homeMainViewModelStoreOwnerProvider.get());
      // A new tooltip per injection on this component's activity, which must be a FragmentActivity
      // for the cast; SearchMainFragment builds its tooltip the same way.
      MyFeedFragmentInjector.injectTooltip(fragment, new HomeMainTooltip((androidx.fragment.app.FragmentActivity) this.activityComponent.activity));
   }

   @Override
   public void injectMyHomeFragment(MyHomeFragment fragment) {
      // MyHomeFragment makes its own tooltip from its activity; nothing is injected.
   }

   @Override
   public void injectMyNoticeFragment(MyNoticeFragment fragment) {
      // This version's MyNoticeFragment has no injected member (it keeps no tab bar controller); nothing is set.
   }

   /**
    * Sets nothing.
    */
   @Override
   public void injectNoticeCafeActionFragment(NoticeCafeActionFragment fragment) {
   }

   @Override
   public void injectNoticeOcafeActionFragment(net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionFragment fragment) {
   }

   @Override
   public void injectNoticeCafeActionSubTabFragment(NoticeCafeActionSubTabFragment fragment) {
   }

   @Override
   public void injectNoticeChatFragment(NoticeChatFragment fragment) {
   }

   @Override
   public void injectNoticeChatSubTabFragment(NoticeChatSubTabFragment fragment) {
      // Only this notice tab takes the chat bus; the other notice fragments set nothing.
      NoticeChatSubTabFragmentInjector.injectChatEventBus(fragment, (ChatEventBus)this.singletonComponent.chatEventBusProvider.get());
   }

   @Override
   public void injectPopularFragment(PopularFragment fragment) {
      // Set through the fragment's own setter rather than an injector helper, from the activity
      // component.
      fragment.setMainTabBarController((MainTabBarController)this.activityComponent.mainTabBarControllerProvider.get());
   }

   /**
    * Sets nothing; of the popular fragments only PopularFragment takes a value.
    */
   @Override
   public void injectPopularListFragment(PopularListFragment fragment) {
   }

   @Override
   public void injectPopularMainFragment(PopularMainFragment fragment) {
   }

   @Override
   public void injectPopularPageSelectFragment(PopularPageSelectFragment fragment) {
   }

   @Override
   public void injectRecentArticleFragment(RecentArticleFragment fragment) {
      // Recent articles use the memoized read-state manager too.
      RecentArticleFragmentInjector.injectReadStateManager(fragment, (ReadStateManager)this.readStateManagerProvider.get());
   }

   @Override
   public void injectSearchMainFragment(SearchMainFragment fragment) {
      SearchMainFragmentInjector.injectTooltip(fragment, new HomeMainTooltip((androidx.fragment.app.FragmentActivity) this.activityComponent.activity));
   }

   /**
    * Sets nothing; the name and post result fragments take no values, unlike the search result
    * tab.
    */
   @Override
   public void injectSearchNameResultFragment(SearchNameResultFragment fragment) {
   }

   @Override
   public void injectSearchPostResultFragment(SearchPostResultFragment fragment) {
   }

   @Override
   public void injectSearchResultFragment(SearchResultTabFragment fragment) {
      // The same app-wide handler provider that the table comments fragment reads.
      SearchResultFragmentInjector.injectHandler(fragment, (Handler)this.singletonComponent.handlerProvider.get());
   }

   /**
    * Sets nothing, unlike the lab settings screen.
    */
   @Override
   public void injectSettingFragment(SettingFragment fragment) {
   }

   @Override
   public void injectSubscribeFragment(SubscribeFragment fragment) {
      // Same view model store owner provider as Bookmark and MyFeed.
      SubscribeFragmentInjector.injectViewModelStoreOwner(fragment, (HomeMainViewModelStoreOwner) this.singletonComponent.homeMainViewModelStoreOwnerProvider.get());
   }

   @Override
   public void injectWriteFragment(WriteMemoFragment fragment) {
   }

   @Override
   public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder on every call; views get no cached component. The one view of the app that
      // injects with its fragment's bindings is the table comment writer.
      return new ViewWithFragmentComponentBuilder() {
         @Override
         public ViewWithFragmentComponentBuilder view(android.view.View view) {
            // The view is dropped: the built component keeps no reference to it, and the inject
            // call receives the view itself.
            return this;
         }

         @Override
         public ViewWithFragmentComponent build() {
            // A new inner component per build. Being inner, it reads this component's fragment
            // through the outer reference, so two views built in one fragment get distinct
            // components but the same fragment.
            return new ViewWithFragmentComponentImpl();
         }
      };
   }

   /** The component of a view built in this component's fragment (@WithFragmentBindings). */
   private final class ViewWithFragmentComponentImpl implements ViewWithFragmentComponent, OtableCommentWriterView_GeneratedInjector {
      /** The table comment writer: the system's input method manager and the fragment it is in. */
      @Override
      public void injectOtableCommentWriterView(OtableCommentWriterView view) {
         // The manager is looked up from the view's own context, not the fragment's.
         view.setInputManager((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
         // The fragment comes from the enclosing component, not from the view, so the writer gets
         // the fragment whose component built it.
         view.setFragment(FragmentComponentImpl.this.fragment);
      }
   }
}
