/*
 * Shows a popular article in a view pager and leaves loading, paging, bookmarking and the stack of
 * earlier articles to a presenter that onViewCreated builds from the fragment arguments. The
 * presenter answers through this view's methods (render, renderBookmark, showErrorLayout,
 * showDialog and the like), and every user input goes back to the presenter: navigation bar
 * buttons, page swipes, the error retry button, pull to reload and back presses.
 * loadPopularArticleView pushes the shown article onto the presenter's stack, and
 * backPressedCallback pops it. binding exists only between onCreateView and onDestroyView, so the
 * view callbacks assume that window. Rotation is free while the fragment is resumed and is set
 * back to portrait on destroy.
 */
package net.daum.android.cafe.activity.articleview.article.popular;

import databinding.PopularArticleViewBinding;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import com.kakao.tiara.data.Meta;

import kotlin.Unit;

import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.articleview.article.popular.interactor.PopularArticleInteractorImpl;
import net.daum.android.cafe.activity.articleview.article.popular.presenter.PopularArticlePresenterImpl;
import net.daum.android.cafe.activity.comment.CommentMenu.ActionChecker;
import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;
import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleData;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.popular.PopularArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.FirebaseManager;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;

import unnamed.ArticleImageDownloadHelper;
import unnamed.ArticlePagerAdapter;
import unnamed.CafeTiaraLogger;
import unnamed.LoadingDialog;
import unnamed.LocaleUtils;
import unnamed.NavigationButtonListener;
import unnamed.PopularArticleActions;
import unnamed.RecentViewedArticles;
import unnamed.ScrapArticleRequest;
import unnamed.SystemTheme;

public class PopularArticleViewFragment extends CafeBaseFragment implements PopularArticleView {

    public static final String TAG = PopularArticleViewFragment.class.getSimpleName();
    /**
     * Bundle keys that newInstance writes and onViewCreated reads back, so both sides must use the
     * same constant.
     */
    public static final String GRPCODE = "grpcode";
    public static final String FLDID = "fldid";
    public static final String DATAID = "dataid";
    public static final String CATEGORY_TYPE = "categoryType";
    public static final String CATEGORY_ID = "categoryId";
    public static final String SNS = "sns";

    /**
     * Set in onCreateView and nulled in onDestroyView; render, onConfigurationChanged, onResume
     * and the button lookups dereference it without a check.
     */
    public PopularArticleViewBinding binding;
    public ArticlePagerAdapter pagerAdapter;
    /**
     * Created lazily by showErrorLayout and nulled in onDestroyView, so a new view builds its own
     * error layout.
     */
    public ErrorLayout errorLayout;
    /**
     * Created on the first showDialog and reused for every later load.
     */
    public LoadingDialog progressDialog;

    public ActionChecker actionChecker;

    public PopularArticlePresenterImpl articlePresenter;

    /**
     * Copied from the arguments in onViewCreated; loadPopularArticleView later overwrites
     * categoryType and categoryId when another article opens in place.
     */
    public String groupCode;
    public String folderId;
    public String articleDataId;
    public String categoryType;
    public String categoryId;
    public String snsCode;
    /**
     * Written only by onConfigurationChanged, and only for landscape or portrait, so it stays 0
     * until the first such change.
     */
    public int screenOrientation;

    /**
     * True from onStart to onStop. slideEnabled is read again from settings on each onResume.
     */
    public boolean started = false;
    public boolean slideEnabled = true;

    // The bar (template POPULAR_ARTICLE_VIEW) has a close and a bookmark button.
    public final NavigationButtonListener navigationMenuListener = (buttonType, view) -> {
        // BACK is handled like CLOSE: both call forceBackPressed directly instead of going through
        // the article stack check in backPressedCallback.
        if (buttonType == NavigationButtonType.CLOSE || buttonType == NavigationButtonType.BACK) {
            forceBackPressed();
        } else if (buttonType == NavigationButtonType.BOOKMARK) {
            articlePresenter.toggleBookmark();
        }
    };
    // The error layout's button retries the load.
    public final View.OnClickListener errorButtonListener = v -> {
        hideErrorLayout();
        articlePresenter.loadArticle();
    };
    // Swiping to the previous or next page loads that article.
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // The selected page is cleared first, then the presenter loads the article for that
            // position; render later moves the pager to the page the presenter reports.
            pagerAdapter.clearContentView(position);
            articlePresenter.loadArticleAt(position);
        }
    };
    // Back first returns to the popular articles opened before this one, then leaves the screen.
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // articlePresenter is null until onViewCreated runs, so a back press before then skips
            // the stack and leaves.
            if (articlePresenter != null && articlePresenter.articleStackNotEmpty()) {
                articlePresenter.loadArticleFromStack();
            } else {
                forceBackPressed();
            }
        }
    };

    // Keeps the current article on the stack and loads the given one as a popular article.
    public static void loadPopularArticleView(PopularArticleViewFragment fragment, ArticleMeta meta) {
        // The push comes before loadArticle(meta), so the stack holds the article being left, and
        // the next back press returns to it through loadArticleFromStack.
        fragment.articlePresenter.pushArticleMetaToStack();
        // Marked POPULAR, the same board type onViewCreated gives the first article.
        meta.setCurrentBoardType("POPULAR");
        fragment.categoryType = meta.getCategoryType();
        fragment.categoryId = meta.getCategoryId();
        fragment.articlePresenter.loadArticle(meta);
    }

    /**
     * Each meta field is stored as a string argument, and Android restores arguments when it
     * recreates the fragment; onViewCreated reads them back.
     */
    public static PopularArticleViewFragment newInstance(PopularArticleMeta meta) {
        Bundle args = new Bundle();
        args.putString(GRPCODE, meta.getGrpcode());
        args.putString(FLDID, meta.getFldid());
        args.putString(DATAID, meta.getDataid());
        args.putString(CATEGORY_TYPE, meta.getCategoryType());
        args.putString(CATEGORY_ID, meta.getCategoryId());
        args.putString(SNS, meta.getSns());
        PopularArticleViewFragment fragment = new PopularArticleViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds exactly the same arguments as newInstance.
     */
    public static PopularArticleViewFragment newInstanceFromScheme(PopularArticleMeta meta) {
        return newInstance(meta);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments all six fields stay null, and the category constructor of ArticleMeta
        // is used below.
        if (args != null) {
            groupCode = args.getString(GRPCODE);
            folderId = args.getString(FLDID);
            articleDataId = args.getString(DATAID);
            categoryType = args.getString(CATEGORY_TYPE);
            categoryId = args.getString(CATEGORY_ID);
            snsCode = args.getString(SNS);
        }
        // Registering the root view makes a long press call onCreateContextMenu, which starts the
        // image download.
        registerForContextMenu(view);
        binding.articleViewPager.addOnPageChangeListener(pageChangeListener);

        ArticleMeta articleMeta;
        // A non-empty SNS code selects the SNS constructor and ignores the category fields. With
        // no SNS argument, snsCode is null and the category variant is built.
        if (CafeStringUtil.isNotEmpty(snsCode)) {
            articleMeta = new ArticleMeta(groupCode, folderId, articleDataId, snsCode).setCurrentBoardType("POPULAR");
        } else {
            articleMeta = new ArticleMeta(groupCode, folderId, articleDataId, categoryType, categoryId).setCurrentBoardType("POPULAR");
        }
        // The presenter must exist before the adapter's reload lambda and the listeners can fire,
        // since they all read articlePresenter.
        articlePresenter = new PopularArticlePresenterImpl(this, new PopularArticleInteractorImpl(requireActivity()), articleMeta);

        // The article page answers its links through PopularArticleActions; a pull on it reloads.
        pagerAdapter = new ArticlePagerAdapter(requireContext(), new ScrapArticleRequest(requireActivity(), new PopularArticleActions(this)), () -> {
            articlePresenter.reloadArticle();
            return Unit.INSTANCE;
        });
        binding.articleViewPager.setAdapter(pagerAdapter);
        binding.cafeLayout.setOnClickNavigationBarMenuListener(navigationMenuListener);

        // The load starts last, after the adapter and listeners are attached, so the presenter's
        // render call has a pager to fill.
        articlePresenter.loadArticle();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        WebView webView = pagerAdapter.getWebView();
        // A long press before an article loads, or with no web view, does nothing. No menu items
        // are added here.
        if (webView == null || articlePresenter.getArticle() == null) {
            return;
        }
        ArticleImageDownloadHelper.getInstance(requireActivity()).download(webView, articlePresenter.getArticle().getCopy());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = PopularArticleViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unsubscribed while binding is still set, then the view references are
        // dropped.
        articlePresenter.unsubscribe();
        errorLayout = null;
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Activity activity = getActivity();
        if (activity != null) {
            // Resets the rotation lock that onResume loosened to FULL_USER.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        started = true;
        super.onStart();
    }

    @Override
    public void onStop() {
        started = false;
        super.onStop();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Other orientation values change neither the bars nor screenOrientation.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                screenOrientation = Configuration.ORIENTATION_LANDSCAPE;
                binding.cafeLayout.hideNavigationBar();
                binding.cafeLayout.hideTabBar();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                screenOrientation = Configuration.ORIENTATION_PORTRAIT;
                binding.cafeLayout.showNavigationBar();
                binding.cafeLayout.showTabBar();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity activity = getActivity();
        if (activity != null) {
            // Lets the user rotate the article while it is resumed; onDestroy sets portrait back.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_USER);
        }
        // Read again on each resume, so a change to the slide setting made elsewhere applies when
        // the user returns.
        slideEnabled = SettingManager.isSlideArticleSetting();
        binding.articleViewPager.setEnablePager(slideEnabled);
    }

    @Override
    public void showDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.getInstance(requireContext());
        }
        progressDialog.show();
    }

    @Override
    public void dismissDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void enableBookmarkButton(boolean enabled) {
        // The bar may have no bookmark button, so the lookup can return null.
        View button = binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.BOOKMARK);
        if (button != null) {
            button.setEnabled(enabled);
        }
    }

    @Override
    public void hideErrorLayout() {
        if (errorLayout == null) return;
        errorLayout.hide();
    }

    public void moveToComment(Comment comment) {
        pagerAdapter.highlightComment(comment.seq);
    }

    @Override
    public void render(int page) {
        // Korean locales get the article's own title and others a fixed string; the presenter must
        // already hold an article here.
        binding.cafeLayout.setNavigationBarTitle(LocaleUtils.isKo()
                ? articlePresenter.getArticle().getViewTitle()
                : getString(R.string.popular_article_title));
        ArticleData articleData = articlePresenter.getArticleData();
        pagerAdapter.setData(articleData);
        pagerAdapter.render(articleData, SystemTheme.INSTANCE.isNightMode(), page);
        // false moves the pager without animating.
        binding.articleViewPager.setCurrentItem(page, false);
        // Each render records the article in the recent list, reloads included.
        RecentViewedArticles.addArticle(requireContext(), articlePresenter.getArticle(), "POPULAR");
    }

    @Override
    public void renderBookmark(boolean isBookmark) {
        View button = binding.cafeLayout.findNavigationButtonByType_Java(NavigationButtonType.BOOKMARK);
        if (button != null) {
            button.setSelected(isBookmark);
        }
    }

    @Override
    public void sendTiaraWhenLoadedArticle(Article article) {
        // The page view carries the article, as the article screen's does.
        Meta meta = new Meta.Builder()
                .id(article.getGrpcode() + "_" + article.getFldid() + "_" + article.getDataid())
                .name(article.getPlainTextOfName())
                .authorId(article.getUserid())
                .author(article.getUsername())
                .build();
        CafeTiaraLogger.pageViewWithQuery(Section.top, Page.hot_article_view, null, meta);
    }

    @Override
    public void setPageInfoWhenLoadedArticle(Article article) {
        FirebaseManager.updateCafePageInfo(article.getGrpcode(), article.getFldid(), article.getDataidToString());
    }

    @Override
    public void showErrorLayout(ErrorLayoutType type) {
        // The error layout is created once per view and reused; later calls only make it visible again.
        if (errorLayout != null) {
            errorLayout.setVisibility(View.VISIBLE);
        } else {
            errorLayout = new ErrorLayout(requireContext());
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The layout sits 54dp below the top of rlWrapper, leaving that strip uncovered.
            layoutParams.setMargins(0, UIUtil.dp2px(54), 0, 0);
            errorLayout.setLayoutParams(layoutParams);
            binding.rlWrapper.addView(errorLayout);
            errorLayout.setOnButtonClickListener(errorButtonListener);
        }
        // Both branches end here, so a reused layout still switches to the new type.
        errorLayout.show(type);
    }

    @Override
    public final OnBackPressedCallback getBackPressedCallback() {
        // Always the same instance, so a caller can register or remove it by reference.
        return backPressedCallback;
    }
}
