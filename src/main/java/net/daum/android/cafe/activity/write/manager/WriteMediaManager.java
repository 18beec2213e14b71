/*
 * Prepares media for an article editor in the background: image resizing, video metadata lookup
 * and loading a file from a path. All three commands share one progress dialog. Each public method
 * shows the dialog and runs one command. That command's callback checks the result, shows a toast
 * when it rejects or fails, passes accepted results to the listener, and closes the dialog in
 * onFinish. Commands and callbacks are linked once, in the constructor, and reused for every later
 * call.
 */
package net.daum.android.cafe.activity.write.manager;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.listener.WriteMediaManagerListener;
import net.daum.android.cafe.command.GetMediaInfoCommand;
import net.daum.android.cafe.command.ProcessImagesForAttachCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.command.base.IBaseCommand;
import net.daum.android.cafe.command.write.GetFileFromSDCardCommand;
import net.daum.android.cafe.model.write.AttachableFile;
import net.daum.android.cafe.model.write.AttachableImage;
import net.daum.android.cafe.model.write.AttachableVideo;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.CafeProgressDialog_;

public class WriteMediaManager {

    private final Context context;
    private final CafeProgressDialog_ progressDialog;
    private final WriteMediaManagerListener listener;

    public WriteMediaManager(Context context, WriteMediaManagerListener listener) {
        this.context = context;
        // A single dialog is set up here and reused by all three commands, so only one operation's
        // progress can be shown at a time.
        this.progressDialog = CafeProgressDialog_.getInstance_(context);
        this.progressDialog.afterSetContentView_();
        this.listener = listener;
        // The callback fields are declared further down but are already set here, because Java
        // runs field initializers before the constructor body.
        initCommands();
    }

    /**
     * Kept as the concrete type because resizeImage needs setResizeType, which the IBaseCommand
     * interface used for the other two fields does not offer.
     */
    private ProcessImagesForAttachCommand resizeCommand;
    private IBaseCommand<Uri, List<AttachableVideo>> getMediaInfoCommand;
    private IBaseCommand<String, AttachableFile> getFileFromSDCardCommand;

    private void initCommands() {
        resizeCommand = new ProcessImagesForAttachCommand(context);
        resizeCommand.setCallback(resizeCallback);

        getMediaInfoCommand = new GetMediaInfoCommand(context);
        getMediaInfoCommand.setCallback(getMediaInfoCallback);

        getFileFromSDCardCommand = new GetFileFromSDCardCommand(context);
        getFileFromSDCardCommand.setCallback(getFileFromSDCardCallback);
    }

    private BasicCallback<List<AttachableImage>> resizeCallback = new BasicCallback<List<AttachableImage>>() {
        @Override
        public boolean onSuccess(List<AttachableImage> imageList) {
            // A null or empty result gets the same missing-file message as a NoExistAttachFile
            // failure, and the listener is not called.
            if (imageList == null || imageList.size() == 0) {
                ToastUtil.showToast(context, R.string.ResizePhotoException_no_exist_attach_file);
                return false;
            }

            // The size cap applies only when exactly one image comes back. It checks the processed
            // (worked) file against 10 * 1024 * 1024 = 10,485,760 bytes, so a batch of two or more
            // is never size-checked here.
            if (imageList.size() == 1 && FileUtils.getFileSize(imageList.get(0).getWorkedPath()) > 10 * 1024 * 1024) {
                ToastUtil.showToast(context, R.string.SelectPhotoView_toast_limit_size);
                return false;
            }

            listener.onSuccessResize(imageList);
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            String message;
            // Two known resize failures get their own messages; any other exception falls through
            // to the generic attach-failure text.
            if (e instanceof ProcessImagesForAttachCommand.ResizeOutOfMemoryException) {
                message = context.getString(R.string.ResizePhotoException_out_of_memory);
            } else if (e instanceof ProcessImagesForAttachCommand.NoExistAttachFile) {
                message = context.getString(R.string.ResizePhotoException_no_exist_attach_file);
            } else {
                message = context.getString(R.string.ResizePhotoException_attach_fail);
            }
            ToastUtil.showToast(context, message);
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            // Closes the dialog that resizeImage opened; the success and failure handlers above
            // leave it open.
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    private BasicCallback<List<AttachableVideo>> getMediaInfoCallback = new BasicCallback<List<AttachableVideo>>() {
        @Override
        public boolean onSuccess(List<AttachableVideo> videoList) {
            if (videoList != null && !videoList.isEmpty()) {
                // Only the first entry is examined; any further videos in the list are ignored.
                AttachableVideo attachableVideo = videoList.get(0);
                // 500 MB video size limit
                if (attachableVideo.getFileSize() > 524288000L) {
                    ToastUtil.showToast(context, R.string.WriteFragment_toast_attach_video_size_over);
                } else {
                    // The comparison is strict, so a file of exactly 524,288,000 bytes is still
                    // accepted.
                    listener.onSuccessGetMediaInfo(attachableVideo);
                }
            } else {
                ToastUtil.showToast(context, R.string.WriteFragment_attach_video_fail);
            }
            return false;
        }

        @Override
        public boolean onFailed(Exception e) {
            // A missing file gets its own message; every other failure shares the generic
            // video-attach text.
            if (e instanceof FileNotFoundException) {
                ToastUtil.showToast(context, R.string.WriteFragment_attach_video_not_exists);
            } else {
                ToastUtil.showToast(context, R.string.WriteFragment_attach_video_fail);
            }
            return super.onFailed(e);
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    /**
     * No onFailed override here, so a failure shows no toast from this class and only the
     * BasicCallback default runs.
     */
    private BasicCallback<AttachableFile> getFileFromSDCardCallback = new BasicCallback<AttachableFile>() {
        @Override
        public boolean onSuccess(AttachableFile attachableFile) {
            listener.onSuccessGetFileFromSDCard(attachableFile);
            return false;
        }

        @Override
        public boolean onFinish() {
            progressDialog.dismiss();
            return super.onFinish();
        }
    };

    public void resizeImage(ArrayList<String> targetFileList, int productSize) {
        progressDialog.show();
        // The resize type is stored on the single reused command before each run, so every call
        // sets it again.
        resizeCommand.setResizeType(productSize);
        resizeCommand.execute(targetFileList);
    }

    public void getMediaInfo(Uri videoUri) {
        progressDialog.show();
        getMediaInfoCommand.execute(videoUri);
    }

    public void getFileFromSDCard(String originalFilePath) {
        progressDialog.show();
        getFileFromSDCardCommand.execute(originalFilePath);
    }
}
