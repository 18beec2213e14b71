/*
 * Ties an article view's visibility to the hosting fragment's chrome. Showing the view hides the
 * bottom tab bar and calls the fragment's accessor that goes back to the previous orientation.
 * Hiding the view brings the tab bar back and switches the fragment to full-user orientation.
 */
package unnamed;

import net.daum.android.cafe.activity.articleview.article.ArticleViewFragment;

public final class ArticleViewOrientationListener implements ArticleViewVisibilityListener2 {
   public final ArticleViewFragment fragment;

   public ArticleViewOrientationListener(ArticleViewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onHide() {
      ArticleViewFragment articleViewFragment = this.fragment;
      articleViewFragment.getViewModel2().setBottomTabBarVisible(true);
      ArticleViewFragment._access$setOrientationFullUser(articleViewFragment);
   }

   @Override
   public void onShow() {
      ArticleViewFragment articleViewFragment = this.fragment;
      articleViewFragment.getViewModel2().setBottomTabBarVisible(false);
      ArticleViewFragment._access$setOrientationToPrev(articleViewFragment);
   }
}
