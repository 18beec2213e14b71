/*
 * Extends the file chooser for WebView's onShowFileChooser, whose callback takes an array of Uris
 * instead of a single one. The request is stored in mFilePathCallback and answered by the
 * overridden callbackFileUpload or callbackFileUploadCancled. Camera handling, the chooser intent
 * and getFileUri come from FileChooserHelper. Before opening, storage and camera permissions are
 * checked, and without them only a permission request is made.
 */
package net.daum.mf.file.chooser;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class FileChooserHelperV21 extends FileChooserHelper {

    private ValueCallback<Uri[]> mFilePathCallback;

    public FileChooserHelperV21(Activity activity) {
        super(activity);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     WebChromeClient.FileChooserParams fileChooserParams) {
        // A pending earlier request is answered with null before the new callback replaces it.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        Activity activity = (Activity) webView.getContext();
        // All three permissions must be granted. Otherwise only READ_EXTERNAL_STORAGE is requested
        // with code 4010, and no chooser opens in this call, which leaves the callback pending.
        if (hasPermissionForAccessFile(activity)) {
            open((Activity) (webView).getContext(), getFirstAcceptType(fileChooserParams));
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE}, 4010);
        }
        // Returning true tells the WebView that this class will answer filePathCallback.
        return true;
    }

    @Override
    public void callbackFileUpload(Activity activity, Intent intent) {
        Uri uri = getFileUri(activity, intent);
        // A single result is wrapped in a one-element array. When there is no file, the callback
        // gets null rather than an empty array.
        Uri[] uris = null;
        if (uri != null) {
            uris = new Uri[] { uri };
        }
        mFilePathCallback.onReceiveValue(uris);
        mFilePathCallback = null;
        mCameraFilePath = null;
    }

    @Override
    public void callbackFileUploadCancled() {
        mFilePathCallback.onReceiveValue(null);
        mFilePathCallback = null;
        mCameraFilePath = null;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private boolean hasPermissionForAccessFile(Activity activity) {
        return (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat
                .checkSelfPermission(activity,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private String getFirstAcceptType(WebChromeClient.FileChooserParams fileChooserParams) {
        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            String acceptType = acceptTypes == null || acceptTypes.length == 0 ? null
                    : acceptTypes[0];
            if (!TextUtils.isEmpty(acceptType)) {
                return acceptType;
            }
        }
        return "*/*";
    }
}
