/*
 * On each scroll of the friend list, enables the refresh layout only while the first item is fully
 * visible. It reads the binding and the layout manager from the presenter each time.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FriendListScrollListener extends RecyclerView.OnScrollListener {
   public final MyFriendPresenter fragment;

   public FriendListScrollListener(MyFriendPresenter fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      FragmentMyFriendBinding binding = this.fragment.binding;
      if (binding == null) {
         // This call throws, so the assignment after it never runs. Both properties must be set
         // before the first scroll event arrives.
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         binding = null;
      }

      LinearLayoutManager layoutManager = this.fragment.layoutManager;
      if (layoutManager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("layoutManager");
      }

      // findFirstCompletelyVisibleItemPosition returns 0 only when item 0 is fully on screen. A
      // partly scrolled list gives a higher position, and an empty list gives -1, so either case
      // disables refreshing.
      binding.myFriendLayoutRefreshList.setEnabled(layoutManager.findFirstCompletelyVisibleItemPosition() == 0);
   }
}
