/*
 * Forwards visibility changes to the article view fragment: showing it restores the fragment's
 * previous orientation, and hiding it switches the fragment to full-user orientation.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.common.CafeArticleViewFragment;

public final class ArticleViewVisibilityListener implements ArticleViewVisibilityListener2 {
    public final CafeArticleViewFragment fragment;

    public ArticleViewVisibilityListener(CafeArticleViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        this.fragment.restorePreviousOrientation();
    }

    @Override
    public void onHide() {
        this.fragment.setOrientationFullUser();
    }
}
