/*
 * Lets the user attach a video to a post by recording one or choosing one, then hands the returned
 * Intent to the Callback's onSinglePickSuccess. start() launches the recorder or the video picker
 * through the helper. onActivityResult reports any non-OK result as a plain failure. It waits for
 * a recorded video to be media-scanned before reporting it, and passes picked results on at once.
 * Both report methods clear callback and activity after calling back.
 */
package net.daum.android.cafe.activity.photo.strategy;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.GetPhotoMode;

public class GetVideoForWriteAttachStrategy implements GetPhotoStrategy {
    private Activity activity;
    private Callback callback;
    private GetPhotoMode mode;
    private GetPhotoStrategyHelper helper;


    public GetVideoForWriteAttachStrategy(Activity activity, Callback callback, GetPhotoMode mode) {
        this.activity = activity;
        this.callback = callback;
        this.mode = mode;
        helper = new GetPhotoStrategyHelper();
    }

    @Override
    public void start() {
        switch (mode) {
            case WRITE_ATTACH_VIDEO_CAMERA:
                helper.goCaptureVideo(activity);
                break;
            case WRITE_ATTACH_VIDEO_SINGLE_PICK:
                // Both pick modes reach the same picker, whose result returns as
                // PICK_VIDEO_SINGLE.
                helper.goPickVideo(activity, true);
                break;
            case WRITE_ATTACH_VIDEO_MULTI_PICK:
                helper.goPickVideo(activity, false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Activity currentActivity = this.activity;
        if (resultCode != Activity.RESULT_OK) {
            onFailed();
            return;
        }

        switch (RequestCode.get(requestCode)) {
            case ACTION_VIDEO_CAPTURE:
                // A capture with no data or no Uri reports a failure.
                if(data != null) {
                    Uri videoUri = data.getData();
                    if (videoUri != null) {
                        // The Intent is reported only after the scan completes, so the recorded
                        // file has been scanned into the media store before the caller sees it.
                        helper.scanTargetImage(activity, videoUri, new MediaScannerConnection.MediaScannerConnectionClient() {
                            @Override
                            public void onMediaScannerConnected() {
                            }

                            @Override
                            public void onScanCompleted(String path, Uri uri) {
                                onSinglePickSuccess(data);
                            }
                        });

                    } else {
                        onFailed();
                    }
                } else {
                    onFailed();
                }
                break;
            case PICK_VIDEO_SINGLE:
            case PICK_VIDEO_MULTI:
                // The picker's Intent is forwarded unchanged for the caller to read.
                onSinglePickSuccess(data);
                break;
        }
    }

    /**
     * Calls callback without a null check, so this must run at most once per strategy; afterwards
     * callback is null.
     */
    private void onSinglePickSuccess(Intent intent) {
        callback.onSinglePickSuccess(intent);
        callback = null;
        activity = null;
    }

    private void onFailed() {
        callback.onFailed();
        callback = null;
        activity = null;
    }


}
