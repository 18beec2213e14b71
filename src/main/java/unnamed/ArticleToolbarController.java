/*
 * Drives an article screen's navigation bar through the given layout and keeps the shown title and
 * the bookmark state in fields. Every bookmark method looks the bookmark button up again on the
 * layout's navigation bar. Each one does nothing when the bar or the button is absent. The stored
 * title lets showNavigationBar put the text back after the bar was hidden. For that to work,
 * setNavigationBarWithSaveState or saveTempalteData must run first; until then the title is empty.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.widget.cafelayout.CafeLayout;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationBar;
import net.daum.android.cafe.widget.cafelayout.navigationbar.NavigationButtonType;

public final class ArticleToolbarController {
    public static final int $stable = 8;

    public final CafeLayout layout;
    /**
     * Only setBookmarkArticleStatus changes this, and only when the button was found, so it keeps
     * its old value if the bar had no bookmark button.
     */
    public boolean bookmarked;

    public String title = "";

    public ArticleToolbarController(CafeLayout layout) {
        this.layout = layout;
    }

    /**
     * Leaves everything untouched when there is no navigation bar or no bookmark button.
     */
    public final void enableBookmarkBtn(boolean enabled) {
        NavigationButtonType navigationButtonType = NavigationButtonType.BOOKMARK;
        NavigationBar navigationBar = this.layout.getNavigationBar();
        View viewFindButtonByType = navigationBar != null ? navigationBar.findButtonByType(navigationButtonType) : null;
        if (viewFindButtonByType == null) {
            viewFindButtonByType = null;
        }
        if (viewFindButtonByType != null) {
            viewFindButtonByType.setEnabled(enabled);
        }
    }

    public final boolean isBookmarked() {
        return this.bookmarked;
    }

    /**
     * Picks the title the same way as setNavigationBarWithSaveState: the board name for memo
     * articles and the view title otherwise. It does not touch the bar.
     */
    public final void saveTempalteData(Article article) {
        this.title = article.isMemo() ? article.getBoardName() : article.getViewTitle();
    }

    /**
     * The field and the button's selected state change together, so isBookmarked reports what the
     * button shows.
     */
    public final void setBookmarkArticleStatus(boolean bookmarked) {
        NavigationButtonType navigationButtonType = NavigationButtonType.BOOKMARK;
        NavigationBar navigationBar = this.layout.getNavigationBar();
        View viewFindButtonByType = navigationBar != null ? navigationBar.findButtonByType(navigationButtonType) : null;
        if (viewFindButtonByType == null) {
            viewFindButtonByType = null;
        }
        if (viewFindButtonByType != null) {
            this.bookmarked = bookmarked;
            viewFindButtonByType.setSelected(bookmarked);
        }
    }

    public final void setNavigationBarTitle(String title) {
        this.layout.setNavigationBarTitle(title);
    }

    /**
     * Sets the bar title and the stored title together, then hides the bookmark button for memo
     * articles. INVISIBLE keeps the button's space, so the other bar items do not shift.
     */
    public final void setNavigationBarWithSaveState(Article article) {
        String viewTitle = article.isMemo() ? article.getBoardName() : article.getViewTitle();
        int iHashCode = viewTitle.hashCode();
        CafeLayout cafeLayout = this.layout;
        switch (iHashCode) {
            case 50499400:
                if (viewTitle.equals("")) {
                    viewTitle = cafeLayout.getContext().getResources().getString(R.string.popular_posts);
                    break;
                }
                break;
            case 50612028:
                if (viewTitle.equals("")) {
                    viewTitle = cafeLayout.getContext().getResources().getString(R.string.gallery);
                    break;
                }
                break;
            case 52112764:
                if (viewTitle.equals("")) {
                    viewTitle = cafeLayout.getContext().getResources().getString(R.string.NavigationBar_string_title_recent_article);
                    break;
                }
                break;
        }
        // This stored value is what showNavigationBar applies again later.
        this.title = viewTitle;
        setNavigationBarTitle(viewTitle);
        NavigationButtonType navigationButtonType = NavigationButtonType.BOOKMARK;
        NavigationBar navigationBar = cafeLayout.getNavigationBar();
        View viewFindButtonByType = navigationBar != null ? navigationBar.findButtonByType(navigationButtonType) : null;
        if (viewFindButtonByType == null) {
            viewFindButtonByType = null;
        }
        if (viewFindButtonByType != null) {
            viewFindButtonByType.setVisibility(article.isMemo() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void setOnClickNavigationBarButtonListener(NavigationButtonListener navigationButtonListener) {
        this.layout.setOnClickNavigationBarMenuListener(navigationButtonListener);
    }

    public final void hideNavigationBar() {
        this.layout.hideNavigationBar();
    }

    public final void hideNavigationBarWhenEmptyTitle() {
        this.layout.hideNavigationBarWhenEmptyTitle();
    }

    /**
     * The stored title is applied right after showing, so the bar displays the last title this
     * controller saved.
     */
    public final void showNavigationBar() {
        this.layout.showNavigationBar();
        this.layout.setNavigationBarTitle(this.title);
    }
}
