/*
 * Checks that GuideManager's one-time guide flags persist: two guides marked done read back as set
 * through a later getInstance call, while the other flags stay unset. The application is set to
 * MainApplication so the manager runs in the app's real application class.
 */
package net.daum.android.cafe.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.daum.android.cafe.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One-time guides stay closed once the user has closed or seen them, and each guide on its own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class GuideManagerTest {

    @Test
    public void aClosedGuideStaysClosedForLaterReadersAndLeavesTheOthersOpen() {
        // In a fresh Robolectric environment every flag starts unset.
        assertFalse(GuideManager.getInstance().isFirstGuideClosed());
        assertFalse(GuideManager.getInstance().isLoginClosed());

        GuideManager.getInstance().firstGuideClosed();
        GuideManager.getInstance().articleGuideShowed();

        // Fetching the instance again reads back what was just written.
        GuideManager later = GuideManager.getInstance();
        assertTrue(later.isFirstGuideClosed());
        assertTrue(later.isArticleGuideShowed());
        assertFalse(later.isLoginClosed());
        assertFalse(later.isCafeHomeWriteGuideShowed());
    }
}
