/*
 * Callback contract for view clicks and for keyed request and result data.
 */
package unnamed;

import android.view.View;

public interface BridgeCallback {
    void onClick(View view, Object data);

    void onRequestData(String key, Object data);

    void onResultData(String key, Object data);
}
