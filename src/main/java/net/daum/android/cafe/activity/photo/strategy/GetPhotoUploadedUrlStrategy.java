/*
 * Picks a profile, schedule or application image from the gallery or the camera, uploads it for
 * the cafe given by grpcode, and reports the uploaded URL instead of a local path. The inherited
 * pick flow calls successPickPhoto, which shows progress and starts the helper's upload. The
 * listener then deletes temporary files and passes a one-item list holding the URL to the
 * inherited onSuccess, or calls onFailed on any upload error.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.activity.photo.GetPhotoActivity;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.command.etc.DeleteTempFilesCommand;
import net.daum.android.cafe.uploader.UploadListener;
import net.daum.android.cafe.uploader.UploadResult;

public class GetPhotoUploadedUrlStrategy extends GetPhotoAttachStrategy {
    private String grpcode;

    public GetPhotoUploadedUrlStrategy(Activity activity, String grpcode, GetPhotoStrategy.Callback callback, GetPhotoMode mode) {
        super(activity, callback, mode);
        this.grpcode = grpcode;
    }

    @Override
    public void start() {
        // Modes not listed here start nothing.
        switch (mode) {
            case PROFILE_PICK:
            case CAFE_PROFILE_PICK:
            case JOIN_PROFILE_PICK:
            case SCHEDULE_IMAGE_PICK:
            case APPLY_IMAGE_PICK:
                pickFromGallery();
                break;
            case PROFILE_CAMERA:
            case JOIN_PROFILE_CAMERA:
            case CAFE_PROFILE_CAMERA:
                pickFromCamera();
                break;
        }
    }

    @Override
    protected void successPickPhoto(String path) {
        showProgress();
        uploadImage(path);
    }

    private void uploadImage(String path) {
        helper.upload(activity, grpcode, path, mode, new UploadListener() {
            @Override
            public void onProgressUpdate(int progress) {

            }

            @Override
            public void onSuccess(UploadResult result) {
                deleteTempFiles();
                List<String> resultPaths = new ArrayList<>();
                resultPaths.add(result.url());
                // The super qualifier is needed because the anonymous listener's own
                // onSuccess(UploadResult) would otherwise hide the inherited list version.
                GetPhotoUploadedUrlStrategy.super.onSuccess(resultPaths);
            }

            @Override
            public void onError(int errorCode) {
                // The upload error code is dropped; the failure goes through the inherited
                // onFailed().
                onFailed();
            }
        });
    }

    private void showProgress() {
        if (activity instanceof GetPhotoActivity) {
            ((GetPhotoActivity) activity).showProgress();
        }
    }

    private void deleteTempFiles() {
        if(activity != null) {
            new DeleteTempFilesCommand(activity).execute();
        }
    }
}
