/*
 * Hosts a pager of article pages and connects the hosting activity's mediator, its own
 * ArticlePageMediator and an ArticlePageView. After injection it takes the root mediator when the
 * host is a CafeActivity, passes the article type to the view and prepares the bookmark-check
 * command. After the views exist it registers itself as a listener and fills the view from a
 * favourite-article list, a single article or three ids. Load and page-select callbacks decide
 * whether the tab bar is shown. Showing it also starts the saved-article and bookmark lookups,
 * whose callbacks write their results back into the view. While resumed, orientation follows the
 * system auto-rotate setting; on stop it is forced back to portrait.
 */
package net.daum.android.cafe.activity.article;

import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.googlecode.androidannotations.annotations.AfterInject;
import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EFragment;
import com.googlecode.androidannotations.annotations.FragmentArg;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.CafeBaseFragment;
import net.daum.android.cafe.activity.article.helper.ArticleDbHelper;
import net.daum.android.cafe.activity.article.listener.OnArticlePageSelectListener;
import net.daum.android.cafe.activity.article.listener.OnClickPageNaviListener;
import net.daum.android.cafe.activity.article.listener.OnLoadPageListener;
import net.daum.android.cafe.activity.article.listener.OnTabBarEventListener;
import net.daum.android.cafe.activity.article.listener.OrientationChangeObserver;
import net.daum.android.cafe.activity.article.mediator.ArticlePageMediator;
import net.daum.android.cafe.activity.article.menu.tabbar.TabBarItemExecutor;
import net.daum.android.cafe.activity.article.view.ArticlePageView;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.bookmark.CheckBookmarkExistsCommand;
import net.daum.android.cafe.command.db.GetSavedArticleInfoCommand;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.bookmark.BookmarkExistResult;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.view.listener.OnBackPressedListener;

@EFragment(R.layout.fragment_article_page)
public class ArticlePageFragment extends CafeBaseFragment implements OnLoadPageListener, OnBackPressedListener, OnArticlePageSelectListener,
		OnTabBarEventListener, OnClickPageNaviListener{

    public static final String TAG = ArticlePageFragment.class.getSimpleName();

    /**
     * Used by initPage only when the type is not external; when it is null, the page is built from
     * the group, folder and data ids instead.
     */
    @FragmentArg("ARTICLE")
    Article article;
    private CheckBookmarkExistsCommand mCheckBookmarkExistsCommand;

    @FragmentArg("GRPCODE")
    String grpCode;
    @FragmentArg("FLDID")
    String fldId;
    @FragmentArg("DATAID")
    String dataId;
    @FragmentArg("POSITION")
    int position;

    @FragmentArg("FAV_ARTICLES")
    FavArticles favArticles;

    /**
     * Decides which initPage branch runs and whether the saved-article and bookmark checks run at
     * all.
     */
    @FragmentArg("ARTICLE_TYPE")
    ArticleType articleType = ArticleType.NORMAL;

    @Bean
    ArticlePageView view;

    @Bean(ArticlePageMediator.class)
    ArticlePageMediator mediator;

    @Bean(GetSavedArticleInfoCommand.class)
    IBaseCommand<Article, SavedArticle> saveArticleInfoCommand;

    @Bean
    OrientationChangeObserver orientationChangeObserver;

    @Bean
    ArticleDbHelper dbHelper;

    /**
     * Stays null when the host activity is not a CafeActivity; initListener and onDestroy both
     * check for that before using it.
     */
    CafeMediator rootMediator;

    private LoginFacade loginFacade;

    /**
     * Receives the saved-article lookup started in loadSavedArticleInfo and hands the result to
     * the view, which sets the saved status shown for the page.
     */
    BasicCallback<SavedArticle> saveArticleInfoCallback = new BasicCallback<SavedArticle>() {
        @Override
        public boolean onSuccess(SavedArticle savedArticle) {
            view.setSaveArticleStatus(savedArticle);
            return false;
        }
    };

    /**
     * Runs once beans are injected, before doAfterViews, so the view already knows the article
     * type when initPage later fills it.
     */
    @AfterInject
    void doAfterInject() {
        if (getActivity() instanceof CafeActivity) {
            rootMediator = ((CafeActivity)getActivity()).getMediator();
        }
        view.setArticleType(articleType);
        loginFacade = LoginFacade.INSTANCE;
        // The command must exist before any load callback reaches showTabBar, because
        // checkBookmarkArticle calls isIdle on it without a null check.
        initCommand();
    }

    private void initCommand() {
        mCheckBookmarkExistsCommand = new CheckBookmarkExistsCommand(activity);
        mCheckBookmarkExistsCommand.setCallback(mCheckBookmarkCallback);
    }

    @AfterViews
    void doAfterViews() {
        initListener();
        initPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        setOrientationFullSensor();
    }

    /**
     * Full-sensor rotation is requested only when the system auto-rotate setting reads 1, with 0
     * as the default when it is unset. The observer is registered on every resume, even when
     * rotation is off, so that later changes to the setting reach orientationChangeObserver.
     */
    private void setOrientationFullSensor() {
        if (android.provider.Settings.System.getInt(getActivity().getContentResolver(),
                Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {

            getActivity().setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        }

        getActivity().getContentResolver().registerContentObserver(
                Settings.System
                        .getUriFor(Settings.System.ACCELEROMETER_ROTATION), true,
                orientationChangeObserver.getContentObserver());
    }

    @Override
    public void onStop() {
        super.onStop();
        setOrientationPortrait();
    }

    /**
     * Reverses onResume: it forces portrait and unregisters the same observer, so each
     * registration made on resume is paired with a removal on stop.
     */
    private void setOrientationPortrait() {
        getActivity().setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        getActivity().getContentResolver().unregisterContentObserver(
                orientationChangeObserver.getContentObserver());
    }

    /**
     * Writes nothing to outState; initPage builds the page from the fragment arguments alone.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The fragment receives page-load and back-press events from the root mediator, and tab-bar,
     * page-select and page-navigation events from its own mediator.
     */
    private void initListener() {
        if (rootMediator != null) {
            rootMediator.setOnLoadPageListener(this);
            rootMediator.setOnBackPressedListeners(this);
        }
        mediator.setOnArticlePageSelectListener(this);
        mediator.setOnTabBarEventListener(this);
        mediator.setOnClickPageNaviListener(this);
    }

    /**
     * External types (favourite and search) always use favArticles and position, even when an
     * article argument is present. Only then is a non-null article preferred over the id triple.
     */
    private void initPage() {
        if (articleType.isExternalArticle()) {
            view.initPage(favArticles, position);
        } else if (article != null) {
            view.initPage(article);
        } else {
            view.initPage(grpCode, fldId, dataId);
        }
        // The slide setting is passed in and ANDed again inside setViewPagerScroll, so the pager
        // scrolls exactly when the setting is on.
        setViewPagerScroll(isEnableSlide());
    }

    /**
     * A positive parent id marks a reply. For example, parid 0 is a top-level article and parid 12
     * is a reply.
     */
    private boolean isReply(Article article) {
        return article.getParid() > 0;
    }

    /**
     * Counts as QnA when either the fragment was opened as QNA or the article's board type is a
     * QnA board.
     */
    private boolean isQna(Article article) {
    	return (articleType.isQnaArticle() || BoardTypeUtils.isQna(article.getBoard().getBoardType()));
    }

    /**
     * Kept between taps so that a new tab-bar action starts only after the previous one reports
     * idle; taps made while it is busy are dropped.
     */
    TabBarItemExecutor tabBarItemExecutor;

    private void doActionTabBar(View v, Article article) {
    	if (tabBarItemExecutor == null || tabBarItemExecutor.isIdle()) {
            tabBarItemExecutor = TabBarItemExecutor.newItem(getActivity(), v);
            tabBarItemExecutor.doAction(view, article);
        }
    }

    public ArticlePageMediator getMediator() {
        return mediator;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Every loaded page updates the view, but only the page currently on screen drives the tab
     * bar. For example, if page 3 finishes loading while page 2 is shown, the view data is updated
     * and the tab bar is left alone.
     */
    @Override
    public void onLoadArticle(int pageNum, Article article) {
    	if (pageNum == view.getCurrentPage()) {
    		showTabBar(article);
    	}
        view.updateArticle(article);
    }

	@Override
	public void onLoadComment(int pageNum, Comments comments) {
		view.updateComments(comments);
	}

	/**
	 * Same rule as onLoadArticle: only an error on the visible page hides the tab bar.
	 */
	@Override
	public void onErrorArticle(int pageNum, Article article) {
    	if (pageNum == view.getCurrentPage()) {
    		hideTabBar();
    	}
		view.updateErrorArticle(article);
	}

	/**
	 * Returns false only after closing an open popup menu, and true when no popup was showing.
	 */
	@Override
	public boolean onBackPressed() {
        boolean result = true;
		if (view.isPopUpShowing()) {
			view.dismissPopUpMenu();
            result = false;
		}

        return result;
	}

	/**
	 * Any open popup menu is closed on a configuration change, such as a rotation.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (view.isPopUpShowing()) {
			view.dismissPopUpMenu();
		}
	}

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * An article counts as loaded only when its result code is exactly 200.
     */
    private boolean isResultOk(Article article) {
		return article.getResultCode() == 200;
	}

	/**
	 * The bookmark flag is reset first so the new page never shows the previous page's state.
	 * Visibility is then decided from the view's cached article at this position, not from the
	 * article passed in. The tab bar shows only when that cached article has cafe info and result
	 * code 200, yet showTabBar receives the passed article. The position is recorded in every
	 * branch.
	 */
	@Override
	public void onPageSelected(int position, Article article) {
		mediator.onRequestShowNavigationBar();
		view.setBookmarkArticleStatus(false);
		Article savedArticle = view.getArticle(position);
		if (savedArticle != null && savedArticle.getCafeInfo() != null) {
			if (isResultOk(savedArticle)) {
				showTabBar(article);
			} else {
	        	hideTabBar();
	        }
			view.updatePage(position);
		} else {
			hideTabBar();
		}
		this.position = position;
	}

	@Override
	public void onTabBarClick(View v, Article article) {
        doActionTabBar(v, article);
	}

	@Override
	public void onRequestShowTabBar() {
		view.showTabBar();
	}

	@Override
	public void onRequestHideTabBar() {
		view.hideTabBar();
	}

	/**
	 * Asks the view to reload its current item; this is a public entry point, not part of any
	 * listener interface shown here.
	 */
	public void onRequestRefresh() {
		view.onRequestRefreshItem();
	}

	@Override
	public void onClickPageNavi(int position) {
		view.goPage(position);
	}

	private void hideTabBar() {
    	getMediator().onRequestHideTabBar();
	}

	/**
	 * The bar is shown first, then the saved-article and bookmark lookups start, and finally the
	 * bar contents are refreshed for this article.
	 */
	private void showTabBar(Article article) {
    	getMediator().onRequestShowTabBar();
    	checkSavedArticle(article);
    	checkBookmarkArticle(article);
        view.updateTabBar(article);
	}

	/**
	 * Skipped entirely for external and QNA_REPLY types. For QnA articles the lookup runs only on
	 * top-level posts (parid 0); for every other article it always runs.
	 */
	private void checkSavedArticle(Article article) {
		if (!articleType.isExternalArticle() && !articleType.isQnaReply()) {
			if (isQna(article)){
		        if (!isReply(article)) {
		            loadSavedArticleInfo(article);
		        }
			}else {
				loadSavedArticleInfo(article);
			}
		}
	}

	/**
	 * A request is dropped while the previous lookup is still busy, so during fast page flips some
	 * pages get no saved status.
	 */
	private void loadSavedArticleInfo(Article article) {
        if(saveArticleInfoCommand.isIdle()) {
            saveArticleInfoCommand
            .setContext(this)
            .setCallback(saveArticleInfoCallback)
            .execute(article);
        }
	}

    /**
     * Passes the bookmark id and the exists flag from the lookup to the view for the page's
     * bookmark state.
     */
    private ICallback<BookmarkExistResult> mCheckBookmarkCallback = new BasicCallback<BookmarkExistResult>() {
        @Override
        public boolean onSuccess(BookmarkExistResult bookmarkExist) {
			view.setBookmarkExistAfterAddBookmark(bookmarkExist.getBookmarkId(), bookmarkExist.isExists());
            return false;
        }

        @Override
        public boolean onFailed(Exception exception) {
            return super.onFailed(exception);
        }
    };

	/**
	 * Runs only when the command is idle and the article type allows bookmarks; the lookup key is
	 * a URL built from the article.
	 */
	private void checkBookmarkArticle(Article article) {
		if (mCheckBookmarkExistsCommand.isIdle() && articleType.useBookmarkType(article)) {
            String url = CafeStringUtil.makeBookmarkUrl(article);
            mCheckBookmarkExistsCommand.execute(url);
		}
	}

	/**
	 * Scrolling is enabled only when both the argument and the slide setting are true.
	 */
	public void setViewPagerScroll(Boolean scroll) {
		view.setViewPageScroll(scroll && isEnableSlide());
	}

    /**
     * The view is destroyed and this fragment is removed from the root mediator before its own
     * mediator is cleared and set to null. After this point getMediator returns null.
     */
    @Override
    public void onDestroy() {
        view.destroy();
        if (rootMediator != null) {
            rootMediator.removeOnLoadPageListener();
            rootMediator.removeBackPressedListeners(this);
        }
        mediator.clearAll();
        mediator = null;
        super.onDestroy();
    }

    /**
     * Reads the user's slide-between-articles preference from SettingManager.
     */
    private boolean isEnableSlide() {
        return SettingManager.INSTANCE.isSlideArticleSetting();
    }
}
