/*
 * Click listener that finishes the activity hosting the given SearchViewHost.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

public final class ActivityFinishClickListener implements View.OnClickListener {
   public final SearchViewHost host;

   public ActivityFinishClickListener(SearchViewHost host) {
      this.host = host;
   }

   @Override
   public final void onClick(View view) {
      SearchViewHost.Companion companion = SearchViewHost.Companion;
      Activity activity = this.host.getActivity();
      // getActivity can return null while the host is detached, and then the click does nothing.
      if (activity != null) {
         activity.finish();
      }

   }
}
