/*
 * Turns a view-mode update into a night-mode toggle: each updateViewMode call takes the stored
 * fragment's getViewModel2() result and calls toggleNightMode on it.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;

public final class NightModeToggle extends ViewModeUpdater {
    public final ArticleViewFragment fragment;

    public NightModeToggle(ArticleViewFragment articleViewFragment) {
        this.fragment = articleViewFragment;
    }

    @Override // unnamed.ViewModeUpdater
    public void updateViewMode() {
        this.fragment.getViewModel2().toggleNightMode();
    }
}
