/*
 * Checks two CafeDialog.Builder options under Robolectric. setDismissable(false) stops the window
 * closing on an outside touch but leaves the dialog cancelable, and setUseDpText makes the title
 * size ignore the font scale. Each test builds its dialogs on a freshly set-up Activity, and the
 * outside-touch flag is read by reflection because Window has no public getter for it.
 */
package net.daum.android.cafe.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.Window;
import android.widget.TextView;

import java.lang.reflect.Field;

import net.daum.android.cafe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CafeDialogBuilderOptionsTest {

    @Test
    public void notDismissableDialogIgnoresOutsideTouchButStaysCancelable() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A builder without setDismissable gives the baseline, a dialog that does close on an
        // outside touch.
        CafeDialog plain = new CafeDialog.Builder(activity).setTitle("t").setPositiveButton("OK", null).show();
        CafeDialog fixed = new CafeDialog.Builder(activity).setTitle("t").setPositiveButton("OK", null)
                .setDismissable(false)
                .show();

        assertTrue(closesOnTouchOutside(plain));
        assertFalse(closesOnTouchOutside(fixed));
        // Cancelable stays true, so a back press can still close the dialog that ignores outside
        // touches.
        assertTrue(shadowOf(fixed).isCancelable());
    }

    private static boolean closesOnTouchOutside(CafeDialog dialog) throws Exception {
        // mCloseOnTouchOutside is a private field of the framework Window, so renaming it there
        // would make this throw NoSuchFieldException.
        Field field = Window.class.getDeclaredField("mCloseOnTouchOutside");
        field.setAccessible(true);
        return field.getBoolean(dialog.getWindow());
    }

    @Test
    public void dpTextIgnoresTheFontScale() {
        // The font scale is set before the activity is built, so its resources are created with a
        // scale of 2.
        RuntimeEnvironment.setFontScale(2f);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView scaled = new CafeDialog.Builder(activity).setTitle("t").create()
                .findViewById(R.id.cafe_alert_title);
        TextView dp = new CafeDialog.Builder(activity).setTitle("t").setUseDpText().create()
                .findViewById(R.id.cafe_alert_title);

        // With scale 2, a scaled title of size S must match a dp title of S / 2 within 0.01; for
        // example, 32 and 16.
        assertEquals(scaled.getTextSize() / 2f, dp.getTextSize(), 0.01f);
    }
}
