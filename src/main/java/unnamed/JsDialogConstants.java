/*
 * Web chrome client that turns a page's JavaScript alert, confirm, before-unload and prompt calls
 * into native dialogs, and its file-input requests into a chooser launched through an activity
 * result launcher. Each dialog handler finds the hosting activity from the web view's context and
 * shows a fitted, cancelable dialog whose listeners answer the JS result. It then returns true, so
 * the web view waits for that answer. If the activity is finishing or destroyed, the result is
 * cancelled and false is returned. For files, the pending value callback is stored before launch,
 * and onFileChooserResult later hands it the activity result.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertDialog;

import net.daum.android.cafe.R;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;

public class JsDialogConstants extends WebChromeClient implements FileChooserResultListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Replaced on every onShowFileChooser call. It is null until the first chooser opens, and
     * results that arrive while it is null are dropped.
     */
    public FileChooserCallback fileChooserCallback;
    public final ActivityResultLauncher launcher;

    public JsDialogConstants(ActivityResultLauncher activityResultLauncher) {
        // getClass serves as a null check: a null launcher throws NullPointerException here rather
        // than on the first launch.
        activityResultLauncher.getClass();
        this.launcher = activityResultLauncher;
    }

    @Override // unnamed.FileChooserResultListener
    public void onFileChooserResult(ActivityResult activityResult) {
        activityResult.getClass();
        FileChooserCallback fileChooserCallback = this.fileChooserCallback;
        if (fileChooserCallback != null) {
            fileChooserCallback.invoke(activityResult);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, final String message, final JsResult jsResult) {
        // With no web view or result there is nothing to answer, so returning false leaves the web
        // view to its default handling.
        if (webView != null && jsResult != null) {
            Context context = webView.getContext();
            context.getClass();
            // The activity is looked up from the context rather than cast. If none is found, false
            // is returned and the result is left untouched.
            final Activity activityFindActivity = ActivityFinder.INSTANCE.findActivity(context);
            if (activityFindActivity != null) {
                // Showing a dialog on a finishing or destroyed activity can fail, so the result is
                // cancelled to release the page and false is returned.
                if (!activityFindActivity.isFinishing() && !activityFindActivity.isDestroyed()) {
                    DialogBuilder dialogBuilder = new DialogBuilder(activityFindActivity);
                    // Both OK and cancelling are handled by listeners holding the JS result, so
                    // either way of closing the dialog answers the page.
                    final AlertDialog alertDialogShow = dialogBuilder.setMessage(message).setCancelable(true).setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 6)).setOnCancelListener(new JsCancelListener(jsResult, 2)).show();
                    // Called after show(), once the dialog's window exists.
                    DialogFitter.INSTANCE.fitContent(alertDialogShow);
                    if (activityFindActivity.isInMultiWindowMode()) {
                        KeyboardHider.INSTANCE.hideSoftInput(webView);
                    }
                    return true;
                }
                jsResult.cancel();
                return false;
            }
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsBeforeUnload(WebView webView, String url, final String message, final JsResult jsResult) {
        if (webView != null && jsResult != null) {
            Context context = webView.getContext();
            context.getClass();
            final Activity activityFindActivity = ActivityFinder.INSTANCE.findActivity(context);
            if (activityFindActivity != null) {
                if (!activityFindActivity.isFinishing() && !activityFindActivity.isDestroyed()) {
                    DialogBuilder dialogBuilder = new DialogBuilder(activityFindActivity);
                    // Unlike the alert, this dialog has a title and separate OK and Cancel
                    // listeners, so the leave-page question gets an explicit answer either way.
                    final AlertDialog alertDialogShow = dialogBuilder.setTitle(R.string.daum_login_sdk_js_before_unload_title).setMessage(message).setCancelable(true).setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 4)).setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 5)).setOnCancelListener(new JsCancelListener(jsResult, 1)).show();
                    DialogFitter.INSTANCE.fitContent(alertDialogShow);
                    if (activityFindActivity.isInMultiWindowMode()) {
                        KeyboardHider.INSTANCE.hideSoftInput(webView);
                    }
                    return true;
                }
                jsResult.cancel();
                return false;
            }
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsConfirm(WebView webView, String url, final String message, final JsResult jsResult) {
        if (webView != null && jsResult != null) {
            Context context = webView.getContext();
            context.getClass();
            final Activity activityFindActivity = ActivityFinder.INSTANCE.findActivity(context);
            if (activityFindActivity != null) {
                if (!activityFindActivity.isFinishing() && !activityFindActivity.isDestroyed()) {
                    DialogBuilder dialogBuilder = new DialogBuilder(activityFindActivity);
                    // Confirm gives OK and Cancel their own listeners, and cancelling the dialog
                    // goes to a third.
                    final AlertDialog alertDialogShow = dialogBuilder.setMessage(message).setCancelable(true).setPositiveButton(android.R.string.ok, new JsResultClickListener(jsResult, 7)).setNegativeButton(android.R.string.cancel, new JsResultClickListener(jsResult, 3)).setOnCancelListener(new JsCancelListener(jsResult, 0)).show();
                    DialogFitter.INSTANCE.fitContent(alertDialogShow);
                    if (activityFindActivity.isInMultiWindowMode()) {
                        KeyboardHider.INSTANCE.hideSoftInput(webView);
                    }
                    return true;
                }
                jsResult.cancel();
                return false;
            }
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsPrompt(WebView webView, String url, final String message, final String defaultValue, final JsPromptResult jsPromptResult) {
        if (webView != null && jsPromptResult != null) {
            Context context = webView.getContext();
            context.getClass();
            final Activity activityFindActivity = ActivityFinder.INSTANCE.findActivity(context);
            if (activityFindActivity != null) {
                if (!activityFindActivity.isFinishing() && !activityFindActivity.isDestroyed()) {
                    // The prompt uses an inflated layout. The page's default value goes into the
                    // binding's description view, and the OK listener receives the binding so it
                    // can read from it.
                    final JsPromptBinding jsPromptBindingInflate = JsPromptBinding.inflate(activityFindActivity.getLayoutInflater());
                    jsPromptBindingInflate.message.setText(message);
                    jsPromptBindingInflate.description.setText(defaultValue);
                    final AlertDialog alertDialogShow = new DialogBuilder(activityFindActivity).setView(jsPromptBindingInflate.getRoot()).setPositiveButton(android.R.string.ok, new PromptInputClickListener(14, jsPromptResult, jsPromptBindingInflate)).setNegativeButton(android.R.string.cancel, new PromptResultClickListener(jsPromptResult, 7)).setOnCancelListener(new PromptResultCancelListener(jsPromptResult, 2)).setCancelable(true).show();
                    DialogFitter.INSTANCE.fitContent(alertDialogShow);
                    if (activityFindActivity.isInMultiWindowMode()) {
                        KeyboardHider.INSTANCE.hideSoftInput(webView);
                    }
                    return true;
                }
                jsPromptResult.cancel();
                return false;
            }
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Overwrites any earlier callback, so only the latest chooser's callback can receive a
        // result.
        this.fileChooserCallback = new FileChooserCallback(5, valueCallback, this);
        Intent intent = new Intent("android.intent.action.CHOOSER");
        // The params' own intent is used when present; the GET_CONTENT intent built below is only
        // a fallback when the params are null or give no intent.
        Intent intentCreateIntent = fileChooserParams != null ? fileChooserParams.createIntent() : null;
        if (intentCreateIntent == null) {
            intentCreateIntent = new Intent("android.intent.action.GET_CONTENT");
            intentCreateIntent.addCategory("android.intent.category.OPENABLE");
            String[] acceptTypes;
            String type;
            if (fileChooserParams != null && (acceptTypes = fileChooserParams.getAcceptTypes()) != null && acceptTypes.length != 0) {
                String[] firstAcceptTypes = fileChooserParams.getAcceptTypes();
                type = firstAcceptTypes != null ? firstAcceptTypes[0] : null;
            } else {
                type = "*/*";
            }
            intentCreateIntent.setType(type);
            // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE, so multiple selection is allowed
            // only then.
            if (fileChooserParams != null && fileChooserParams.getMode() == 1) {
                intentCreateIntent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            }
        }
        // The picker intent is wrapped in a system chooser through EXTRA_INTENT.
        intent.putExtra("android.intent.extra.INTENT", intentCreateIntent);
        this.launcher.launch(intent);
        // Returning true tells the web view that its value callback will be invoked later.
        return true;
    }
}
