/*
 * Runnable that fills a shared extras map for an action: it merges context data from the host's
 * provider, lets the host adjust the map, then stores fixed entries and the context, view and
 * activity under short keys.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ActionLaunchTask implements Runnable {
   public final ActionHandler host;
   public final HashMap extras;
   public final Context context;
   public final View view;
   public final Activity activity;

   public ActionLaunchTask(ActionHandler host, HashMap extras, Context context, View view, Activity activity) {
      this.host = host;
      this.extras = extras;
      this.context = context;
      this.view = view;
      this.activity = activity;
   }

   @Override
   public final void run() {
      ActionHandler host = this.host;
      Map contextData = host.contextDataProvider.collectContextData(this.context, this.view);
      this.extras.putAll(contextData);
      // The host's prepareExtras runs before the fixed puts, so "f", "ctx", "view", "act" and
      // "bds" end with these values whatever the provider or host stored.
      host.prepareExtras(this.extras);
      this.extras.put("f", "v");
      this.extras.put("ctx", this.context);
      this.extras.put("view", this.view);
      this.extras.put("act", this.activity);
      this.extras.put("bds", null);
   }
}
