package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import net.daum.mf.login.ui.DaumLoginMailCreationActivity;

/**
 * Chrome client that finishes the activity when its own WebView asks to close its window.
 */
public final class CloseWindowWebClient extends JsDialogConstants {

    public final DaumLoginMailCreationActivity activity;

    public final WebView webView;

    public CloseWindowWebClient(WebView webView, DaumLoginMailCreationActivity daumLoginMailCreationActivity, ResultLauncher resultLauncher) {
        super(resultLauncher);
        this.webView = webView;
        this.activity = daumLoginMailCreationActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onCloseWindow(WebView webView) {
        // Close requests from any other WebView, such as popups, are ignored.
        if (Intrinsics.areEqual(this.webView, webView)) {
            this.activity.finish();
        }
    }
}
