/*
 * Declares, as one abstract Hilt activity-level component, the entry points the app's activities
 * reach it through: a members-injection method per activity, builders for fragment and view child
 * components, and the source of the default ViewModel factories. Nothing here has a body; a
 * concrete subclass supplies each method, and callers only see the narrower injector interfaces
 * this type implements. Adding an activity means adding its injector interface to the implements
 * list and a matching abstract inject method here, because each @Override needs a supertype that
 * declares that exact method.
 */
package unnamed;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedComponent;
import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.apply.ApplyWriteActivity;
import net.daum.android.cafe.activity.chat.ChatRoomActivity;
import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.activity.homemain.HomeMainActivity;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.init.InitActivity;
import net.daum.android.cafe.activity.myfeed.MyFeedActivity;
import net.daum.android.cafe.activity.notice.MyNoticeActivity;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import net.daum.android.cafe.activity.photo.PickPhotoActivity;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.profile.imageviewer.ProfileImageViewerActivity;
import net.daum.android.cafe.activity.search.SearchActivity;
import net.daum.android.cafe.activity.select.SelectHotplaceActivity;
import net.daum.android.cafe.activity.setting.SettingActivity;
import net.daum.android.cafe.activity.write.article.CafeWriteArticleActivity;
import net.daum.android.cafe.activity.write.article.WriteCafeSelectActivity;
import net.daum.android.cafe.activity.write.memo.WriteMemoActivity;
import net.daum.android.cafe.v5.presentation.screen.home.create.HomeCreateActivity;

/**
 * Implementing ActivityComponent and GeneratedComponent alongside the per-screen injector
 * interfaces lets one object act as the activity component and as each screen's injector;
 * WriteMemoComponent is inherited too, so the WriteMemo entry points come from this same type.
 */
public abstract class ActivityInjectorBase implements ChatRoomInjector, DefaultViewModelFactories.ActivityEntryPoint, CommentsInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, ArticleViewInjector, CafeActivityInjector, ApplyWriteActivityInjector, HomeCreateInjector, HomeMainInjector, MyFeedInjector, ImageViewerInjector, InitActivityInjector, MyNoticeInjector, PickPhotoInjector, ProfileInjector, ProfileImageViewerInjector, SearchActivityInjector, SelectHotplaceInjector, SettingActivityInjector, WriteCafeSelectInjector, CafeWriteArticleInjector, ActivityComponent, WriteMemoComponent, WriteMemoInjector {
    /**
     * Entry point that FragmentComponentManager uses to get the builder for fragment components
     * nested under this activity component.
     */
    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    /**
     * Read through DefaultViewModelFactories.ActivityEntryPoint when Hilt builds the default
     * ViewModel factory for an activity.
     */
    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Each inject method fills the injected members of an activity that already exists, so the
     * instance has to be created before it is passed in.
     */
    @Override
    public abstract void injectApplyWriteActivity(ApplyWriteActivity activity);

    @Override
    public abstract void injectArticleViewActivity(ArticleViewActivity activity);

    @Override
    public abstract void injectCafeActivity(CafeActivity activity);

    @Override
    public abstract void injectCafeWriteArticleActivity(CafeWriteArticleActivity activity);

    @Override
    public abstract void injectChatRoomActivity(ChatRoomActivity activity);

    @Override
    public abstract void injectCommentsActivity(CommentsActivity activity);

    @Override
    public abstract void injectHomeCreateActivity(HomeCreateActivity activity);

    @Override
    public abstract void injectHomeMainActivity(HomeMainActivity activity);

    @Override
    public abstract void injectImageViewerActivity(ImageViewerActivity activity);

    @Override
    public abstract void injectInitActivity(InitActivity activity);

    @Override
    public abstract void injectMyFeedActivity(MyFeedActivity activity);

    @Override
    public abstract void injectMyNoticeActivity(MyNoticeActivity activity);

    @Override
    public abstract void injectPickPhotoActivity(PickPhotoActivity activity);

    @Override
    public abstract void injectProfileActivity(ProfileActivity activity);

    @Override
    public abstract void injectProfileImageViewerActivity(ProfileImageViewerActivity activity);

    @Override
    public abstract void injectSearchActivity(SearchActivity activity);

    @Override
    public abstract void injectSelectHotplaceActivity(SelectHotplaceActivity activity);

    @Override
    public abstract void injectSettingActivity(SettingActivity activity);

    @Override
    public abstract void injectWriteCafeSelectActivity(WriteCafeSelectActivity activity);

    @Override
    public abstract void injectWriteMemoActivity(WriteMemoActivity activity);

    /**
     * Counterpart of fragmentComponentBuilder for views, reached through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Override
    public abstract ViewComponentBuilder viewComponentBuilder();
}
