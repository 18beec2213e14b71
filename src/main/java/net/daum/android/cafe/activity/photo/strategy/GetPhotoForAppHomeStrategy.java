/*
 * Gets one photo for the app home from the camera or the gallery, crops it at a ratio tied to the
 * screen or a slide setting, and turns the crop into an app-home image file. start launches the
 * source. onActivityResult moves each pick or capture on to a crop, then hands the crop to
 * CreateAppHomeImageFileCommand, whose callback reports the final path. Success and failure both
 * delete temp files before reporting.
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
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.base.ICallback;
import net.daum.android.cafe.command.etc.CreateAppHomeImageFileCommand;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class GetPhotoForAppHomeStrategy extends GetCroppablePhotoStrategy implements GetPhotoStrategy {
    /**
     * Set in start for camera mode and read again when the capture result arrives, so it must
     * outlive the trip through the camera app.
     */
    private Uri captureImageUri;
    private GetPhotoMode mode;
    /**
     * Turns the cropped image Uri into the final file path; its callback is attached once here and
     * reused on every execution.
     */
    private IBaseCommand<Uri, String> createCommand;
    private ICallback<String> createCallback;

    public GetPhotoForAppHomeStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        super(activity, null, callback);

        this.mode = mode;
        createCommand = new CreateAppHomeImageFileCommand(activity);

        // Both outcomes go to this class's own onSuccess and onFailed, so temp-file cleanup always
        // runs before the result is reported.
        createCallback = new BasicCallback<String>() {
            @Override
            public boolean onSuccess(String s) {
                GetPhotoForAppHomeStrategy.this.onSuccess(s);
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                GetPhotoForAppHomeStrategy.this.onFailed();
                return false;
            }
        };

        createCommand.setCallback(createCallback);
    }

    @Override
    public void start() {
        switch (mode) {
            case APP_HOME_CAMERA:
                try {
                    // If the capture Uri can't be created, failure is reported and the camera is
                    // never opened.
                    captureImageUri = helper.createImageUri(activity);
                } catch (IOException e) {
                    onFailed();
                    return;
                }
                helper.goCaptureImage(activity, captureImageUri);
                break;
            case APP_HOME_PICK:
                pickImage();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.activity;

        // Any non-OK result, such as a cancelled picker, camera or crop, ends the whole flow as a
        // failure, whichever step it came from.
        if (resultCode != Activity.RESULT_OK) {
            onFailed();
            return;
        }

        switch (RequestCode.get(requestCode)) {
            case PICK_PHOTO_SINGLE:
                if (data != null) {
                    // The picker returns paths under the "RESULT" extra; only the first is sent on
                    // to cropping.
                    List<String> pathList = data.getStringArrayListExtra("RESULT");
                    if (pathList != null) startCropImageByURL(pathList.get(0));
                    else onFailed();
                } else onFailed();
                break;
            case ACTION_IMAGE_CAPTURE:
                showProgress();
                helper.scanTargetImage(this.activity, captureImageUri);
                startCropImage(captureImageUri);
                break;
            case ACTION_IMAGE_CROP:
                // An empty or missing crop path gives null, which is reported as failure instead
                // of being passed to the create command.
                Uri uri = getCroppedImageUri(data);
                if (uri != null) {
                    createCommand.execute(uri);
                } else {
                    onFailed();
                }
                break;
            default:
                break;
        }
    }

    private void showProgress() {
        if (activity instanceof GetPhotoActivity) {
            ((GetPhotoActivity) activity).showProgress();
        }
    }

    private void startCropImage(final Uri uri) {
        // The path lookup only gates the crop: on success the crop starts from the original
        // capture Uri string, not the looked-up path, and on failure the flow fails.
        GetRealPathFromUriCommand getRealPathCommand = new GetRealPathFromUriCommand(activity);
        getRealPathCommand.setCallback(new BasicCallback<String>() {
            @Override
            public boolean onSuccess(String s) {
                if (activity != null) onSinglePickSuccess(uri.toString());
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                GetPhotoForAppHomeStrategy.this.onFailed();
                return super.onFailed(e);
            }
        }).execute(uri.toString());
    }

    private void onSinglePickSuccess(String s) {
        startCropImageByURL(s);
    }

    private Uri getCroppedImageUri(Intent data) {
        String path = getResultPath(data);

        if (CafeStringUtil.isNotEmpty(path)) return Uri.parse(path);
        else return null;
    }

    @Override
    public float getRatio() {
        // A mode ratio of 0 means derive it: the expression reduces to 1 / cropRatio, so slide
        // type gives 1 / 0.9 ≈ 1.11, and a 1080 x 1920 screen with a 72 px status bar gives 1 /
        // (1080 / 1848) ≈ 1.71.
        if (mode.ratio == 0) {
            return 800 / (800 * getCropRatio(getSlideType()));
        } else return mode.ratio;
    }

    private boolean getSlideType() {
        // An unset preference counts as not slide type.
        return SharedPreferenceUtil.getBoolean(activity, "appHomeTempSlideType", false);
    }

    private float getCropRatio(boolean isSlideType) {
        DeviceSize deviceSize = UIUtil.getDeviceSize(activity);

        // Width over the height left below the status bar, cast to float so the division isn't
        // integer.
        if (!isSlideType) return ((float) deviceSize.getWidth() / (deviceSize.getHeight() - UIUtil.getStatusBarHeight(activity)));
        else return 0.9f;
    }

    private void onSuccess(String path) {
        // The single path is wrapped in a one-element list for the inherited success handler.
        deleteTempFiles();

        List<String> paths = new ArrayList<String>();
        paths.add(path);

        super.onSuccess(paths);
    }

    @Override
    protected void onFailed() {
        deleteTempFiles();
        super.onFailed();
    }
}
