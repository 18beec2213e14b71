/*
 * Implements the finder view on top of a NewCafeLayout. The first showBar builds a FinderLayout in
 * the collapsing toolbar and a MoveBarLayout in the tab bar wrapper. Later calls reuse both
 * layouts. Clicks from both layouts go through one shared listener that calls the presenter, so
 * setPresenter must run before showBar or any click. Each user action is also reported through
 * TiaraUtil under the current section label.
 */
package net.daum.android.cafe.activity.comment.commentfind;

import android.content.Context;
import android.view.View;

import net.daum.android.cafe.R;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.cafelayout.NewCafeLayout;

public class CommentFindView implements CommentFindContract.View {

    private final NewCafeLayout cafeLayout;
    private final Context context;
    private FinderLayout finderLayout;
    private MoveBarLayout moveBarLayout;
    private boolean isShow;
    private CommentFindContract.Presenter presenter;
    /**
     * Section label for click reports until setTiaraSection replaces it.
     */
    private String tiaraSection = "CAFE|BOARD_GENERAL";

    public CommentFindView(NewCafeLayout cafeLayout) {
        this.cafeLayout = cafeLayout;
        this.context = cafeLayout.getContext();
    }

    @Override
    public void setPresenter(CommentFindContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTiaraSection(String tiaraSection) {
        this.tiaraSection = tiaraSection;
    }

    /**
     * The move bar is created hidden, because MoveBarLayout starts as GONE, so a reopened bar does
     * not show stale navigation until a search reveals it. The presenter calls come last, once
     * both layouts exist.
     */
    @Override
    public void showBar() {
        if (finderLayout != null) {
            finderLayout.setVisibility(View.VISIBLE);
        } else {
            createFinderLayout();
        }

        if (moveBarLayout == null) {
            createBottomLayout();
        }
        isShow = true;

        presenter.requestFocusToEditBoxWhenNoSearchResult();
        presenter.setHighlightForPreviousSearchQuery();
    }

    private void createFinderLayout() {
        finderLayout = new FinderLayout(cafeLayout.getContext(), clickListener);
        cafeLayout.addViewToCollapsingToolbar(finderLayout);
    }

    private void createBottomLayout() {
        moveBarLayout = new MoveBarLayout(cafeLayout.getContext(), clickListener);
        cafeLayout.addViewToTabbarWrapper(moveBarLayout);

    }

    /**
     * The layouts stay attached and only change visibility, so the next showBar reuses them with
     * their text and check state.
     */
    @Override
    public void hideBar() {
        if (finderLayout != null) {
            finderLayout.setVisibility(View.GONE);
        }
        displayMoveBar(false);
        isShow = false;
    }

    @Override
    public void displayMoveBar(boolean display) {
        // The tab bar is shown or hidden together with the move bar. If the move bar was never
        // created, neither changes.
        if (display) {
            if (moveBarLayout != null) {
                moveBarLayout.setVisibility(View.VISIBLE);
                cafeLayout.showTabBar();
            }
        } else {
            if (moveBarLayout != null) {
                moveBarLayout.setVisibility(View.GONE);
                cafeLayout.hideTabBar();
            }
        }
    }

    /**
     * The bar is hidden synchronously before the runnable runs, so the callback already sees
     * isShowing() as false.
     */
    @Override
    public void hideBarAfter(Runnable runnable) {
        hideBar();
        runnable.run();
    }

    /**
     * Needs showBar to have created finderLayout first. Before that the field is null.
     */
    @Override
    public void requestFocusToEditBox() {
        finderLayout.requestFocusSearchEdit();
    }

    /**
     * Needs moveBarLayout, which only exists after showBar.
     */
    @Override
    public void updateIndexView(int currentIndex, int total) {
        moveBarLayout.updateIndexView(currentIndex, total);
    }

    @Override
    public void foldKeyboard() {
        finderLayout.hideKeyboard();
    }

    @Override
    public boolean isShowing() {
        return isShow;
    }

    @Override
    public void showToast(int resourceId) {
        ToastUtil.showToast(context, resourceId);
    }

    @Override
    public void showToast(String text) {
        ToastUtil.showToast(context, text);
    }

    /**
     * A single listener serves both layouts and dispatches on the clicked view's id. Ids it does
     * not handle fall to the default case and are ignored.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_clear_edittext:
                    finderLayout.requestFocusSearchEdit();
                    clearEditTextLogToTiara();
                    break;

                // The check is toggled first, and then the new state decides what happens. For
                // example, unchecking mine with an empty query leaves nothing to search, so the
                // result views are reset and no request is made.
                case R.id.comment_find_check_mine:
                    finderLayout.toggleMyComment();
                    if (finderLayout.needRequest()) {
                        requestSearch();
                    } else {
                        presenter.resetSearchViews();
                    }
                    break;

                case R.id.comment_find_image_search:
                    requestSearch();
                    showFloatBarLogToTiara();
                    break;

                case R.id.comment_move_button_prev:
                    presenter.findPrev();
                    jumpLogToTiara(true);
                    break;

                case R.id.comment_move_button_next:
                    presenter.findNext();
                    jumpLogToTiara(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Reads the trimmed query and the mine flag, and logs the search type before the request. The
     * callback given to the presenter hides the keyboard and shows the move bar.
     */
    private void requestSearch() {
        String query = finderLayout.getQuery();
        boolean checkedMine = finderLayout.isMine();
        searchTypeLogToTiara(CafeStringUtil.isNotEmpty(query), checkedMine);
        presenter.requestSearch(query, checkedMine, () -> {
            finderLayout.hideKeyboard();
            displayMoveBar(true);
        });
    }

    private void clearEditTextLogToTiara() {
        TiaraUtil.click(context, tiaraSection, "COMMENT_LIST", "search_mode all_delete");
    }

    private void showFloatBarLogToTiara() {
        TiaraUtil.click(context, tiaraSection, "COMMENT_LIST", "search_mode search_btn");
    }

    /**
     * isUp is true for the previous button and false for the next button.
     */
    private void jumpLogToTiara(boolean isUp) {
        TiaraUtil.click(context, tiaraSection, "COMMENT_LIST", "search_mode " + (isUp ? "jumpup_btn" : "jumpdown_btn"));
    }

    /**
     * Logs one of three labels. An empty query with mine unchecked logs nothing.
     */
    private void searchTypeLogToTiara(boolean query, boolean mine) {
        if (query && mine) {
            TiaraUtil.click(context, tiaraSection, "COMMENT_LIST", "search_mode my_keyword");
        } else if (query) {
            TiaraUtil.click(context, tiaraSection, "COMMENT_LIST", "search_mode keyword");
        } else if (mine) {
            TiaraUtil.click(context, tiaraSection, "COMMENT_LIST", "search_mode my_comment");
        }

    }
}
