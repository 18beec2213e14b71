/*
 * Reuses the comment-attach flow for a cafe profile photo, but instead of resizing, uploads the
 * picked or cropped image and reports its uploaded URL. start picks camera or gallery by
 * cafe-profile mode; successPickPhoto shows progress when hosted by GetPhotoActivity and hands the
 * path to helper.upload. Temp files are deleted on upload success, while upload errors just report
 * failure.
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

public class GetPhotoForNewCafeProfileStrategy extends GetPhotoForCommentAttachStrategy implements GetPhotoStrategy {

    public GetPhotoForNewCafeProfileStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        super(activity, callback, mode);
    }

    @Override
    public void start() {
        // Modes other than the two cafe-profile ones start nothing.
        switch (mode) {
            case CAFE_PROFILE_CAMERA:
                pickFromCamera();
                break;
            case CAFE_PROFILE_PICK:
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
                // Must run before onSuccess, which clears activity; after that deleteTempFiles
                // would do nothing.
                deleteTempFiles();

                List<String> paths = new ArrayList<String>();
                // The single result is the uploaded URL, not a local path.
                paths.add(uploadResult.url());
                GetPhotoForNewCafeProfileStrategy.this.onSuccess(paths);
            }

            @Override
            public void onError(int errorCode) {
                GetPhotoForNewCafeProfileStrategy.this.onFailed();
            }
        });
    }

    private void showProgress() {
        if (activity instanceof GetPhotoActivity) {
            ((GetPhotoActivity) activity).showProgress();
        }
    }

    private void deleteTempFiles() {
        // Skipped once activity has been cleared by a reported result.
        if (activity != null) new DeleteTempFilesCommand(activity).execute();
    }
}
