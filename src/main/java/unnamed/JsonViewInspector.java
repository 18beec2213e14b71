/*
 * Contract for turning a View into JSON, either as a new object or by filling a given root object.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface JsonViewInspector {
    void populate(View view, JSONObject rootJsonObject, ViewHandler handler, boolean needsHashKey, boolean needsInputPassword);
    JSONObject toJson(View view);
}
