/*
 * Runs the video-attach strategy under Robolectric with a callback that records every call into
 * one list. start() is checked by the action of the next activity the strategy launches.
 * onActivityResult is checked by what lands in the list. Every strategy built in a test shares
 * that callback, so the list order is the order of calls across strategies.
 */
package net.daum.android.cafe.activity.photo.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.photo.GetPhotoMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Attaching a video to a post: the camera or the picker by mode, and the picked video or a failure handed back. */
@RunWith(RobolectricTestRunner.class)
public class GetVideoForWriteAttachStrategyTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Each callback method appends one entry, so index 0 and index 1 below are the first and
     * second call of the test.
     */
    private final List<Object> results = new ArrayList<>();

    /**
     * Failures become strings so equality tells onFailed() ("failed") from onFailed(code), e.g.
     * "failed 0".
     */
    private final GetPhotoStrategy.Callback callback = new GetPhotoStrategy.Callback() {
        @Override public void onSuccess(List<String> resultList) { results.add(resultList); }
        @Override public void onSinglePickSuccess(Intent intent) { results.add(intent); }
        @Override public void onFailed() { results.add("failed"); }
        @Override public void onFailed(int resultCode) { results.add("failed " + resultCode); }
    };

    private GetVideoForWriteAttachStrategy strategy(GetPhotoMode mode) {
        return new GetVideoForWriteAttachStrategy(activity, callback, mode);
    }

    @Test
    public void theModeChoosesTheCameraOrThePicker() {
        strategy(GetPhotoMode.WRITE_ATTACH_VIDEO_CAMERA).start();
        // getNextStartedActivity takes the recorded intent off the queue, so the next check sees
        // only the picker's launch.
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
        strategy(GetPhotoMode.WRITE_ATTACH_VIDEO_MULTI_PICK).start();
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aPickedVideoIsHandedBackAsIsAndACancelIsAFailure() {
        Intent picked = new Intent().setData(Uri.parse("content://media/video/1"));
        strategy(GetPhotoMode.WRITE_ATTACH_VIDEO_SINGLE_PICK)
                .onActivityResult(RequestCode.PICK_VIDEO_SINGLE.getCode(), Activity.RESULT_OK, picked);
        // assertSame: the callback receives the very intent passed in.
        assertSame(picked, results.get(0));

        strategy(GetPhotoMode.WRITE_ATTACH_VIDEO_SINGLE_PICK)
                .onActivityResult(RequestCode.PICK_VIDEO_SINGLE.getCode(), Activity.RESULT_CANCELED, picked);
        assertEquals("failed", results.get(1));
        // A size of 2 shows the canceled result made only the one onFailed() call and no success
        // as well.
        assertEquals(2, results.size());
    }

    @Test
    public void aCaptureThatBringsNoVideoIsAFailure() {
        // With RESULT_OK, a null intent and an intent without data both end in the codeless
        // onFailed().
        strategy(GetPhotoMode.WRITE_ATTACH_VIDEO_CAMERA)
                .onActivityResult(RequestCode.ACTION_VIDEO_CAPTURE.getCode(), Activity.RESULT_OK, null);
        strategy(GetPhotoMode.WRITE_ATTACH_VIDEO_CAMERA)
                .onActivityResult(RequestCode.ACTION_VIDEO_CAPTURE.getCode(), Activity.RESULT_OK, new Intent());
        assertEquals(List.of("failed", "failed"), results);
    }
}
