/*
 * Shows short toasts from a string resource id, a text, or an exception, and does nothing when
 * there is no context or no message.
 */
package net.daum.android.cafe.util;

import android.content.Context;
import android.widget.Toast;

import net.daum.android.cafe.R;
import net.daum.android.cafe.exception.ExceptionCode;

public class ToastUtil {

    public static void showToast(Context context, int toastStringId) {
        // Id 0 is "no message" (PickerError's cancel and upload error), so nothing is shown.
        if (context == null || toastStringId == 0) {
            return;
        }

        Toast.makeText(context, toastStringId, Toast.LENGTH_SHORT).show();
    }

    /**
     * Null or empty text shows nothing.
     */
    public static void showToast(Context context, CharSequence toastString) {
        if (context == null || CafeStringUtil.isEmpty(toastString)) {
            return;
        }

        Toast.makeText(context, toastString, Toast.LENGTH_SHORT).show();
    }

    public static void showErrorToast(Context context, Exception exception) {
        // Only an internal network error gets the bad-network message. Every other exception code
        // gets the generic request-failure message.
        ExceptionCode exceptionCode = ExceptionCode.getExceptionCode(exception);

        if (ExceptionCode.MCAFE_INTERNAL_NETWORK_ERROR.equals(exceptionCode)) {
            showToast(context, R.string.error_toast_bad_network);
        } else {
            showToast(context, R.string.error_toast_request_fail);
        }

    }
}
