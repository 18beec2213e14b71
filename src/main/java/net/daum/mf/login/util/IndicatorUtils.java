/*
 * Thin static wrappers that start and stop the shared loading indicator singleton.
 */
package net.daum.mf.login.util;

import android.content.Context;
import android.content.DialogInterface;

import net.daum.mf.login.ui.LoadingIndicator;

public class IndicatorUtils {

    /**
     * 로딩 인디케이터를 시작한다.
     */
    public static void startLoadingIndicator(Context context, int messageId, DialogInterface.OnCancelListener onCancelListener) {
        try {
            // Shows a cancelable indicator with the message resolved from the resource id; any
            // failure, such as an unknown id, is swallowed and no indicator appears.
            LoadingIndicator.getInstance().startLoadingIndicator(context, null, context.getResources().getString(messageId), true, onCancelListener);
        } catch (Exception ignored) {
        }
    }

    /**
     * 로딩 인디케이터를 종료한다.
     */
    public static void stopLoadingIndicator() {
        LoadingIndicator.getInstance().stopLoadingIndicator();
    }
}
