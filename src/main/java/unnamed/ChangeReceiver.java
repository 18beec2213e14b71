/*
 * A broadcast receiver that calls the stored listener's onChange on every broadcast, ignoring the
 * context and the intent.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ChangeReceiver extends BroadcastReceiver {
   public final ContentChangeListener observer;

   public ChangeReceiver(ContentChangeListener observer) {
      super();
      this.observer = observer;
   }

   @Override
   public void onReceive(Context context, Intent intent) {
      this.observer.onChange();
   }
}
