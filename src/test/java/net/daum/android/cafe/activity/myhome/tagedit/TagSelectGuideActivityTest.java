/*
 * Starts TagSelectGuideActivity with no extras and checks that clicking its close view finishes
 * it. isFinishing is asserted false first, so the click is what changes it.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TagSelectGuideActivityTest {

    @Test
    public void theCloseViewClosesTheGuide() {
        ActivityController<TagSelectGuideActivity> controller = Robolectric.buildActivity(TagSelectGuideActivity.class).setup();
        TagSelectGuideActivity activity = controller.get();
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.dialog_tag_guide_view_close).performClick();

        assertTrue(activity.isFinishing());
    }
}
