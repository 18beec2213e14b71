package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.search.SearchBar;

/**
 * Listener on a search animation. When the animation starts it makes the search bar invisible, and
 * when it ends it clears flag f on the search view.
 */
public final class SearchBarAnimatorListener extends AnimatorListenerAdapter {
   public final com.google.android.material.search.c searchView;
   public final SearchBar searchBar;

   public SearchBarAnimatorListener(com.google.android.material.search.c searchView, SearchBar searchBar) {
      this.searchView = searchView;
      this.searchBar = searchBar;
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      this.searchView.f = false;
   }

   @Override
   public void onAnimationStart(Animator animator) {
      // Visibility 4 is View.INVISIBLE, so the bar still takes up its layout space while it is
      // hidden.
      this.searchBar.setVisibility(4);
   }
}
