/*
 * RxJava error consumer for a comments view model that turns a failed block or unblock request
 * into a toast. Case 0 shows a fixed unblock failure text; any other index shows a text that
 * BlockManager picks from the error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.activity.comment.CommentsViewModel;

public final class BlockResultConsumer implements Consumer {
   public final int caseIndex;
   public final CommentsViewModel viewModel;

   public BlockResultConsumer(CommentsViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object obj) {
      int index = this.caseIndex;
      CommentsViewModel model = this.viewModel;
      Throwable e = (Throwable) obj;
      switch (index) {
         case 0:
            int stable = CommentsViewModel.$stable;
            model.showToast(net.daum.android.cafe.R.string.Toast_unblock_failure);
            break;
         default:
            int stableDefault = CommentsViewModel.$stable;
            // Throws NullPointerException on a null error before it reaches BlockManager.
            e.getClass();
            model.showToast(BlockManager.getBlockRequestFailureResId(e));
      }
   }
}
