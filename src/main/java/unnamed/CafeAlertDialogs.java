/*
 * Shows a one-button alert whose title is the message, taken from a string resource or given as
 * text. Nothing is shown when the context can't show a dialog. The dialog is cancelable only when
 * no click listener is given.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.Context;
import net.daum.android.cafe.widget.CafeDialog;

public class CafeAlertDialogs {
    public static void showCafeAlertDialog(Context context, int msgId, DialogClickListener2 listener) {
        showCafeAlertDialog(context, context.getResources().getString(msgId), listener);
    }
    public static void showCafeAlertDialog(Context context, int msgId) {
        showCafeAlertDialog(context, msgId, null);
    }
    public static void showCafeAlertDialog(Context context, String msg, DialogClickListener2 listener) {
        if (!ViewUtils.isEnableToShowDialog(context)) {
            return;
        }
        new CafeDialog.Builder(context)
                .setTitle(msg)
                .setPositiveButton(R.string.ok, new DialogClickListener4(listener, 8))
                .setCancelable(listener == null)
                .show();
    }
}
