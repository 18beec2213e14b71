/*
 * Chrome client for a login mail-creation web view that finishes the hosting activity when that
 * same web view asks to close its window.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.webkit.WebView;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import net.daum.mf.login.ui.DaumLoginMailCreationActivity;
import net.daum.mf.login.ui.web.DaumLoginWebChromeClient;

public final class CloseWindowWebClient extends DaumLoginWebChromeClient {

    public final DaumLoginMailCreationActivity activity;

    public final WebView webView;

    public CloseWindowWebClient(WebView webView, DaumLoginMailCreationActivity daumLoginMailCreationActivity, ActivityResultLauncher<Intent> resultLauncher) {
        super(resultLauncher);
        this.webView = webView;
        this.activity = daumLoginMailCreationActivity;
    }

    @Override // android.webkit.WebChromeClient
    public void onCloseWindow(WebView webView) {
        // Only a close request from the web view given to the constructor finishes the activity;
        // requests from any other WebView are ignored. areEqual compares without failing on null.
        if (Intrinsics.areEqual(this.webView, webView)) {
            this.activity.finish();
        }
    }
}
