/*
 * Connects the board screen's widgets to its BoardFragment. Taps on the navigation bar, tab bar
 * and error layout become fragment or activity calls, and loaded data is pushed into the header
 * and list. BoardView_ fills the widget and fragment fields before doAfterViews runs. initialize
 * must then run before any data arrives, because it picks the header and list implementations by
 * board type and onUpdateData uses both. Pull-down refresh and load-more requests are forwarded to
 * the fragment.
 */
package net.daum.android.cafe.activity.cafe.board.view;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.board.BoardFragment;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.GuideManager;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.view.listener.OnUpdateDataListener;
import net.daum.android.cafe.view.listener.OnUpdateMoreDataListener;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.TabBarTemplate;
import net.daum.android.cafe.widget.errorlayout.ErrorLayout;
import net.daum.android.cafe.widget.errorlayout.ErrorLayoutType;
import net.daum.android.cafe.widget.list.MoreListListener;
import net.daum.android.cafe.widget.list.MoreListView;
import net.daum.android.cafe.widget.list.PullDownRefreshListener;
import net.daum.android.cafe.widget.list.PullDownRefreshWrapper;

public class BoardView implements OnUpdateDataListener<Articles>, OnUpdateMoreDataListener<List<Article>>, PullDownRefreshListener, MoreListListener {

    CafeLayout cafeLayout;
    ErrorLayout errorLayout;
    PullDownRefreshWrapper refreshWrapper;
    MoreListView listView;

    CafeActivity activity;
    BoardFragment fragment;

    private BoardListView boardListView;
    private BoardHeaderView boardHeaderView;

    GuideManager guideManager;

    /**
     * Must run after the widget fields are set, since each step registers a listener on one of
     * them.
     */
    void doAfterViews() {
        initNavigationBar();
        initTabBar();
        initErrorLayout();
    }

    private void initNavigationBar() {
        cafeLayout.setOnClickNavigationBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.navigation_button_back:
                        activity.onBackPressed();
                        break;
                    case R.id.navigation_button_menu:
                        fragment.onRequestOpenMenu();
                        break;
                }
            }
        });
    }

    private void initTabBar() {
        cafeLayout.setOnClickTabBarButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tab_bar_button_write:
                        fragment.startWriteActivity();
                        break;
                    case R.id.tab_bar_button_sign_up:
                        fragment.startJoinActivity();
                        break;
                    case R.id.tab_bar_button_search:
                        // If the header holds a headcont filter, search starts with that filter;
                        // otherwise it starts unfiltered.
                        if (CafeStringUtil.isNotEmpty(boardHeaderView.getHeadcont())) {
                            fragment.onRequestGoSearch(boardHeaderView.getHeadcont());
                        } else {
                            fragment.onRequestGoSearch();
                        }
                        break;
                    case R.id.tab_bar_button_go_to_top:
                        // Selecting position 0 jumps the list to its top.
                        listView.setSelection(0);
                        break;
                }
            }
        });
    }

    private void initErrorLayout() {
        errorLayout.setOnButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.error_layout_button_back:
                        activity.onBackPressed();
                        break;
                    case R.id.error_layout_button_retry:
                        fragment.onRequestRetry();
                        break;
                }
            }
        });
    }

    public void initialize(Board board, String currentHeadCont, String headContSortOption) {
        if (CafeStringUtil.isNotEmpty(board.getName())) {
            // The board name is parsed as HTML and turned back into plain text, so entities in the
            // name show as characters in the title.
            cafeLayout.setNavigationBarTitle(Html.fromHtml(board.getName()).toString());
        }
        // Album and memo boards get their own header and list, and every other board gets the
        // general ones. Only the general list is given the board. onUpdateData later casts the
        // list to GeneralBoardListView for boards that are neither album nor memo, so the two
        // choices must stay in line.
        if (board.isAlbumBoard()) {
            boardHeaderView = AlbumBoardHeaderView_.build(activity);
            boardListView = new AlbumBoardListView(activity, fragment, boardHeaderView, listView);
        } else if (board.isMemoBoard()) {
            boardHeaderView = MemoBoardHeaderView_.build(activity);
            boardListView = new MemoBoardListView(activity, fragment, boardHeaderView, listView);
        } else {
            boardHeaderView = GeneralBoardHeaderView_.build(activity);
            boardListView = new GeneralBoardListView(activity, fragment, boardHeaderView, listView);
            ((GeneralBoardListView) boardListView).setBoard(board);
        }
        boardHeaderView.setHeadcont(currentHeadCont, headContSortOption);

        refreshWrapper.setPullDownRefreshListListener(this);
        listView.setMoreListListener(this);
        // Index 0 places the header before the cafe layout's other children.
        cafeLayout.addView((View) boardHeaderView, 0);
    }

    public void showErrorLayout(ErrorLayoutType type) {
        refreshWrapper.setVisibility(View.GONE);
        errorLayout.show(type);
    }

    public void hideErrorLayout() {
        refreshWrapper.setVisibility(View.VISIBLE);
        errorLayout.hide();
    }

    public void hideTabbar() {
        cafeLayout.hideTabBar();
    }

    public void showTabbar() {
        cafeLayout.showTabBar();
    }

    public void scrollToTop() {
        listView.setSelection(0);
    }

    @Override
    public void onUpdateData(Articles data) {
        // Null data, or an empty article list, shows the empty-board error instead of the list.
        // Null data then returns before the tab bar is touched. An empty but non-null page still
        // updates the tab bar and the margin.
        if (data == null || data.getArticle().size() <= 0) {
            showErrorLayout(ErrorLayoutType.EMPTY_BOARD);
        } else {
            hideErrorLayout();
            boardHeaderView.onUpdateData(data);
            boardListView.onUpdateData(data.getArticle());
        }
        if (data == null) {
            return;
        }
        // Missing member info counts as a guest. Only members get the member tab bar, where the
        // write button is enabled by data.canWrite().
        if (data.getMember() == null || data.getMember().isGuest()) {
            cafeLayout.setTabBar(TabBarTemplate.CAFE_HOME_FOR_GUEST);
        } else {
            cafeLayout.setTabBar(TabBarTemplate.CAFE_HOME_FOR_MEMBER);
            cafeLayout.getTabBarMenu(R.id.tab_bar_button_write_wrapper).setEnabled(data.canWrite());
        }

        if (!data.getBoard().isAlbumBoard() && !data.getBoard().isMemoBoard()) {
            ((GeneralBoardListView) boardListView).setBoard(data.getBoard());
        }

        // When the header has headcont entries, the error layout is pushed down by 43.33dp
        // converted to pixels, plus one pixel.
        if (boardHeaderView.hasHeadConts()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) errorLayout.getLayoutParams();
            params.topMargin = UIUtil.dp2px(43.33f) + 1;
        }
    }

    @Override
    public void onUpdateMoreData(List<Article> data) {
        boardListView.onUpdateMoreData(data);
    }

    @Override
    public void refresh() {
        fragment.onRequestRefresh();
    }

    @Override
    public boolean hasMoreList(int listSize) {
        // listSize is ignored; the fragment alone decides whether another page exists.
        return fragment.hasMore();
    }

    @Override
    public void more() {
        fragment.onRequestMore();
    }

    @Override
    public String getMoreDefaultMessage() {
        return "";
    }

    public void endLoading() {
        refreshWrapper.endLoading();
        listView.endLoading();
    }

    /**
     * Stops the pull-down spinner and shows the list's own error view. Unlike showErrorLayout,
     * this leaves the list visible.
     */
    public void attachErrorView() {
        refreshWrapper.endLoading();
        listView.showErrorView();
    }
}
