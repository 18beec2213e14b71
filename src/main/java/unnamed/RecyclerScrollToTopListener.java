/*
 * Click listener that jumps the fragment's history article list back to its first item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class RecyclerScrollToTopListener implements View.OnClickListener {
   public final HistoryArticleFragment fragment;

   public RecyclerScrollToTopListener(HistoryArticleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      FragmentHistoryArticleBinding binding = this.fragment.binding;
      // An unset binding raises Kotlin's uninitialized-property exception, so the assignment after
      // it never runs.
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      // scrollToPosition jumps straight to the position without animating.
      binding.recyclerView.scrollToPosition(0);
   }
}
