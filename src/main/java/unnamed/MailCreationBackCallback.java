/*
 * Back-press handler for the mail creation activity that moves its WebView back one page when it
 * can.
 */
package unnamed;

import android.webkit.WebView;

import net.daum.mf.login.ui.DaumLoginMailCreationActivity;

public final class MailCreationBackCallback extends androidx.activity.OnBackPressedCallback {
    public final DaumLoginMailCreationActivity activity;

    public MailCreationBackCallback(DaumLoginMailCreationActivity activity) {
        // Starts disabled; OnBackPressedCallback receives back presses only while enabled.
        super(false);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        DaumLoginMailCreationActivity daumLoginMailCreationActivity = this.activity;
        // Does nothing while the loading UI shows, or when the WebView is missing or has no
        // history.
        if (!LoadingUiHelper.isLoadingUiVisible(daumLoginMailCreationActivity.getViewModel().getUiState().getValue()) && this.activity.getWebView() != null && this.activity.getWebView().canGoBack() && this.activity.getWebView() != null) {
            this.activity.getWebView().goBack();
        }
    }
}
