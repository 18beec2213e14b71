/*
 * Checks that the repository follows the system app-ops switch for posting notifications. It
 * reports allowed by default, and not allowed once that op is set to ignored for this app's uid
 * and package.
 */
package net.daum.android.cafe.activity.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSystemNotificationConfigRepositoryTest {

    @Test
    public void followsTheSystemNotificationSwitchOfTheApp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppSystemNotificationConfigRepository repository = new AppSystemNotificationConfigRepository(context);
        assertTrue(repository.isAllowed());

        // OP_POST_NOTIFICATION is a hidden AppOpsManager constant, so it is read by reflection
        // rather than named directly.
        int op = AppOpsManager.class.getDeclaredField("OP_POST_NOTIFICATION").getInt(null);
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(op, context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_IGNORED);

        assertFalse(repository.isAllowed());
    }
}
