/*
 * Runnable that applies one load-more UI change, picked by kind, to an adapter.
 */
package unnamed;

import net.daum.android.cafe.widget.recycler.LoadMoreAdapter;

public final class LoadMoreRunnable implements Runnable {
   public final int kind;
   public final LoadMoreAdapter listView;

   public LoadMoreRunnable(LoadMoreAdapter listView, int kind) {
      this.kind = kind;
      this.listView = listView;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      LoadMoreAdapter view = this.listView;
      // Kind 1 turns load-more on, kind 5 hides the retry button, and any other kind, such as 0 or
      // 3, shows it.
      switch(kind) {
      case 1:
         view.setLoadMore(true);
         return;
      case 5:
         view.showLoadMoreRetryBtn(false);
         return;
      default:
         view.showLoadMoreRetryBtn(true);
         return;
      }
   }
}
