/*
 * Gets one photo for a comment attachment from the camera or a single-photo picker, crops it when
 * needed, and resizes it with ProcessImagesForAttachCommand before reporting the worked path.
 * start launches the source; onActivityResult routes pick, capture and crop results through
 * cropping and into successPickPhoto, which subclasses override to change the last step. onSuccess
 * and onFailed report at most once, since both clear callback and activity, and pending command
 * callbacks then do nothing. Resize errors appear in a dialog and are reported as failure only
 * when it is dismissed.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.GetPhotoMode;
import net.daum.android.cafe.command.GetRealPathFromUriCommand;
import net.daum.android.cafe.command.ProcessImagesForAttachCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.widget.CafeDialog;

public class GetPhotoForCommentAttachStrategy implements GetPhotoStrategy {
    private Callback callback;
    protected Activity activity;
    /**
     * Set when the camera is launched and read back when the capture result arrives.
     */
    private Uri captureImageUri;
    protected GetPhotoStrategyHelper helper;
    protected GetPhotoMode mode;
    /**
     * Resizes a one-path list into attachable images; subclasses that override successPickPhoto
     * never run it.
     */
    private IBaseCommand<List<String>, List<AttachableImage>> resizeCommand;

    public GetPhotoForCommentAttachStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;

        this.helper = new GetPhotoStrategyHelper();

        resizeCommand = new ProcessImagesForAttachCommand(activity, true);
        // resizeCallback is a field initializer, which Java runs before this constructor body, so
        // it is already set here.
        resizeCommand.setCallback(this.resizeCallback);
    }

    private BasicCallback<List<AttachableImage>> resizeCallback = new BasicCallback<List<AttachableImage>>() {
        @Override
        public boolean onSuccess(List<AttachableImage> attachableImages) {
            // activity is null once a result has been reported, so a resize that finishes late is
            // ignored.
            if (activity != null) {
                // A null or empty image list is treated like a missing file and gets the same
                // message.
                if (attachableImages == null || attachableImages.size() == 0)
                    showFailAlert(activity.getString(R.string.ResizePhotoException_no_exist_attach_file));
                else {
                    List<String> paths = new ArrayList<String>();
                    paths.add(attachableImages.get(0).getWorkedPath());
                    GetPhotoForCommentAttachStrategy.this.onSuccess(paths);
                }
            }

            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            if (activity != null) {
                String message = "";

                // Out-of-memory and missing-file errors get their own messages; every other
                // exception gets the generic attach-failure text.
                if (e instanceof ProcessImagesForAttachCommand.ResizeOutOfMemoryException) {
                    message = activity.getString(R.string.ResizePhotoException_out_of_memory);
                }

                else if (e instanceof ProcessImagesForAttachCommand.NoExistAttachFile) {
                    message = activity.getString(R.string.ResizePhotoException_no_exist_attach_file);
                }

                else {
                    message = activity.getResources().getString(R.string.ResizePhotoException_attach_fail);
                }

                showFailAlert(message);
            }

            return false;
        }
    };

    private void showFailAlert(String msg) {
        if (activity != null) {
            new CafeDialog.Builder(activity).setMessage(msg)
                    .setNegativeButton(R.string.AlertDialog_select_button_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Failure is reported only when the user dismisses the alert, so the
                            // caller waits on the dialog.
                            onFailed();
                        }
                    }).show();
        }

    }

    @Override
    public void start() {
        // Only the two comment-attach modes launch anything; others leave the flow waiting with no
        // result.
        switch (mode) {
            case COMMENT_ATTACH_CAMERA:
                pickFromCamera();
                break;
            case COMMENT_ATTACH_SINGLE_PICK:
                pickFromGallery();
                break;
            default:
                break;
        }
    }

    protected void pickFromGallery() {
        helper.goPickPhotoSingle(activity);
    }

    protected void pickFromCamera() {
        try {
            // If the capture Uri can't be created, failure is reported and the camera never opens.
            captureImageUri = helper.createImageUri(activity);
        } catch (IOException e) {
            onFailed();
            return;
        }
        helper.goCaptureImage(activity, captureImageUri);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity activity = this.activity;

        // A cancelled or failed step at any stage ends the flow as a failure.
        if (resultCode != Activity.RESULT_OK) {
            onFailed();
            return;
        }
        switch (RequestCode.get(requestCode)) {
            case ACTION_IMAGE_CROP:
                String result = getResultPath(data);
                // A missing crop path fails the flow; otherwise the cropped image goes straight to
                // the final step.
                if (CafeStringUtil.isEmpty(result)) {
                    onFailed();
                } else {
                    successPickPhoto(result);
                }
                break;
            case PICK_PHOTO_SINGLE:
                String pickResult = getResultPath(data);

                if (CafeStringUtil.isEmpty(pickResult)) {
                    onFailed();
                    break;
                }

                // data is non-null here because getResultPath returned a path; the picker's
                // NEED_CROP extra decides whether to crop before the final step.
                final boolean needCropImage = data.getBooleanExtra("NEED_CROP", false);
                if (needCropImage) requestCropImage(pickResult);
                else successPickPhoto(pickResult);
                break;
            case ACTION_IMAGE_CAPTURE:
                helper.scanTargetImage(this.activity, captureImageUri);
                // The mode's needCrop flag decides: cropping first resolves the capture Uri to a
                // real path, and the crop then uses that path.
                if (mode.needCrop) getRealPathFromCamera(captureImageUri.toString());
                else {
                    successPickPhoto(captureImageUri.toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * The last step after picking, capturing or cropping; subclasses replace resizing here.
     */
    protected void successPickPhoto(String result) {
        resize(result);
    }

    private void resize(String originPath) {
        List<String> pathList = new ArrayList<String>();
        pathList.add(originPath);
        resizeCommand.execute(pathList);
    }

    private String getResultPath(Intent data) {
        String path = null;

        if (data != null) {
            List<String> pathList = data.getStringArrayListExtra("RESULT");
            // A null intent, missing extra or empty list all give null, which callers treat as
            // failure.
            if (pathList != null && pathList.size() > 0) path = pathList.get(0);
        }

        return path;
    }

    private void getRealPathFromCamera(String uriString) {
        GetRealPathFromUriCommand getRealPathCommand = new GetRealPathFromUriCommand(activity);
        getRealPathCommand.setCallback(new BasicCallback<String>() {
            @Override
            public boolean onSuccess(String s) {
                if (activity != null) requestCropImage(s);

                return false;
            }
        }).execute(uriString);
    }

    private void requestCropImage(String pickResult) {
        // The crop uses the mode's ratio and comes back tagged ACTION_IMAGE_CROP, which
        // onActivityResult sends to the final step.
        helper.goToCropImage(activity, pickResult, mode.ratio, RequestCode.ACTION_IMAGE_CROP.getCode());
    }

    protected void onSuccess(List<String> result) {
        // Clearing callback and activity after the first report makes later calls here and in the
        // command callbacks no-ops.
        if (callback != null) {
            callback.onSuccess(result);
            activity = null;
            callback = null;
        }
    }

    protected void onFailed() {
        if (callback != null) {
            callback.onFailed();
            activity = null;
            callback = null;
        }
    }
}
