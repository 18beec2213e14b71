/*
 * Gets a user profile photo through the comment-attach flow, replacing its resize step with an
 * upload and reporting the uploaded URL instead of a local path. start launches camera or gallery
 * by profile mode, and the shared result handling crops as needed before calling successPickPhoto
 * here. That shows progress when the host is GetPhotoActivity and passes the path to
 * helper.upload, whose listener reports success or failure.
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

public class GetPhotoForProfileStrategy extends GetPhotoForCommentAttachStrategy implements GetPhotoStrategy {

    public GetPhotoForProfileStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        super(activity, callback, mode);
    }

    @Override
    public void start() {
        // Modes other than the two profile ones start nothing.
        switch (mode) {
            case PROFILE_CAMERA:
                pickFromCamera();
                break;
            case PROFILE_PICK:
                pickFromGallery();
                break;
            default:
                break;
        }
    }

    @Override
    protected void successPickPhoto(String result) {
        showProgress();
        uploadCroppedImage(result);
    }

    private void uploadCroppedImage(String path) {
        helper.upload(activity, null, path, mode, new UploadListener() {
            @Override
            public void onProgressUpdate(int percent) {
                // The progress dialog shows no percentage.
            }

            @Override
            public void onSuccess(UploadResult uploadResult) {
                // Runs before onSuccess because that clears activity, which deleteTempFiles needs.
                deleteTempFiles();

                List<String> paths = new ArrayList<String>();
                // The uploaded image's URL is the only result reported.
                paths.add(uploadResult.url());
                GetPhotoForProfileStrategy.this.onSuccess(paths);
            }

            @Override
            public void onError(int errorCode) {
                // Upload errors report failure without any alert; the error code is not used.
                GetPhotoForProfileStrategy.this.onFailed();
            }
        });
    }

    private void showProgress() {
        if (activity instanceof GetPhotoActivity) {
            ((GetPhotoActivity) activity).showProgress();
        }
    }

    private void deleteTempFiles() {
        if (activity != null) new DeleteTempFilesCommand(activity).execute();
    }
}
