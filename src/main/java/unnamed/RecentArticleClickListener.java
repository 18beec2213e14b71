/*
 * Handles the recent articles tab's error layout buttons by view id. Write calls onClickWrite with
 * null on the cafe activity's view model, retry calls loadDataIfNeed, and back triggers the
 * activity's back dispatcher. Any other id is ignored.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

import net.daum.android.cafe.activity.cafe.CafeActivityViewModel;
import net.daum.android.cafe.activity.cafe.home.tabs.recent.RecentArticleFragment;

public final class RecentArticleClickListener implements View.OnClickListener {
   public final RecentArticleFragment fragment;

   public RecentArticleClickListener(RecentArticleFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = view.getId();
      int buttonId = R.id.error_layout_button_write;
      RecentArticleFragment fragment = this.fragment;
      if (id == buttonId) {
         fragment.getCafeActivityViewModel().onClickWrite(null);
      } else {
         buttonId = R.id.error_layout_button_retry;
         if (id == buttonId) {
            fragment.getRecentArticleViewModel().loadDataIfNeed();
         } else {
            buttonId = R.id.error_layout_button_back;
            if (id == buttonId) {
               // getActivity returns null when the fragment is detached, so a back click then does
               // nothing instead of throwing.
               androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
               if (activity != null) {
                  androidx.activity.OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
                  if (dispatcher != null) {
                     dispatcher.onBackPressed();
                  }
               }
            }
         }
      }
   }
}
