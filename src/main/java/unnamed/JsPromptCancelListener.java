/*
 * Dialog cancel listener bound to one WebView JavaScript prompt: when the dialog is cancelled, it
 * calls cancel on the stored JsPromptResult.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

public final class JsPromptCancelListener implements DialogInterface.OnCancelListener {
    public final JsPromptResult result;

    public JsPromptCancelListener(JsPromptResult result) {
        this.result = result;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        this.result.cancel();
    }
}
