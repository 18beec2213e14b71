/*
 * Callback that processes one view, given an inspector, JSON data and a flag.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewHandler {
   void handleView(View view, JsonViewInspector inspector, JSONObject json, boolean flag);
}
