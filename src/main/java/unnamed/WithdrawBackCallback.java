/*
 * Back-press handler for the withdrawal screen. It ignores back while the activity's pending flag
 * is set. Otherwise it steps the WebView back through its history when possible, and cancels the
 * screen when not. It is created disabled.
 */
package unnamed;

import android.webkit.WebView;

import androidx.activity.OnBackPressedCallback;

import net.daum.mf.login.ui.DaumLoginWithDrawActivity;

public final class WithdrawBackCallback extends OnBackPressedCallback {
    public final DaumLoginWithDrawActivity activity;

    public WithdrawBackCallback(DaumLoginWithDrawActivity daumLoginWithDrawActivity) {
        super(false);
        this.activity = daumLoginWithDrawActivity;
    }

    @Override
    public void handleOnBackPressed() {
        DaumLoginWithDrawActivity activity = this.activity;
        if (activity.pendingFlag) {
            return;
        }
        WebView currentView = activity.webView;
        // A missing WebView or one with no back history falls through to handleCancel.
        if (currentView == null || !currentView.canGoBack()) {
            activity.handleCancel();
            return;
        }
        WebView webView = activity.webView;
        if (webView != null) {
            webView.goBack();
        }
    }
}
