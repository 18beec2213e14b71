/*
 * Handles the error layout's buttons by view id: retry asks the owner's view model to load the
 * chat list again, back is sent to the activity, and any other id does nothing.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.view.View;

public final class ErrorLayoutClickListener implements View.OnClickListener {
   public final OpenChatListHolder owner;

   public ErrorLayoutClickListener(OpenChatListHolder owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      int id = view.getId();
      if (id == R.id.error_layout_button_retry) {
         this.owner.viewModel.loadChatList();
      } else if (id == R.id.error_layout_button_back) {
         // Back goes through the activity's back dispatcher, like the system back key.
         this.owner.requireActivity().getOnBackPressedDispatcher().onBackPressed();
      }

   }
}
