/*
 * Lets a WebView page pick a file for upload, offering a camera capture and a content picker in
 * one system chooser. openFileChooser stores the page's ValueCallback and launches the chooser
 * with request code 3000. The host activity must then call callbackFileUpload with the result
 * intent, or callbackFileUploadCancled; either one answers the callback and clears the stored
 * state. mCameraFilePath is set when the chooser is built and read when the result arrives, so a
 * result without data can still be matched to the photo the camera wrote.
 */
package net.daum.mf.file.chooser;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import java.io.File;

public class FileChooserHelper {
    protected Activity activity;
    protected String mCameraFilePath;
    private ValueCallback<Uri> mUploadFile;

    public FileChooserHelper(Activity activity) {
        this.activity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        // A request still pending is answered with null before its callback is replaced, so the
        // earlier page request closes with no file.
        if (mUploadFile != null) {
            mUploadFile.onReceiveValue(null);
        }
        mUploadFile = uploadFile;
        open(activity, acceptType);
    }

    public void open(Activity activity, String acceptType) {
        // The file picker is the chooser's main intent and the camera is added as an extra initial
        // entry. Building the camera intent also sets a new mCameraFilePath for this request.
        Intent intent = createChooserIntent(createCameraIntent());
        intent.putExtra(Intent.EXTRA_INTENT, createFileIntent(acceptType));
        activity.startActivityForResult(intent, 3000);
    }

    /**
     * Expects a pending callback from openFileChooser. Afterwards both that callback and the
     * camera path are cleared for the next request.
     */
    public void callbackFileUpload(Activity activity, Intent intent) {
        Uri uri = getFileUri(activity, intent);
        mUploadFile.onReceiveValue(uri);
        mUploadFile = null;
        mCameraFilePath = null;
    }

    public void callbackFileUploadCancled() {
        mUploadFile.onReceiveValue(null);
        mUploadFile = null;
        mCameraFilePath = null;
    }

    @NonNull
    private Intent createFileIntent(String acceptType) {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType(acceptType);
        return i;
    }

    private Intent createChooserIntent(Intent... intents) {
        Intent chooser = new Intent(Intent.ACTION_CHOOSER);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        return chooser;
    }

    private Intent createCameraIntent() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File externalDataDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM);
        // The file is named after the current time in milliseconds, as
        // DCIM/browser-photos/<millis>.jpg, so captures made in different milliseconds get
        // different files.
        File cameraDataDir = new File(externalDataDir.getAbsolutePath() +
                File.separator + "browser-photos");
        cameraDataDir.mkdirs();
        mCameraFilePath = cameraDataDir.getAbsolutePath() + File.separator +
                System.currentTimeMillis() + ".jpg";
        // The camera gets a content Uri of the app's provider (package name plus ".provider"), as a
        // file Uri may not leave the app.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".provider", new File(mCameraFilePath)));
        return cameraIntent;
    }

    protected Uri getFileUri(Activity activity, Intent intent) {
        Uri uri = null;
        try {
            // Data in the result intent means a file was picked, and it takes priority over the
            // camera path. Below Lollipop the Uri is returned as given; from Lollipop on it is
            // rebuilt from its string form.
            if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {
                if (isLowerThanLollipop()) {
                    return intent.getData();
                } else {
                    return Uri.parse(intent.getDataString());
                }
            }
            // With no data in the result, an unset path or a missing photo file means nothing was
            // chosen, and null is returned.
            if (TextUtils.isEmpty(mCameraFilePath)) {
                return uri;
            }
            File file = new File(mCameraFilePath);
            if (!file.exists()) {
                return uri;
            }
            uri = Uri.fromFile(file);
        } catch (Exception e) {
            // Any exception yields null, since uri is set only by the last statement of the try.
            return uri;
        }
        // Only a photo taken with the camera is announced to the media scanner
        try {
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception ignore) {

        }
        return uri;
    }

    private boolean isLowerThanLollipop() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
