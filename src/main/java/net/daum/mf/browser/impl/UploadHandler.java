package net.daum.mf.browser.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.ValueCallback;

/**
 * Runs a file chooser for a page's upload field and hands the chosen file to the page. The result
 * comes back through BaseWebChromeClient.onActivityResult with request code 4.
 */
public class UploadHandler {
    public static final int FILE_SELECTED = 4;

    private final Activity activity;
    private ValueCallback<Uri> uploadMessage;
    private boolean handled;

    public UploadHandler(Activity activity) {
        this.activity = activity;
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, null);
    }

    /**
     * A second request while one is open is refused with null. An "image/*" field with a capture
     * source of camera opens the camera; any other field opens a chooser of its type.
     */
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (uploadMessage != null) {
            uploadMsg.onReceiveValue(null);
            return;
        }
        uploadMessage = uploadMsg;
        handled = false;
        String type = TextUtils.isEmpty(acceptType) ? "*/*" : acceptType.split(",")[0].trim();
        Intent intent;
        if ("camera".equals(capture) && type.startsWith("image/")) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.addCategory(Intent.CATEGORY_OPENABLE);
            content.setType(type);
            intent = Intent.createChooser(content, null);
        }
        activity.startActivityForResult(intent, FILE_SELECTED);
    }

    public void onResult(int resultCode, Intent intent) {
        if (handled || uploadMessage == null) {
            return;
        }
        handled = true;
        Uri result = (resultCode == Activity.RESULT_OK && intent != null) ? intent.getData() : null;
        uploadMessage.onReceiveValue(result);
        uploadMessage = null;
    }
}
