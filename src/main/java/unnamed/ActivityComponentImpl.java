/*
 * Serves one activity's dependency injection under Hilt. The constructor wraps several
 * CafeProvider cases in DoubleCheck providers, so each of those bindings is made at most once per
 * component. The inject methods hand each activity class its members, drawing on these providers,
 * on the app component's providers, or on objects built fresh at the call. The component also
 * builds the fragment and view components beneath it. It gives Hilt's view model factory its key
 * set together with a view model component builder rooted at the retained component.
 */
package unnamed;

import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;

import android.app.Activity;
import android.os.Handler;

import androidx.lifecycle.ViewModelStoreOwner;

import com.google.common.collect.ImmutableMap;
import dagger.internal.LazyClassKeyMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewComponent;
import net.daum.android.cafe.widget.cafelayout.tabbar.sub.SubTabBar;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;

import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel;
import net.daum.android.cafe.activity.init.InitActivity;
import net.daum.android.cafe.activity.init.InitViewModel;
import net.daum.android.cafe.activity.profile.ProfileActivityViewModel;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.activity.setting.SettingActivity;
import net.daum.android.cafe.v5.domain.feature.MainTabBarController;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.photo.PickPhotoProcessorFactory;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import com.kakao.kphotopicker.PhotoEditor;
import net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel;
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel;
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity;
import net.daum.android.cafe.v5.presentation.screen.otable.OtableActivity_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreActivity;
import net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreActivity_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.drawer.TableDrawerMenuActivity;
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusController;
import net.daum.android.cafe.v5.presentation.screen.drawer.TableDrawerMenuActivity_GeneratedInjector;
import net.daum.android.cafe.v5.presentation.screen.composable.util.Navigator;
import net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteEventHandler;
import net.daum.android.cafe.v5.presentation.screen.ocafe.OcafeUserStatusEventCollector;
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository;
import eventbus.OtableEventBus;

/**
 * The component of one activity: its activity-scoped bindings (CafeProvider's cases) and the view
 * model factory that Hilt's activities use for their view models.
 */
public final class ActivityComponentImpl
        implements ActivityComponent,
                DefaultViewModelFactories.ActivityEntryPoint,
                HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
                GeneratedComponent,
                FragmentComponentManager.FragmentComponentBuilderEntryPoint,
                ViewComponentManager.ViewComponentBuilderEntryPoint,
                CafeActivityInjector,
                ArticleViewInjector,
                MyFeedInjector,
                ProfileInjector,
                CommentsActivityInjector,
                SettingActivityInjector,
                SelectHotplaceInjector,
                CafeWriteArticleInjector,
                WriteMemoComponent,
                PickPhotoActivityInjector,
                OtableActivity_GeneratedInjector,
                OcafeTableExploreActivity_GeneratedInjector,
                TableDrawerMenuActivity_GeneratedInjector,
                MyNoticeInjector,
                ChatRoomInjector,
                ApplyWriteActivityInjector,
                ImageViewerInjector {
    public final Activity activity;
    /**
     * Links to the parent components. In this class the retained one is used only to root the view
     * model component builders, while the app one also supplies bindings to the inject methods.
     */
    public final AppComponentImpl appComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    /**
     * A self reference; the constructor hands this to each CafeProvider directly, not through this
     * field.
     */
    public final ActivityComponentImpl component = this;
    /**
     * The providers are raw types, so every get() result is cast where it is used; a case that
     * yields another type shows up as a ClassCastException at that cast, not here.
     */
    public final Provider lifecycleScopeProvider;
    public final Provider cafeActivityProvider;
    public final Provider viewBindingProvider;
    public final Provider photoEditorProvider;
    public final Provider mainTabBarControllerProvider;
    public final Provider photoPickerProvider;

    public ActivityComponentImpl(AppComponentImpl appComponent, ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // DoubleCheck builds lazily: nothing is made in the constructor. The first get() runs the
        // CafeProvider case, and every later get() on this component returns that same object.
        // Each number picks a CafeProvider case, and each field is cast to a fixed type where it
        // is read, so a field and its number have to stay paired.
        this.lifecycleScopeProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 6));
        this.cafeActivityProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 1));
        this.viewBindingProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 0));
        this.photoEditorProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 11));
        this.mainTabBarControllerProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 5));
        this.photoPickerProvider = DoubleCheck.provider(new CafeProvider(appComponent, this, 10));
    }

    /**
     * CafeActivity has no injected fields: it builds its binding and drawer controller itself.
     */
    @Override
    public void injectCafeActivity(CafeActivity activity) {
    }

    /**
     * CommentsActivity has no injected fields; its comments fragment is injected by the fragment
     * component.
     */
    @Override
    public void injectCommentsActivity(CommentsActivity activity) {
    }

    /**
     * ProfileActivity has no injected fields.
     */
    @Override
    public void injectProfileActivity(ProfileActivity activity) {
    }

    /**
     * SettingActivity has no injected fields.
     */
    @Override
    public void injectSettingActivity(SettingActivity activity) {
    }

    /**
     * SelectHotplaceActivity has no injected fields.
     */
    @Override
    public void injectSelectHotplaceActivity(SelectHotplaceActivity activity) {
    }

    /**
     * InitActivity has no injected fields.
     */
    public void injectInitActivity(InitActivity activity) {
    }

    /**
     * The feed tab shares the main tabs' view model store, as HomeMainActivity's fragments do.
     */
    @Override
    public void injectMyFeedActivity(MyFeedActivity activity) {
        // The controller comes from the same memoized provider as HomeMainActivity's and
        // MyNoticeActivity's, so within one component every one of these injections receives one
        // and the same instance.
        activity.setMainTabBarController((MainTabBarController) this.mainTabBarControllerProvider.get());
        // The owner comes from the app component's provider, not from this component's
        // activity-scoped providers.
        activity.setViewModelStoreOwner((ViewModelStoreOwner) this.appComponent.homeMainViewModelStoreOwnerProvider.get());
    }

    /** The article view activity has no injected member; its Hilt base (InjectableAppCompatActivity) still asks. */
    @Override
    public void injectArticleViewActivity(ArticleViewActivity activity) {
    }

    /**
     * Hands HomeMainActivity the activity-scoped tab bar controller and the app component's
     * component manager through the members injector's static setters.
     */
    public void injectHomeMainActivity(HomeMainActivity activity) {
        HomeMainActivityMembersInjector.injectMainTabBarController(activity, (MainTabBarController) this.mainTabBarControllerProvider.get());
        HomeMainActivityMembersInjector.injectHomeMainComponentManager(activity, (HomeMainComponentManager) this.appComponent.homeMainComponentManagerProvider.get());
    }

    @Override
    public void injectCafeWriteArticleActivity(CafeWriteArticleActivity activity) {
        // Editor and picker both come from this component's memoized providers, so a second
        // injection or any other get() on this component sees the same editor and picker.
        CafeWriteArticleActivityMembersInjector.injectPhotoEditor(activity, (PhotoEditor) this.photoEditorProvider.get());
        CafeWriteArticleActivityMembersInjector.injectPhotoPicker(activity, (PhotoPickerContract) this.photoPickerProvider.get());
    }

    @Override
    public void injectWriteMemoActivity(WriteMemoActivity activity) {
        // Same editor provider as the write-article screen's; the memo activity takes only the
        // editor, not the picker.
        activity.setPhotoEditor((PhotoEditor) this.photoEditorProvider.get());
    }

    @Override
    public void injectPickPhotoActivity(PickPhotoActivity activity) {
        // The processor factory and its uploader factory are built anew at each injection. Only
        // the scaler, from the app component, and the picker, from this component's memoized
        // provider, can be shared with others.
        activity.pickPhotoProcessorFactory = new PickPhotoProcessorFactory(
                (ImageScaler) this.appComponent.imageScalerProvider.get(),
                (PhotoPickerContract) this.photoPickerProvider.get(),
                new PickPhotoUploaderFactory());
    }

    /**
     * The table screen's bindings: the app's table event bus and user status, a favorite handler
     * and the main thread's handler.
     */
    @Override
    public void injectOtableActivity(OtableActivity activity) {
        // The event bus is read from the app component, so the table screen gets whatever that
        // provider hands its other callers.
        activity.setOtableEventBus((OtableEventBus) this.appComponent.otableEventBusProvider.get());
        // The same app-component provider is cast to OcafeUserStatusRepository here and to
        // OcafeUserStatusController in injectTableDrawerMenuActivity, so the object it returns
        // must be of both types or one of the casts throws.
        activity.setUserStatusEventCollector(new OcafeUserStatusEventCollector(activity, (OcafeUserStatusRepository) this.appComponent.ocafeUserStatusControllerProvider.get()));
        // A new favorite handler per injection, bound to this activity instance.
        activity.setOcafeFavoriteEventHandler(new OcafeFavoriteEventHandler(activity));
        // The Handler is taken from the app component rather than made for this activity.
        activity.setHandler((Handler) this.appComponent.handlerProvider.get());
    }

    /** The table explore screen's bindings: a favorite handler, as the table screen's, and its navigator. */
    @Override
    public void injectOcafeTableExploreActivity(OcafeTableExploreActivity activity) {
        // Built fresh, as in injectOtableActivity, so the explore screen and the table screen
        // never hold the same handler object.
        activity.setOcafeFavoriteEventHandler(new OcafeFavoriteEventHandler(activity));
        // A new Navigator per injection; nothing else in this component holds it.
        activity.setNavigator(new Navigator());
    }

    /** The apply form (ApplyWriteActivity) has no injected fields; its form fragment is injected by its own component. */
    @Override
    public void injectApplyWriteActivity(net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity activity) {
    }

    /** The image viewer's download manager (CafeProvider's case 7), made for the viewer. */
    @Override
    public void injectImageViewerActivity(net.daum.android.cafe.activity.image.ImageViewerActivity activity) {
        // Unlike the constructor's providers, this CafeProvider is not wrapped in DoubleCheck, so
        // each injection builds a new download manager rather than reusing one.
        activity.setCafeDownloadManager((net.daum.android.cafe.download.CafeDownloadManager) new CafeProvider(this.appComponent, this, 7).get());
    }

    /** The notice screen's tab bar controller, as the my feed screen's. */
    @Override
    public void injectMyNoticeActivity(net.daum.android.cafe.activity.notice.MyNoticeActivity activity) {
        // Set on the field directly, with the component's one tab bar controller.
        activity.mainTabBarController = (MainTabBarController) this.mainTabBarControllerProvider.get();
    }

    /** The chat room: the app's chat event bus, the one the notice screen's chat lists hear. */
    @Override
    public void injectChatRoomActivity(net.daum.android.cafe.activity.chat.ChatRoomActivity activity) {
        // The bus is read from the app component and set through a static injector helper.
        ChatRoomActivityInjector2.injectChatEventBus(activity, (ChatEventBus) this.appComponent.chatEventBusProvider.get());
    }

    /** The open cafe side menu screen: the app's one user status, whose public profile the menu shows. */
    @Override
    public void injectTableDrawerMenuActivity(TableDrawerMenuActivity activity) {
        // Cast to the controller type here; the cast in injectOtableActivity needs the same object
        // to be a repository too.
        activity.setOcafeUserStatusController((OcafeUserStatusController) this.appComponent.ocafeUserStatusControllerProvider.get());
    }

    /** The component of each Hilt fragment of this activity is built under this one. */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder per call, given this component, so a fragment's component reaches the
        // activity-scoped providers and the app component through it.
        return new FragmentComponentBuilderImpl(this.appComponent, this);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the key set with a new view model component builder on each call. That builder is
        // rooted at the app and retained components, not at this one, so view models cannot
        // receive the activity-scoped bindings above.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.appComponent, this.activityRetainedComponent));
    }

    /**
     * The keys of every Hilt view model, as NoticeModule's two view model maps name them (the
     * assisted ones included): Hilt's factory makes a view model only when its class is here, and
     * the fragments of every activity share this factory, so the list is the app's, not this
     * activity's. Keyed by class name, as Hilt's own lazy class keys are.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Some entries are constants read from holder classes rather than literal names; they go
        // into the map just as the literals do. A view model missing from this array is refused by
        // Hilt's factory, so a new Hilt view model needs its name added here.
        String[] names = {
                // NoticeModule.getHiltViewModelMap
                "net.daum.android.cafe.activity.cafe.articlelist.ArticleListViewModel",
                "net.daum.android.cafe.activity.myfeed.bookmark.BookmarkViewModel",
                "net.daum.android.cafe.activity.cafe.CafeActivityViewModel",
                "net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewModel",
                ViewModelKeys2.lazyClassKeyName,
                ViewModelClassNames.lazyClassKeyName,
                "net.daum.android.cafe.activity.homemain.HomeMainActivityViewModel",
                "net.daum.android.cafe.v5.presentation.screen.home.HomeViewModel",
                "net.daum.android.cafe.activity.init.InitViewModel",
                LazyClassKeys.lazyClassKeyName,
                LazyKeys2.lazyClassKeyName,
                "net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionViewModel",
                NoticeChatViewModelKey.lazyClassKeyName,
                LazyClassNames.lazyClassKeyName,
                PopularPageSelectKeys.lazyClassKeyName,
                "net.daum.android.cafe.activity.profile.ProfileActivityViewModel",
                "unnamed.ThumbnailViewModel",
                "net.daum.android.cafe.activity.popular.view.PopularListLayerViewModel",
                ViewModelKeys.lazyClassKeyName,
                ClassKeys.lazyClassKeyName,
                "net.daum.android.cafe.activity.setting.SettingViewModel",
                ClassKeys2.lazyClassKeyName,
                "net.daum.android.cafe.activity.write.article.WriteCafeSelectViewModel",
                "unnamed.WriteArticleViewModel",
                "net.daum.android.cafe.activity.notice.ocafe.NoticeOcafeActionViewModel",
                // The open cafe's (tables') view models
                "net.daum.android.cafe.v5.presentation.screen.otable.OtableViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableViewModel",
                "net.daum.android.cafe.v5.presentation.screen.drawer.OcafeDrawerViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.OcafeFavoriteViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.create.viewmodel.OcafeCreateOtableEditNameViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.create.entercondition.EnterConditionUniversityViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.explore.OcafeTableExploreViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableRankingViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.latest.OcafeLatestPostListViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchResultViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles.OcafeProfilePostsViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.OcafeProfileBlockedViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.comments.OcafeProfileCommentsViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.OcafeProfileCreatedTablesViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.OcafeProfileJoinedTablesViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.OcafeSearchShotViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.write.opengraph.OtableOpenGraphLoadViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.write.grammarcheck.OtableGrammarCheckViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.write.setting.OtableWriteSettingViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.imageviewer.ProfileImageViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.certified.OcafeProfileCertifiedViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.OcafeProfileViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.list.OcafeProfileListViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.profile.select.OcafeCertifiedProfileSelectViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.restricted.OtableRestrictedHomeViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.post.OtablePostViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableWriteCommentViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.comment.OtableCommentsViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.query.OcafeSearchShotQueryViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result.OcafeSearchShotResultViewModel",
                // NoticeModule.getHiltViewModelAssistedMap
                "net.daum.android.cafe.activity.articleview.article.ArticleViewModel",
                "net.daum.android.cafe.activity.write.article.CafeWriteArticleViewModel",
                "net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionSubViewModel",
                NoticeChatClassKeyHolder.lazyClassKeyName,
                "net.daum.android.cafe.activity.search.SearchActivityViewModel",
                "net.daum.android.cafe.activity.search.result.name.SearchNameResultViewModel",
                ClassNameConstants.lazyClassKeyName,
                // The open cafe's assisted ones
                "net.daum.android.cafe.v5.presentation.screen.otable.details.OtableDetailsViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.details.OtableSuspendProfileListViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.write.selecttable.OtableWriteSelectTableViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.details.modify.OtableModifyViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.home.popular.OtablePopularPostViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.home.OtableHomeViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.write.OtableWriteViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.home.latest.OtableLatestPostViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.shot.OtableAddShotViewModel",
                "net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.OcafeTableCategoryViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchPostsResultViewModel",
                "net.daum.android.cafe.v5.presentation.screen.otable.search.OtableSearchCommentsResultViewModel",
        };
        // Guava's builder throws IllegalArgumentException at build() when a key is put twice, so
        // each name, literal or constant, must appear once in the array or every call fails.
        ImmutableMap.Builder<String, Boolean> keys = ImmutableMap.builderWithExpectedSize(names.length);
        for (String name : names) {
            // Every key maps to true; this method sets no other value.
            keys.put(name, true);
        }
        // LazyClassKeyMap answers lookups by Class through the class's name, so moving or renaming
        // a view model class breaks its lookup until the string here changes with it.
        return LazyClassKeyMap.of(keys.build());
    }

    /**
     * The component of a Hilt view of this activity (SubTabBar, through SubTabBarLayout): the view
     * has no injected members, so the component only answers its injection call.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new builder without state; the view it is given is checked and then
        // dropped.
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(android.view.View view) {
                // Throws NullPointerException on a null view; otherwise the view is not kept,
                // since the built component needs nothing from it.
                dagger.internal.Preconditions.checkNotNull(view);
                return this;
            }

            @Override
            public ViewComponent build() {
                // Each build returns a new component object; having no fields, it holds nothing of
                // this activity or its view.
                return new ActivityViewComponent();
            }
        };
    }

    /** A built view component; SubTabBar has no @Inject fields. */
    public static final class ActivityViewComponent implements ViewComponent, SubTabBarInjector2 {
        /**
         * Empty, so a SubTabBar injected through this component receives no members.
         */
        @Override
        public void injectSubTabBar(SubTabBar subTabBar) {
        }
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Built the same way as the builder in getHiltInternalFactoryFactory, afresh per call, so
        // its components also sit under the retained component rather than this activity's.
        return new ViewModelComponentBuilderImpl(this.appComponent, this.activityRetainedComponent);
    }
}
