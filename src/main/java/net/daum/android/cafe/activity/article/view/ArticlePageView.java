/*
 * Drives the article pager screen: a ViewPager backed by ArticlePagerAdapter2 shows pages
 * collected in an ArticlePageList, and the CafeLayout navigation and tab bars are kept in step
 * with the visible article. The injected fields must be set before doAfterViews runs, and
 * setArticleType must be called before any initPage, since it creates the page list and its type
 * is passed to the adapter. When a page is selected, the page mediator is told first; if the host
 * is a CafeActivity, the root mediator is then given the folder and data ids of the neighbouring
 * and selected pages. The mediator calls back through the listener interfaces to change, restore,
 * show or hide the navigation bar. The inline comment form is closed before page changes, menu
 * clicks and navigation clicks.
 */
package net.daum.android.cafe.activity.article.view;

import net.daum.android.cafe.login.LoginFacade;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.FragmentByTag;
import com.googlecode.androidannotations.annotations.RootContext;
import com.googlecode.androidannotations.annotations.ViewById;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticlePageFragment;
import net.daum.android.cafe.activity.article.ArticlePageList;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.article.adapter.ArticlePagerAdapter;
import net.daum.android.cafe.activity.article.adapter.ArticlePagerAdapter2;
import net.daum.android.cafe.activity.article.helper.ArticleCafeLayoutManager;
import net.daum.android.cafe.activity.article.listener.OnNavigationBarEventListener;
import net.daum.android.cafe.activity.article.mediator.ArticlePageMediator;
import net.daum.android.cafe.activity.article.mediator.OnRequestChangeNavigationListener;
import net.daum.android.cafe.activity.article.menu.navigation.NavigationButtonExecutor;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticlePage;
import net.daum.android.cafe.model.Comments;
import net.daum.android.cafe.model.FavArticles;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SettingManager;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.NavigationBarTemplate;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;
import net.daum.android.cafe.widget.pager.ArticleViewPager;
import net.daum.android.cafe.widget.popup.ArticlePopUpMenu;

@EBean
public class ArticlePageView implements View.OnClickListener, OnRequestChangeNavigationListener, OnNavigationBarEventListener, ViewPager.OnPageChangeListener {
	
	@FragmentByTag("ArticlePageFragment")
	ArticlePageFragment rootFragment;
	
	@RootContext
	Activity activity;
	
	/**
	 * Set only when the hosting activity is a CafeActivity; otherwise it stays null, which is why
	 * several methods check it before use.
	 */
	public CafeMediator rootMediator;
	ArticlePageMediator mediator;

	@ViewById(R.id.cafe_layout)
	public CafeLayout cafeLayout;
	
	@Bean
	ArticleCafeLayoutManager cafeLayoutManager;
	
	@Bean
	ArticlePopUpMenu popUpMenu;
	
	@ViewById(R.id.fragment_article_page_viewpager)
	ArticleViewPager viewPager;

	public ArticlePagerAdapter adapter;
	public ArticlePagerAdapter2 adapter2;
	/**
	 * Created by setArticleType; every initPage and updateArticle dereferences it.
	 */
	private ArticlePageList articlePageList;

	public ArticleType articleType;
	/**
	 * Index of the page whose article the comment form and title logic refer to. It is updated in
	 * onPageSelected only after the mediators have been notified.
	 */
	public int selectedPage;
	
	/**
	 * The bar title and template that restoreNavigationBar and a repeated initAdapter reapply;
	 * they are written only when the setters are called with saveStatus true.
	 */
	public String navigationBarTitle;
	public NavigationBarTemplate navigationBarTemplate;
	private TabBarTemplate tabBarTemplate = TabBarTemplate.NONE;
	private SettingManager settingManager;

	@AfterViews
	void doAfterViews() {
		// initMediator must come before initListener, which registers this view on the mediator it
		// fetches.
		initMediator();
		initAdapter();
		initListener();
		initSetting();
	}

	private void initSetting() {
		settingManager = SettingManager.INSTANCE;
	}

	private void initMediator() {
		if (activity instanceof CafeActivity) {
			this.rootMediator = ((CafeActivity) activity).getMediator();
		}
		// Throws if rootFragment was not found by its tag.
		this.mediator = rootFragment.getMediator();
	}

	/**
	 * On the first call it creates the adapter with the current articleType. On later calls it
	 * keeps the existing adapter and reapplies the saved tab and navigation bars. One offscreen
	 * page on each side is kept alive.
	 */
	void initAdapter() {
		if (adapter2 == null) {
			adapter2 = new ArticlePagerAdapter2(rootFragment.getChildFragmentManager(), articleType);
		} else {
			cafeLayoutManager.setTabBar(tabBarTemplate);
			cafeLayoutManager.setNavigationBar(navigationBarTemplate, navigationBarTitle);
		}
		viewPager.setAdapter(adapter2);
		viewPager.setOffscreenPageLimit(1);
	}
	
	private void initListener() {
		cafeLayout.setOnClickNavigationBarButtonListener(this);
		cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The comment form is closed before the menu acts, so the click is handled against
				// the article returned by getCurrentArticle.
				hideWriteCommentForm();
				mediator.onArticleMenuClick(view, getCurrentArticle());
			}
		});
		mediator.setOnRequestChangeNavigationListener(this);
		mediator.setOnNavigationBarEventListener(this);
		viewPager.setOnPageChangeListener(this);
	}

	public void initPage(FavArticles favArticles, int position) {
		// selectedPage is set before the pager moves, so the title logic already targets this
		// position; setCurrentItem without smooth scrolling jumps straight to it.
		selectedPage = position;
		cafeLayoutManager.setPageView(this);
		cafeLayoutManager.initNavigationBar(articleType, "");
		adapter2.setFavArticles(favArticles);
		articlePageList.add(favArticles, position);
		adapter2.update(articlePageList.toList(), null);
		viewPager.setCurrentItem(position, false);
	}

	public void initPage(String grpCode, String fldId, String dataId) {
		cafeLayoutManager.setPageView(this);
		cafeLayoutManager.initNavigationBar(articleType, "");
		ArticlePage articlePage = new ArticlePage(grpCode, fldId, dataId);
		// Memo-type articles are opened in mode "C"; other types keep the page's default mode.
		if(articleType.isMemoType()) {
		    articlePage.setMode("C");
		}
		articlePage.setPreLoad(true);
		articlePageList.add(articlePage);
		adapter2.update(articlePageList.toList(), null);
	}

	public void initPage(Article article) {
	    cafeLayoutManager.setPageView(this);
	    cafeLayoutManager.initNavigationBar(articleType, article.getMode());
		ArticlePage articlePage = ArticlePage.createArticlePage(article);
		articlePageList.add(articlePage);
		adapter2.update(articlePageList.toList(), null);
	}

	/**
	 * Replaces the stored article and refreshes the adapter, but updatePage changes the title only
	 * if this article's position is the visible one.
	 */
	public void updateArticle(Article article) {
		articlePageList.update(article);
		adapter2.update(articlePageList.toList(), article);
		updatePage(adapter2.getPosition(article));

        cafeLayoutManager.setNavigationBarTitle(articleType, article);
	}

	public void updateErrorArticle(Article article) {
		cafeLayoutManager.setErrorNavigationBarTitle(articleType, article);
	}

	public void updatePage(int position) {
		// Ignores updates for pages that are not on screen; for example, page 3 finishing loading
		// while page 2 is shown leaves the title untouched.
		if (!(viewPager.getCurrentItem() == position)) {
			return;
		}
		Article article = adapter2.getArticle(position);
		setPageTitle(position, article);
	}

	private void setPageTitle(int position, Article article) {
		// The board name is shown only for an article with cafe info, at the selected position, on
		// a board-title type. It is skipped when the title already matches, which avoids a
		// redundant bar update.
		if (isCorrectArticle(article) && position == selectedPage) {
			if (isVariableTitleBoard(article)) {
				String currentTitle = cafeLayout.getNavigationBarTitle();
				if (!currentTitle.equals(article.getBoard().getName())) {
					cafeLayoutManager.setNavigationBarTitle(article.getBoard().getName(), true);
				}
			}
		}
	}

	public boolean isVariableTitleBoard(Article article) {
		// True only when the type uses board titles and the article's mode is neither the recent
		// nor the favourite listing.
		return articleType.useBoardTitle()
		        && !BoardTypeUtils.isRecent(article.getMode())
		        && !BoardTypeUtils.isFavor(article.getMode());
	}
	
	private boolean isCorrectArticle(Article article) {
		return article != null && article.getCafeInfo() != null;
	}

	public void updateComments(Comments comments) {
		if (comments != null) {
			adapter2.update(comments);
		}
	}

	public void goPage(int position) {
		// position is an offset from the current page, e.g. -1 for previous and +1 for next;
		// ViewPager clamps a target outside the adapter's range.
		viewPager.setCurrentItem(viewPager.getCurrentItem() + position, true);
		hideWriteCommentForm();
	}

	public Article getCurrentArticle() {
		return adapter2.getArticle(viewPager.getCurrentItem());
	}
	
	/**
	 * Notifies rootMediator of each neighbour page that exists, then of the selected page; for
	 * position 0 only the next page is reported. Without rootMediator only the page mediator is
	 * notified.
	 */
	private void onArticlePageSelected(int position) {
		Article article = adapter2.getArticle(position);
        mediator.onPageSelected(position, article);
		if (rootMediator == null) {
			return;
		}
		if (position > 0) {
			// Neighbours that exist are reported as unselected, so on the last page only the
			// previous one is sent.
			rootMediator.onPageUnSelected(adapter2.getFldid(position - 1), adapter2.getDataid(position - 1));
		}
		if (position < adapter2.getCount() - 1) {
			rootMediator.onPageUnSelected(adapter2.getFldid(position + 1), adapter2.getDataid(position + 1));
		}
		rootMediator.onPageSelected(adapter2.getFldid(position), adapter2.getDataid(position));
	}

	public ArticlePopUpMenu getPopUpMenu() {
		return popUpMenu;
	}
	
	public void dismissPopUpMenu() {
		popUpMenu.dismiss();
	}

	public boolean isPopUpShowing() {
		return popUpMenu.isShowing();
	}

	public boolean isShowingCommentWriteView() {
		return cafeLayout.getCurrentNavigationBarTemplate() == NavigationBarTemplate.COMMENT_WRITE;
	}

	public void showCommentWriteForm(Article article) {
		// Dereferences rootMediator without a check, so it assumes the host is a CafeActivity.
		rootMediator.onClickCommentWrite(article.getFldid(), article.getDataidToString());
	}

	public void goToTop(Article article) {
		rootMediator.onClickGoToTop(article.getFldid(), article.getDataidToString());
	}

	public void setArticleType(ArticleType articleType) {
		this.articleType = articleType;
		// A new page list replaces the old one, discarding any pages added under the previous
		// type.
		articlePageList = new ArticlePageList(articleType);
	}

	public Article getArticle(int position) {
		return adapter2.getArticle(position);
	}

	public void setSaveArticleStatus(SavedArticle savedArticle) {
		// A match is decided only by comparing the data id of the current article with that of
		// savedArticle.
		boolean isSaved = isSaved(savedArticle);
		if (getCurrentArticle() != null) {
			getCurrentArticle().setIsSavedArticle(isSaved);
		}
	}
	
	boolean isSaved(SavedArticle savedArticle) {
        Article article = getCurrentArticle();
        return article != null
                && article.getDataid() == savedArticle.getDataid();
	}

	public void setBookmarkExistAfterAddBookmark(int bookmarkid, boolean isExistBookmark) {
		if (getCurrentArticle() != null) {
			// Updates the article's bookmark info and the bar icon together; nothing happens when
			// no article is loaded at the current position.
			getCurrentArticle().setBookmarkInfo(bookmarkid, isExistBookmark);
			setBookmarkArticleStatus(isExistBookmark);
		}
	}

    public void setBookmarkArticleStatus(boolean isExistBookmark) {
        cafeLayoutManager.setBookmarkArticleStatus(isExistBookmark);
    }
    
    public void hideTabBar() {
        cafeLayout.hideTabBar();
    }
    
    public void showTabBar() {
        cafeLayout.showTabBar();
    }
    
    public void updateTabBar(Article article) {
        cafeLayoutManager.updateTabBar(articleType, article);
    }
	
	/*
	 * ViewPagerListener Part
	 */
	@Override
	public void onPageScrolled(int position, float positionOffset,int positionOffsetPixels) {
	}
    
	@Override
	public void onPageSelected(int position) {
	    // Must run before selectedPage changes, because hideWriteCommentForm closes the form for
	    // the article at selectedPage, which is still the page being left.
	    hideWriteCommentForm();
		onArticlePageSelected(position);
		selectedPage = position;
		TiaraUtil.click(activity, "CAFE|BOARD_GENERAL", "BOARD_VIEW", "content_area swipe");
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}
	
	/*
	 * NaviationBar ClickListener
	 */
    @Override
    public void onClick(View view) {
        // The executor is chosen from the clicked view, so each navigation button maps to its own
        // action, run against this page view.
        NavigationButtonExecutor executor = NavigationButtonExecutor.newItem(activity, view);
        executor.doAction(this);
        hideWriteCommentForm();
    }

    @Override
    public void onRequestChangeNavigation(NavigationBarTemplate navigationBarTemplate, String title) {
        cafeLayoutManager.setNavigationBar(navigationBarTemplate, title);
    }

    @Override
    public void onRequestRestoreNavigation() {
        cafeLayoutManager.restoreNavigationBar();
    }

	@Override
	public void onRequestShowNavigationBar() {
		cafeLayout.showNavigationBar();
	}

	@Override
	public void onRequestHideNavigationBar() {
		cafeLayout.hideNavigationBar();
	}

	public void hideWriteCommentForm() {
	    // Acts only when a root mediator exists and the bar currently shows the comment-write
	    // template; a page whose article is not loaded yet is skipped.
	    if (rootMediator != null && isShowingCommentWriteView()) {
    	    Article article = adapter2.getArticle(selectedPage);
    	    if(article != null) {
        	    String dataid = article.getDataidToString();
        	    String fldid = article.getFldid();
        	    rootMediator.onRequestHideCommentWrite(fldid, dataid);
    	    }
	    }
	}
	
	public void setTabBarTemplate(TabBarTemplate tabBarTemplate) {
		this.tabBarTemplate = tabBarTemplate;
		cafeLayout.setTabBar(tabBarTemplate);
	}
	
	public void setNavigationBarTemplate(NavigationBarTemplate navigationBarTemplate, boolean saveStatus) {
	    // With saveStatus false the template is shown temporarily, and restoreNavigationBar still
	    // brings back the last saved one.
	    if(saveStatus) {
	        this.navigationBarTemplate = navigationBarTemplate;
	    }
		cafeLayout.setNavigationBar(navigationBarTemplate);
	}

	public void setNavigationBarTitle(String navigationBarTitle, boolean saveStatus) {
		if (saveStatus) {
            this.navigationBarTitle = navigationBarTitle;
        }
        cafeLayout.setNavigationBarTitle(navigationBarTitle);
	}

	public boolean isSelectedTabBar() {
		return cafeLayoutManager.isBookmarkSelected();
	}

	public void destroy() {
	    if(adapter2 != null) {
            adapter2.clear();
	    }
		
	}
	
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void setLayerType(int type) {
        if(VersionHelper.isAboveKitKat()) {
            viewPager.setLayerType(type, null);
        }
    }

	public void setViewPageScroll(Boolean isVisible) {
		viewPager.setEnablePager(isVisible);
	}
	
	/**
	 * Reapplies the template and title last saved with saveStatus true.
	 */
	public void restoreNavigationBar() {
	    cafeLayout.setNavigationBar(navigationBarTemplate);
	    cafeLayout.setNavigationBarTitle(navigationBarTitle);
	}

	public void onRequestRefreshItem() {
	    if(rootMediator != null) {
    	    // Unlike hideWriteCommentForm, there is no null check here, so the article at
    	    // selectedPage must already be loaded.
    	    Article article = adapter2.getArticle(selectedPage);
    	    String dataid = article.getDataidToString();
    	    String fldid = article.getFldid();
    	    rootMediator.onRequestRefresh(fldid, dataid);
	    }
	}

    public int getCurrentPage() {
        return viewPager.getCurrentItem();
    }

    public void setArticleSaveStatus(Boolean isSaved) {
        // Updates the current article's saved flag and switches the popup save item's label: the
        // first text is used when isSaved is true, the second otherwise.
        getCurrentArticle().setIsSavedArticle(isSaved);
        setMoreMenuItemTitle(R.id.popup_menu_article_button_save_article, isSaved ? "보관하기 취소" : "보관하기");
    }

    private void setMoreMenuItemTitle(int popup_menu_article_button_save_article, String name) {
        popUpMenu.setMoreMenuItemTitle(popup_menu_article_button_save_article,name);
    }
    
    
}
