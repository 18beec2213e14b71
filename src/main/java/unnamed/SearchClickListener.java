/*
 * On a click, closes the search overlay of a SearchActivity. It hides the dimmed area, hides the
 * keyboard, hides the recent-query bar, clears focus from the search bar and then makes the dimmed
 * area unclickable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import net.daum.android.cafe.activity.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
   public final SearchActivity activity;

   public SearchClickListener(SearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      SearchActivity.Companion companion = SearchActivity.Companion;
      // Before each use the activity's binding is read again. If it is null, an
      // UninitializedPropertyAccessException naming binding is thrown, so no later step runs.
      ActivitySearchBinding current = this.activity.binding;
      ActivitySearchBinding binding;
      if (current != null) {
         binding = current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.viewDimmedArea.setVisibility(View.GONE);
      current = this.activity.binding;
      if (current != null) {
         binding = current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.viewSearchBar.hideKeyboard();
      this.activity.setRecentQueryBarVisibility(false);
      current = this.activity.binding;
      if (current != null) {
         binding = current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      binding.viewSearchBar.lostFocus();
      current = this.activity.binding;
      if (current != null) {
         binding = current;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // Runs last, after focus and visibility are settled, so the hidden dimmed area no longer
      // takes clicks.
      binding.viewDimmedArea.setClickable(false);
   }
}
