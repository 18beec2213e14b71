/*
 * Applies an image filter to a device photo and reports progress to an ImageFilterListener on the
 * main thread. onStart, onCanceled and the filter library's completion callback each post through
 * a Handler bound to the main Looper. onBackground only starts an asynchronous filter job and
 * returns true at once. The real outcome arrives later in imageFilterDidFinishWithResult, which
 * saves the result and records the filter id on the photo.
 */
package net.daum.android.cafe.command;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import net.daum.android.cafe.activity.photo.listener.ImageFilterListener;
import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.model.DevicePhoto;
import unnamed.BitmapUtils;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.mf.imagefilter.MobileImageFilterLibrary;
import net.daum.mf.imagefilter.delegate.ImageFilterDelegate;

public class ImageFilterCommand extends CafeBaseCommand<Void, Boolean> {

    private DevicePhoto devicePhoto;
    private Bitmap originalImage;
    private String filterId;
    private Context context;
    private final Handler callbackHandler;
    private final ImageFilterListener listener;

    public ImageFilterCommand(Context context, Bitmap originalImage, String filterId, DevicePhoto devicePhoto, final ImageFilterListener imageFilterListener) {
        super(context);
        this.context = context;
        this.originalImage = originalImage;
        this.filterId = filterId;
        this.devicePhoto = devicePhoto;

        // Bound to the main Looper whichever thread constructs the command, so listener calls
        // always run on the UI thread.
        this.callbackHandler = new Handler(Looper.getMainLooper());
        this.listener = imageFilterListener;
    }

    @Override
    protected void onStart() {
        super.onStart();
        handleOnStart();
    }

    @Override
    protected Boolean onBackground(Void... params) throws Exception {
        // A missing or recycled bitmap is reloaded from the photo's current path before filtering.
        if (hasNoOriginalImage()) {
            originalImage = ImageLoadController.loadImageSyncForExifParams("file://" + devicePhoto.getCurrentPath());
        }
        // If loading still failed or there is no photo, the command returns false and no result
        // callback is posted to the listener.
        if(isInvalidFilterCommand()) {
            return false;
        }

        MobileImageFilterLibrary.getInstance().filterAsyncWithImage(
                originalImage, filterId, true, new ImageFilterDelegate() {
                    @Override
                    public void imageFilterDidFinishWithResult(String filterId, Bitmap result) {
                        if(result != null) {
                            // The save quality is derived from the filtered bitmap and the
                            // context, then passed to saveBitmap.
                            final int quality = BitmapUtils.calculateFilterQuality(context, result);
                            // The filter id is recorded on the photo only when the file was
                            // written; a failed save leaves the previous id in place.
                            if(ImageFileUtils.saveBitmap(new File(devicePhoto.createFilteredPathIfNeeded(ImageFilterCommand.this.filterId)), result, quality)) {
                                devicePhoto.setFilterId(ImageFilterCommand.this.filterId);
                            }
                        }
                        // Success reported to the listener depends only on whether the filter
                        // produced a bitmap, not on the save.
                        handleOnResult(result != null);
                    }
                });
        // true means the async job was started, not that filtering finished.
        return true;
    }

    @Override
    protected void onCanceled() {
        super.onCanceled();
        handleOnCancelled();
    }

    private boolean hasNoOriginalImage() {
        return originalImage == null || originalImage.isRecycled();
    }

    private boolean isInvalidFilterCommand() {
        return hasNoOriginalImage() || devicePhoto == null;
    }

    @Override
    public String getCommandID() {
        return this.getClass().getName();
    }

    private void handleOnStart() {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFilterStart();
            }
        });
    }

    private void handleOnCancelled() {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onFilterCancelled();
            }
        });
    }

    private void handleOnResult(final boolean result) {
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                // onFilterFinished runs in the same posted task after onFilterSuccess or
                // onFilterFailed, so the listener always sees that order.
                if (result) {
                    listener.onFilterSuccess();
                } else {
                    listener.onFilterFailed();
                }
                listener.onFilterFinished();
            }
        });
    }

}
