/*
 * Checks that opening the file chooser for images offers a camera intent whose output goes to a
 * content URI under the app's provider authority. The test builds a real activity under
 * Robolectric and calls open. It then reads back the chooser that the activity started for result
 * and takes the first of its initial intents.
 */
package net.daum.mf.file.chooser;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileChooserHelperTest {

    @Test
    public void theChoosersCameraWritesThroughAContentUri() {
        // As on a device, the public folders lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new FileChooserHelper(activity).open(activity, "image/*");

        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The camera intent is expected first among EXTRA_INITIAL_INTENTS. An empty array would
        // throw here instead of failing an assertion.
        Intent camera = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        assertEquals("net.daum.android.cafe.provider", output.getAuthority());
    }
}
