/*
 * Relays web view callbacks to the browser activity's view model. When a page finishes loading and
 * the view model asks for focus, the web view takes focus and the soft keyboard is requested.
 * History changes enable or disable the back or forward button.
 */
package net.daum.android.cafe.activity.webbrowser;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

public final class ActivityWebViewListener implements WebViewListener {
    public final WebBrowserActivity activity;
    public ActivityWebViewListener(WebBrowserActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view) {
        view.getClass();
        WebBrowserViewModel viewModel = this.activity.getViewModel();
        if (viewModel.getNeedRequestFocus()) {
            view.requestFocus();
            Object systemService = this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            systemService.getClass();
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may still
            // decline to show it.
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onWebViewHistoryChange(WebBrowserWebViewClient.HistoryType historyType, boolean enable) {
        historyType.getClass();
        // Back is checked first and returns early; a history type that is neither back nor forward
        // changes nothing.
        if (historyType.isBACK()) {
            this.activity.getViewModel().setBackButtonEnabled(enable);
            return;
        }
        if (historyType.isFORWARD()) {
            this.activity.getViewModel().setForwardButtonEnabled(enable);
        }
    }
}
