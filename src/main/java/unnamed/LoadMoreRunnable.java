package unnamed;

import net.daum.android.cafe.activity.myfeed.subscribe.SubscribeFragment;
import net.daum.android.cafe.activity.profile.FollowerListBinder;
import net.daum.android.cafe.activity.profile.FollowingListBinder;

public final class LoadMoreRunnable implements Runnable {
   public final int kind;
   public final LoadMoreHolders listView;

   public LoadMoreRunnable(LoadMoreHolders listView, int kind) {
      this.kind = kind;
      this.listView = listView;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      LoadMoreHolders view = this.listView;
      switch(kind) {
      // Every kind except 1 and 5 shows the retry button. Kind 1 turns load-more on, and kind 5
      // hides the button.
      case 0:
         view.showLoadMoreRetryBtn(true);
         return;
      case 1:
         view.setLoadMore(true);
         return;
      case 2:
         view.showLoadMoreRetryBtn(true);
         return;
      case 3: {
         // These static reads have no effect on the view. They only touch the companion or
         // properties objects.
         FollowerListBinder.Factory companion = FollowerListBinder.Companion;
         view.showLoadMoreRetryBtn(true);
         return;
      }
      case 4: {
         FollowingListBinder.Factory companion = FollowingListBinder.Companion;
         view.showLoadMoreRetryBtn(true);
         return;
      }
      case 5: {
         DelegatedProperty[] properties = SubscribeFragment.delegatedProperties;
         view.showLoadMoreRetryBtn(false);
         return;
      }
      default: {
         DelegatedProperty[] properties = SubscribeFragment.delegatedProperties;
         view.showLoadMoreRetryBtn(true);
         return;
      }
      }
   }
}
