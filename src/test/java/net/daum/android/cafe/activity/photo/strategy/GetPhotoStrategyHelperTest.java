/*
 * Checks what GetPhotoStrategyHelper starts on a Robolectric activity and what it builds from a
 * file path. Video capture and the video picker are read back as the next started-for-result
 * intents, with their extras and request codes. makeDevicePhoto yields a photo only for an
 * existing file, and goToCropImage on a missing file returns false, finishes the activity and
 * starts nothing.
 */
package net.daum.android.cafe.activity.photo.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.model.DevicePhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** What the photo and video strategies launch: the video camera and picker, and the crop of a picked file. */
@RunWith(RobolectricTestRunner.class)
public class GetPhotoStrategyHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GetPhotoStrategyHelper helper = new GetPhotoStrategyHelper();

    @Test
    public void videoCameraIsCappedAt500MegabytesAndThePickerAsksForLocalVideos() {
        helper.goCaptureVideo(activity);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // The size limit is 500 × 1024 × 1024 = 524,288,000 bytes.
        assertEquals(500L * 1024 * 1024, capture.intent.getLongExtra(MediaStore.EXTRA_SIZE_LIMIT, 0));
        assertEquals(RequestCode.ACTION_VIDEO_CAPTURE.getCode(), capture.requestCode);

        // With false as the second argument, the picker uses the single-video request code.
        helper.goPickVideo(activity, false);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("video/*", pick.intent.getType());
        assertTrue(pick.intent.getBooleanExtra(Intent.EXTRA_LOCAL_ONLY, false));
        assertEquals(RequestCode.PICK_VIDEO_SINGLE.getCode(), pick.requestCode);
    }

    @Test
    public void onlyAnExistingFileBecomesADevicePhotoAndAMissingOneEndsTheScreen() throws IOException {
        // A temp file of 1234 bytes lets the test check that the photo's size comes from the file
        // on disk.
        File file = File.createTempFile("picked", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[1234]);
        }
        DevicePhoto photo = helper.makeDevicePhoto(file.getPath());
        assertEquals(file.getPath(), photo.getPath());
        assertEquals(1234L, photo.getFileSize());

        // An empty path and a path with no file behind it both give null.
        assertNull(helper.makeDevicePhoto(""));
        assertNull(helper.makeDevicePhoto(file.getPath() + ".gone"));

        // The crop of a missing file returns false, finishes the activity and starts no activity
        // for a result.
        assertFalse(helper.goToCropImage(activity, file.getPath() + ".gone", 1f, 1));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
