/*
 * Gathers the Hilt fragment entry points and the injector interfaces listed as supertypes into one
 * abstract class, so one component instance can be cast to each of them. The abstract inject
 * methods below add members injection, each one setting the injected fields of the fragment passed
 * in.
 */
package unnamed;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;
import net.daum.android.cafe.activity.cafe.apply.ApplyWriteFragment;
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeFragment;
import net.daum.android.cafe.activity.cafe.home.tabs.imagegrid.ImageGridArticleFragment;
import net.daum.android.cafe.activity.notice.cafeaction.NoticeCafeActionFragment;
import net.daum.android.cafe.activity.popular.view.PopularFragment;
import net.daum.android.cafe.activity.popular.view.PopularListFragment;
import net.daum.android.cafe.activity.search.result.post.SearchPostResultFragment;
import net.daum.android.cafe.activity.setting.LabSettingFragment;
import net.daum.android.cafe.activity.setting.SettingFragment;
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseComposeFragment;

/**
 * The fragment component of the app's Hilt graph (Hilt's FragmentC): what a Hilt fragment's
 * generatedComponent() is. Each fragment's Hilt base casts it to that fragment's injector; the view
 * model factory and the views' component builder come from it too. FragmentComponentImpl is the one
 * implementation.
 */
public abstract class FragmentComponentBase implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent,
        ApplyDetailFragmentInjector,
        ApplyListFragmentInjector,
        ArticleListFragmentInjector,
        ArticleViewFragmentInjector,
        BestArticleFragmentInjector,
        BoardWithHotplysInjector,
        BookmarkFragmentInjector,
        CafesSelectFragmentInjector,
        FavoriteFoldersInjector,
        HomeFragmentComponent,
        InterestArticleSettingFragmentInjector,
        SettingFragmentInjector,
        NoticeCafeActionInjector,
        ManagementArticleInjector,
        MyFeedFragmentInjector,
        MyHomeFragmentInjector,
        MyNoticeFragmentInjector,
        NoticeChatFragmentInjector,
        NoticeChatSubTabFragmentInjector,
        NoticeSubTabInjector,
        PopularMainFragmentInjector,
        PopularPageSelectFragmentInjector,
        RecentArticleFragmentInjector,
        SearchFragmentComponent,
        SearchMainFragmentInjector,
        SearchPostResultInjector,
        SubscribeFragmentInjector,
        WriteFragmentInjector {

    // The fragments whose Hilt bases inject them without a separate injector interface.

    public abstract void injectApplyWriteFragment(ApplyWriteFragment fragment);

    /**
     * Sets the article view fragment's injected fields; until this runs they stay unset.
     */
    public abstract void injectCafeArticleViewFragment(CafeArticleViewFragment fragment);

    /**
     * Injects the cafe home fragment's members; HomeFragmentComponent among the supertypes is a
     * separate interface.
     */
    public abstract void injectCafeHomeFragment(CafeHomeFragment fragment);

    /**
     * Declared on the compose base type, so the members injected are those declared by that type
     * and its superclasses, not by a subclass.
     */
    public abstract void injectCafeNewBaseComposeFragment(CafeNewBaseComposeFragment fragment);

    public abstract void injectImageGridArticleFragment(ImageGridArticleFragment fragment);

    /**
     * Lab settings use their own method, separate from the settings fragment's.
     */
    public abstract void injectLabSettingFragment(LabSettingFragment fragment);

    /**
     * NoticeCafeActionInjector is a supertype too; this method injects NoticeCafeActionFragment
     * itself.
     */
    public abstract void injectNoticeCafeActionFragment(NoticeCafeActionFragment fragment);

    public abstract void injectPopularFragment(PopularFragment fragment);

    public abstract void injectPopularListFragment(PopularListFragment fragment);

    /**
     * SearchPostResultInjector is also a supertype; this method takes the search post result
     * fragment directly.
     */
    public abstract void injectSearchPostResultFragment(SearchPostResultFragment fragment);

    /**
     * Named for a search result fragment but takes SearchResultTabFragment, so only that type can
     * be passed.
     */
    public abstract void injectSearchResultFragment(SearchResultTabFragment fragment);

    /**
     * The settings screen has both this method and the SettingFragmentInjector interface among the
     * supertypes.
     */
    public abstract void injectSettingFragment(SettingFragment fragment);
}
