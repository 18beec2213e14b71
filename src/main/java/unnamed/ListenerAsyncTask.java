/*
 * Serializes its JSON in the background, then hands the string and the stored timestamp to each
 * registry listener whose key is in this task's key set, before delegating to the base onResult.
 * onPostExecute calls super.onResult, not this class's onResult, so listeners are notified once
 * per result.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class ListenerAsyncTask extends JsonPayloadBase {
  public ListenerAsyncTask(AsyncTaskCallback callback, HashSet keySet, JSONObject json, long time) {
    super(callback, keySet, json, time);
  }

  public final void notifyListeners(String str) {
    ComponentRegistry registry = ComponentRegistry.getInstance();
    // Without a registry no listener is told, but the base result handling still runs.
    if (registry == null) {
      return;
    }
    Iterator it = registry.getListeners().iterator();
    while (it.hasNext()) {
      RegisteredListener next = (RegisteredListener) it.next();
      if (this.keys.contains(next.getKey())) {
        next.getHandler().onPayload(str, this.timestampMillis);
      }
    }
  }

  @Override
  public final Object doInBackground(Object[] objArr) {
    return this.json.toString();
  }

  @Override
  public final void onPostExecute(Object result) {
    String resultString = (String) result;
    notifyListeners(resultString);
    super.onResult(resultString);
  }

  @Override
  public final void onResult(String resultString) {
    notifyListeners(resultString);
    super.onResult(resultString);
  }
}
