/*
 * Dialog click listener that confirms the pending WebView JavaScript result for whichever button
 * index is passed, so the page's dialog call returns as confirmed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsConfirmClickListener implements DialogInterface.OnClickListener {

    public final JsResult result;

    public JsConfirmClickListener(JsResult result) {
        this.result = result;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        result.confirm();
    }
}
