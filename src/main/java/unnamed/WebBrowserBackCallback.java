/*
 * Back handler for the web browser screen, enabled from construction. A back press goes first to
 * the page's content view and closes the activity only when that view does not consume it.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;

import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;

public final class WebBrowserBackCallback extends OnBackPressedCallback {
    public final WebBrowserActivity activity;

    public WebBrowserBackCallback(WebBrowserActivity webBrowserActivity) {
        super(true);
        this.activity = webBrowserActivity;
    }

    @Override
    public void handleOnBackPressed() {
        WebBrowserActivity webBrowserActivity = this.activity;
        ActivityWebBrowserBinding binding = webBrowserActivity.binding;
        if (binding == null) {
            // Throws if binding is not set yet, so the assignment to null is never used.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        if (binding.cafeWebContentView.consumeBackPress()) {
            return;
        }
        webBrowserActivity.finish();
    }
}
