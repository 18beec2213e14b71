/*
 * Replaces the WebView's JavaScript alert, confirm, prompt and beforeunload dialogs with
 * app-styled AlertDialogs on Lollipop and later, and sends file-upload requests to a file chooser
 * helper. Each dialog handler inflates a layout and fills in the page message. It then wires the
 * buttons and cancellation to the JsResult, so the waiting script gets an answer either from a
 * button or from dismissal. Dialog titles come from the page URL's authority. Whichever chooser
 * entry point runs first creates the chooser helper, and the upload callback methods forward to
 * that same instance, so a chooser must have been opened before they are called.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import net.daum.mf.file.chooser.FileChooserHelper;
import net.daum.mf.file.chooser.FileChooserHelperV21;
import net.daum.mf.login.R;

public class BrowserWebChromeClient extends WebChromeClient {
    /**
     * Created on the first chooser request and shared by the later callbackFileUpload,
     * callbackFileUploadCancled and open calls; the entry point that runs first decides whether
     * this is the plain helper or the V21 helper.
     */
    private FileChooserHelper fileChooserHelper;
    private final Activity activity;

    BrowserWebChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, final String message, final String defaultValue, final JsPromptResult result) {
        // Below Lollipop the WebView's built-in prompt is used, and none of the custom layout
        // below is built.
        if (isLowerThanLollipop()) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        final Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_prompt, null);
        TextView messageView = promptView.findViewById(R.id.message);
        messageView.setText(message);

        final EditText editText = promptView.findViewById(R.id.description);
        editText.setText(defaultValue);

        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case AlertDialog.BUTTON_POSITIVE:
                        // Returns the edited text to the page script; the field starts with
                        // defaultValue, so pressing OK without typing returns that default.
                        result.confirm(editText.getText().toString());
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                    default:
                        break;
                }
            }
        };

        // The cancel listener covers the back key and taps outside the dialog, which would
        // otherwise leave the JsPromptResult unresolved and the page script waiting.
        new AlertDialog.Builder(view.getContext()).setView(promptView).setTitle(newJsDialogTitle(context, url)).setPositiveButton(R.string.dialog_ok, listener).setNegativeButton(R.string.dialog_cancel, listener).setOnCancelListener(newJsDialogCancelListener(result)).show();

        // Returning true tells WebView that this client owns the dialog and will call confirm or
        // cancel itself.
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsAlert(view, url, message, result);
        }

        final Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
        TextView messageView = promptView.findViewById(R.id.message);
        messageView.setText(message);

        Uri uri = Uri.parse(url);
        // Unlike newJsDialogTitle, an alert whose URL has no authority shows the raw URL as its
        // title; for example, a data: URL has no host part, so the whole URL becomes the title.
        String title = (uri == null || TextUtils.isEmpty(uri.getAuthority())) ? url :
                context.getString(R.string.dialog_js_title, uri.getAuthority());

        // Alerts get only an OK button; backing out is still answered through the cancel listener.
        new AlertDialog.Builder(view.getContext()).setView(promptView).setTitle(title).setPositiveButton(R.string.dialog_ok, newJsDialogClickListener(result)).setOnCancelListener(newJsDialogCancelListener(result)).show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsConfirm(view, url, message, result);
        }

        final Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_alert_confirm, null);
        TextView messageView = promptView.findViewById(R.id.message);
        messageView.setText(message);

        DialogInterface.OnClickListener listener = newJsDialogClickListener(result);
        new AlertDialog.Builder(view.getContext()).setView(promptView).setTitle(newJsDialogTitle(context, url)).setPositiveButton(R.string.dialog_ok, listener).setNegativeButton(R.string.dialog_cancel, listener).setOnCancelListener(newJsDialogCancelListener(result)).show();
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        if (isLowerThanLollipop()) {
            return super.onJsBeforeUnload(view, url, message, result);
        }

        final Context context = view.getContext();
        View promptView = LayoutInflater.from(context).inflate(R.layout.view_webview_js_before_unload, null);
        TextView messageView = promptView.findViewById(R.id.message);
        messageView.setText(message);

        DialogInterface.OnClickListener listener = newJsDialogClickListener(result);
        // Leave maps to confirm, which lets the navigation proceed, and stay maps to cancel, which
        // keeps the page; dismissing the dialog also counts as staying.
        new AlertDialog.Builder(context).setView(promptView).setTitle(R.string.beforeunload_js_alert_leave_title).setPositiveButton(R.string.beforeunload_leave_this_page, listener).setNegativeButton(R.string.beforeunload_stay_this_page, listener).setOnCancelListener(newJsDialogCancelListener(result)).show();
        return true;
    }

    private boolean isLowerThanLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP; // 5.0.0 버젼
    }

    /**
     * Shared by alert, confirm and beforeunload: positive confirms, negative cancels, and any
     * other button is ignored.
     */
    private DialogInterface.OnClickListener newJsDialogClickListener(final JsResult result) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case AlertDialog.BUTTON_POSITIVE:
                        result.confirm();
                        break;
                    case AlertDialog.BUTTON_NEGATIVE:
                        result.cancel();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * An empty URL gives an empty title; otherwise the URL's authority, e.g. host:8080 for a URL
     * with that host and port, is formatted into the dialog_js_title string.
     */
    private String newJsDialogTitle(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        Uri uri = Uri.parse(url);
        if (uri != null) {
            return context.getString(R.string.dialog_js_title, uri.getAuthority());
        }
        return url;
    }

    private DialogInterface.OnCancelListener newJsDialogCancelListener(final JsResult result) {
        return new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                result.cancel();
            }
        };
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        // Older chooser entry points that pass no accept type fall back to the wildcard MIME type
        // and an empty capture hint.
        openFileChooser(uploadMsg, "*/*");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        // Builds the plain helper on first use; if onShowFileChooser ran first, its V21 helper is
        // reused here.
        if (fileChooserHelper == null) {
            fileChooserHelper = new FileChooserHelper(activity);
        }
        fileChooserHelper.openFileChooser(uploadMsg, acceptType, capture);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Builds the V21 helper only if no helper exists yet.
        if (fileChooserHelper == null) {
            fileChooserHelper = new FileChooserHelperV21(activity);
        }
        ((FileChooserHelperV21) fileChooserHelper).onShowFileChooser(webView, filePathCallback, fileChooserParams);
        // Returning true tells WebView that the helper will answer filePathCallback.
        return true;
    }

    public void callbackFileUpload(Activity activity, Intent intent) {
        // Forwards the chosen-file intent from the activity's result handling; a chooser must have
        // been opened earlier so that the helper exists.
        fileChooserHelper.callbackFileUpload(activity, intent);
    }

    public void callbackFileUploadCancled() {
        fileChooserHelper.callbackFileUploadCancled();
    }

    public void open(Activity activity, String type) {
        fileChooserHelper.open(activity, type);
    }
}
