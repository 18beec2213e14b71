/*
 * Broadcast receiver that, for any received intent, runs WidgetUpdater.updateAll and then
 * WidgetRefresher.refresh with the receiving context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AppBroadcastReceiver extends BroadcastReceiver {
   @Override
   public final void onReceive(Context context, Intent intent) {
      WidgetUpdater.updateAll();
      WidgetRefresher.refresh(context);
   }
}
