/*
 * Hosts the two-tab content search screen, with an article page at index 0 and a comment page at
 * index 1, kept in step with the tab bar. Each page's result view is found in the pager by a tag
 * built from its index. Most calls forward to that view, either the one now shown or the one named
 * by a search_type. The current query and board state are remembered so that switching tabs can
 * skip a new search when the page already shows results for them. A header and sort choice can be
 * held until the next board-article page setup and applied once.
 */
package net.daum.android.cafe.activity.cafe.search.content;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.search.SearchContentsBridge;
import net.daum.android.cafe.activity.cafe.search.SearchContentsClickCode;
import net.daum.android.cafe.activity.cafe.search.SelectedBoardState;
import net.daum.android.cafe.activity.cafe.search.content.list.SearchResultView;
import net.daum.android.cafe.activity.cafe.search.content.list.SearchType;
import net.daum.android.cafe.activity.cafe.search.content.list.SearchTypePagerAdapter;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.advertisement.Advertisement;
import net.daum.android.cafe.model.search.SearchArticleEntity;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.ProgressLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import unnamed.FullArticleView;
import unnamed.SearchResultView2;

public class SearchContentsViewImpl implements SearchResultView2 {

    /**
     * These values double as pager positions and tag suffixes, matching the order in which the
     * tabs are added.
     */
    static final int PAGE_ARTICLE = 0;
    public static final int PAGE_COMMENT = 1;

    /**
     * Starts at the all-board state and an empty query; both are compared by hasResult when a tab
     * is selected.
     */
    private SelectedBoardState currentBoardState = SelectedBoardState.AllBoard.INSTANCE;
    private String currentQuery = "";

    private final TabLayout tabLayout;
    private final ViewPager viewpager;
    private final View resultLayout;
    private final ProgressLayout progressLayout;
    private final ErrorLayout errorLayout;
    private final SearchContentsClickCode searchContentsClickCode;

    /**
     * Pending header and sort choice, cleared once setHeadContOnce applies them.
     */
    private String selectedHeadCont;
    private String selectedSortOption;
    private final SearchContentsBridge bridge;

    private FullArticleView presenter;


    public SearchContentsViewImpl(View fragmentView, SearchContentsBridge bridge) {
        this.bridge = bridge;

        searchContentsClickCode = new SearchContentsClickCode(fragmentView.getContext());

        errorLayout = (ErrorLayout) fragmentView.findViewById(R.id.fragment_search_layout_error);
        // The presenter must be set through setPresenter before the retry button or a page change
        // can fire, since both call it directly.
        errorLayout.setOnButtonClickListener(v -> presenter.requestInnerSearch());

        resultLayout = fragmentView.findViewById(R.id.fragment_search_layout_result);

        progressLayout = (ProgressLayout) fragmentView.findViewById(R.id.fragment_search_progress);

        tabLayout = (TabLayout) fragmentView.findViewById(R.id.fragment_search_tablayout_search_type);
        // Tabs are added in page order, article then comment, so the tab index and the page index
        // agree.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.SearchContent_tab_search_article));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.SearchContent_tab_search_comment));

        viewpager = (ViewPager) fragmentView.findViewById(R.id.fragment_search_viewpager_result);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Records a tab click event for the selected position: article for 0 and comment
                // for any other position.
                if (position == 0) {
                    searchContentsClickCode.clickArticleTab();
                } else {
                    searchContentsClickCode.clickCommentTab();
                }

                // A page that already shows results for the current query and board state keeps
                // them; otherwise it is reset to defaults and searched again.
                if (hasResultInCurrentView())
                    return;

                presenter.initDefaultParams();
                presenter.requestInnerSearch();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // These two listeners keep the pager and the tab bar on the same index in both directions.
        viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.setAdapter(new SearchTypePagerAdapter(bridge));
    }


    /**
     * False when the current page's view cannot be found in the pager.
     */
    private boolean hasResultInCurrentView() {
        unnamed.SearchResultView searchResultView = currentSearchResultView();
        if (searchResultView != null) {
            return searchResultView.hasResult(currentQuery, currentBoardState);
        }
        return false;
    }

    @Override
    public void setPresenter(FullArticleView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSearchResultLayout(boolean show) {
        resultLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateResultViewBottomPadding(int paddingBottom) {
        unnamed.SearchResultView searchResultView = currentSearchResultView();
        if (searchResultView != null) {
            searchResultView.resultEmptyViewBottomPadding(paddingBottom);
        }
    }

    @Override
    public boolean isSearchTabArticle() {
        return viewpager.getCurrentItem() == 0;
    }

    /**
     * Returns null while the current page's view is not found, which callers must handle.
     */
    @Override
    public SearchArticleEntity getSearchArticleEntity() {
        unnamed.SearchResultView searchResultView = currentSearchResultView();
        if (searchResultView != null) {
            return searchResultView.getSearchArticleEntity();
        }
        return null;
    }


    @Override
    public void initDefaultParams(SelectedBoardState currentBoardState) {
        // The board state is kept even when no page view is found, so hasResult later compares
        // against it.
        this.currentBoardState = currentBoardState;
        unnamed.SearchResultView searchResultView = currentSearchResultView();
        if (searchResultView != null) {
            SearchType searchType = getSearchType(currentBoardState, viewpager.getCurrentItem());
            // Any pending header choice is handed over before the defaults for this search type
            // are applied.
            setHeadContOnce(searchResultView, searchType);
            searchResultView.setDefaultParamsWith(searchType, currentBoardState);
        }
    }

    private void setHeadContOnce(unnamed.SearchResultView searchResultView, SearchType searchType) {
        // Applies only on a board-article page; on other pages the choice stays pending until such
        // a page is set up, and clearing it afterwards makes it apply once.
        if (CafeStringUtil.isNotEmpty(selectedHeadCont) && searchType.isBoardArticle()) {
            searchResultView.setHeadContOnce(searchType, selectedHeadCont, selectedSortOption);
            selectedHeadCont = null;
            selectedSortOption = null;
        }
    }

    @Override
    public void updateData(Articles articles, String query, int search_type) {
        // Stores the query even if the target page is missing, so tab switches compare against the
        // latest searched query.
        this.currentQuery = query;
        unnamed.SearchResultView searchResultView = getSearchResultViewFromIndexTag(search_type);
        if (searchResultView != null) {
            searchResultView.updateData(articles, query);
        }
    }


    @Override
    public void updateMoreData(Articles articles, int search_type) {
        unnamed.SearchResultView searchResultView = getSearchResultViewFromIndexTag(search_type);
        if (searchResultView != null) {
            searchResultView.updateMoreData(articles);
        }
    }

    @Override
    public void displayErrorLayout(boolean showing) {
        // The bridge is told about the error state as well as the local error layout.
        bridge.displayErrorLayout(showing);
        if (showing)
            errorLayout.show(ErrorLayoutType.SEARCH_CONTENT_BAD_NETWORK);
        else errorLayout.hide();
    }

    @Override
    public void displayProgress(boolean showing) {
        if (showing)
            progressLayout.show();
        else progressLayout.hide();
    }

    @Override
    public void showEmptyResultLayout(String query, int search_type) {
        unnamed.SearchResultView searchResultView = getSearchResultViewFromIndexTag(search_type);
        if (searchResultView != null) {
            searchResultView.showEmptyResultLayout(query);
        }
    }


    @Override
    public void setMoreItemRetryMode() {
        unnamed.SearchResultView searchResultView = currentSearchResultView();
        if (searchResultView != null) {
            searchResultView.setMoreItemRetryMode();
        }
    }

    @Override
    public void setCurrentQuery(String query) {
        this.currentQuery = query;
    }

    /** The advertisement found for the query goes to the tab of its results. */
    @Override
    public void updateAdvertisementView(Advertisement advertisement, int search_type) {
        unnamed.SearchResultView searchResultView = getSearchResultViewFromIndexTag(search_type);
        if (searchResultView != null) {
            searchResultView.updateAdvertisementData(advertisement);
        }
    }

    @Override
    public void setSelectedHeadCont(String headCont, String sortOption) {
        this.selectedHeadCont = headCont;
        this.selectedSortOption = sortOption;
    }

    @Override
    public void updateBottomPadding() {
        bridge.updateResultViewBottomPadding();
    }


    /**
     * Maps the board kind and the page to a type; for example, a memo board on page 1 gives
     * MEMO_COMMENT, and an ordinary board on page 0 gives BOARD_ARTICLE.
     */
    private SearchType getSearchType(SelectedBoardState currentBoardState, int currentItem) {
        if (currentBoardState.isMemoBoard()) {
            return currentItem == PAGE_ARTICLE ? SearchType.MEMO_ARTICLE : SearchType.MEMO_COMMENT;
        }
        return currentItem == PAGE_ARTICLE ? SearchType.BOARD_ARTICLE : SearchType.BOARD_COMMENT;
    }

    private unnamed.SearchResultView currentSearchResultView() {
        return getSearchResultViewFromIndexTag(viewpager.getCurrentItem());
    }

    /**
     * Looks up the page view tagged with TAG followed by the index, for example TAG + 1 for
     * comments; findViewWithTag yields null when no such view is attached.
     */
    private unnamed.SearchResultView getSearchResultViewFromIndexTag(int indexTag) {
        return (unnamed.SearchResultView) viewpager.findViewWithTag(SearchResultView.TAG + indexTag);
    }

}
