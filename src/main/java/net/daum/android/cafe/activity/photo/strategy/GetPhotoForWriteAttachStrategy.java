/*
 * Lets the user attach photos to a post, either by taking one with the camera or by choosing from
 * the photo picker, and reports paths or Uris to a Callback. start() launches the camera, keeping
 * the capture Uri, or launches the picker; onActivityResult then dispatches on the returned
 * request code. Captured and single-picked images go through startCropImage, which resolves a real
 * file path, enforces a size limit and reports the original Uri. Each report method calls back
 * only while callback is set and then clears callback and activity, so later results are ignored.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.GetPhotoActivity;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.command.GetRealPathFromUriCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.ImageFileUtils;

public class GetPhotoForWriteAttachStrategy implements GetPhotoStrategy {
    private Activity activity;
    private GetPhotoStrategy.Callback callback;
    private GetPhotoMode mode;
    private GetPhotoStrategyHelper helper;
    /**
     * Set in start() for camera mode and read back when the capture result arrives, so both calls
     * must reach the same instance.
     */
    private Uri captureImageUri;


    public GetPhotoForWriteAttachStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;
        helper = new GetPhotoStrategyHelper();
    }

    @Override
    public void start() {
        switch (mode) {
            case WRITE_ATTACH_CAMERA:
                try {
                    // If the capture Uri cannot be built, the camera is never opened and failure
                    // code 10000 is reported.
                    captureImageUri = helper.createImageUri(activity);
                } catch (IOException e) {
                    onFailed();
                    return;
                }
                helper.goCaptureImage(activity, captureImageUri);
                break;
            case WRITE_ATTACH_PICK:
            // Both pick modes open the same multi-photo picker, whose result comes back as
            // PICK_PHOTO_MULTI.
            case WRITE_ATTACH_SINGLE_PICK:
                helper.goPickPhotoMulti(activity);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Activity currentActivity = this.activity;
        // A cancelled or failed activity passes its own result code on, so RESULT_CANCELED (0)
        // becomes onFailed(0) rather than the generic 10000.
        if (resultCode != Activity.RESULT_OK) {
            onFailed(resultCode);
            return;
        }
        switch (RequestCode.get(requestCode)) {
            case ACTION_IMAGE_CAPTURE:
                showProgress();
                // The media scan runs asynchronously and is not awaited; cropping starts at once
                // with the same Uri.
                helper.scanTargetImage(activity, captureImageUri);
                startCropImage(captureImageUri);
                break;
            case PICK_PHOTO_MULTI:
                if(intent != null) {
                    // The picker returns its selection as a string list under "RESULT"; a missing
                    // intent or a missing list counts as a failure.
                    ArrayList<String> path = intent.getStringArrayListExtra("RESULT");
                    if(path != null) {
                        onSuccess(path);
                    } else {
                        onFailed();
                    }
                } else {
                    onFailed();
                }
                break;
            case PICK_PHOTO_SINGLE:
                if(intent != null) {
                    ArrayList<String> path = intent.getStringArrayListExtra("RESULT");
                    if(path != null) {
                        Uri pickImageUri = Uri.parse(path.get(0));
                        showProgress();
                        startCropImage(pickImageUri);
                    } else {
                        onFailed();
                    }
                } else {
                    onFailed();
                }
                break;
        }
    }

    private void showProgress() {
        if (activity instanceof GetPhotoActivity) {
            ((GetPhotoActivity) activity).showProgress();
        }
    }

    private void startCropImage(final Uri uri) {
        new GetRealPathFromUriCommand(activity).setCallback(new BasicCallback<String>() {
            @Override
            public boolean onSuccess(String iamgePath) {
                // The strategy may already have reported and cleared activity by the time the path
                // arrives; in that case the result is dropped.
                if(activity == null) {
                    return false;
                }
                // 10485760 bytes is 10 × 1024 × 1024. A larger file fails with code 10001 rather
                // than 10000.
                if(FileUtils.getFileSize(iamgePath) > 10485760) { // 10MB
                    GetPhotoForWriteAttachStrategy.this.onFailed(10001);
                } else {
                    // Reports the original Uri, not the resolved path, when the file is a GIF or
                    // the editor was not opened. goToEditImage as shown returns false, so every
                    // image within the limit is reported this way.
                    if (ImageFileUtils.isGifFile(iamgePath) || !helper.goToEditImage(activity, iamgePath, RequestCode.PICK_PHOTO_MULTI.getCode())) {
                        onSinglePickSuccess(uri.toString());
                    }
                }
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                GetPhotoForWriteAttachStrategy.this.onFailed();
                return super.onFailed(e);
            }
        }).execute(uri.toString());
    }

    private void onSinglePickSuccess(String uri) {
        List<String> resultPaths = new ArrayList<>();
        resultPaths.add(uri);
        onSuccess(resultPaths);
    }

    private void onSuccess(List<String> resultPaths) {
        if(callback != null) {
            callback.onSuccess(resultPaths);
            callback = null;
            activity = null;
        }
    }

    private void onFailed() {
        if(callback != null) {
            callback.onFailed(10000);
            callback = null;
            activity = null;
        }
    }

    private void onFailed(int resultCode) {
        if(callback != null) {
            callback.onFailed(resultCode);
            callback = null;
            activity = null;
        }
    }

}
