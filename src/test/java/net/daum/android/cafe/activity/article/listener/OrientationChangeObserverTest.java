/*
 * Checks that OrientationChangeObserver sets the activity's requested orientation from the system
 * auto-rotate setting each time its content observer is told of a change: full sensor when
 * rotation is on, portrait when it is off.
 */
package net.daum.android.cafe.activity.article.listener;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrientationChangeObserverTest {

    @Test
    public void theScreenFollowsTheAutoRotateSetting() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The observer is made for this activity, and it is this activity's requested orientation
        // that it changes.
        OrientationChangeObserver observer = OrientationChangeObserver_.getInstance_(activity);

        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);
        // onChange is called directly after each write, so the result does not depend on the
        // observer being notified by the resolver.
        observer.getContentObserver().onChange(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity.getRequestedOrientation());

        Settings.System.putInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
        observer.getContentObserver().onChange(false);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }
}
