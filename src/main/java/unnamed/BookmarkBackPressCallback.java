/*
 * Back-press handler tied to a BookmarkFragment; once enabled, it turns a back press into a
 * list-mode change on the fragment's view model.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import net.daum.android.cafe.activity.myfeed.bookmark.BookmarkFragment;

public final class BookmarkBackPressCallback extends OnBackPressedCallback {
   public final BookmarkFragment fragment;

   public BookmarkBackPressCallback(BookmarkFragment fragment) {
      // Starts disabled, so back presses pass through until other code enables this callback.
      super(false);
      this.fragment = fragment;
   }

   @Override
   public void handleOnBackPressed() {
      this.fragment.getViewModel().changeListMode();
   }
}
