/*
 * Checks that the process-wide task state manager reports the task coming to the foreground once
 * and going to the background once, however many screens overlap in between. Because the manager
 * is a singleton, the test first drains screens left by earlier tests and only then adds its
 * listener, so the drain reports nothing to it.
 */
package net.daum.mf.tiara;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskStateManagerTest {

    @Test
    public void reportsEachSwitchOfTheTaskOnce() {
        final List<String> events = new ArrayList<String>();
        TaskStateManager manager = TaskStateManager.getInstance();
        // The manager is process-wide: an earlier test's screens may still count in it. Run it down to none first.
        Activity earlier = Robolectric.buildActivity(Activity.class).get();
        // The resume brings the manager to a known foreground state; each onDestroy then takes one
        // screen off until isForeground is false.
        manager.onResume(earlier);
        while (manager.isForeground()) {
            manager.onDestroy(earlier);
        }
        manager.addOnTaskChangeListener(new TaskStateManager.OnTaskChangeListener() {
            @Override
            public void onTaskForeground() {
                events.add("foreground");
            }

            @Override
            public void onTaskBackground() {
                events.add("background");
            }
        });
        Activity first = Robolectric.buildActivity(Activity.class).get();
        Activity second = Robolectric.buildActivity(Activity.class).get();

        // Only the first resume should report foreground and only the last destroy background; the
        // second screen's resume and destroy fall inside that span and add no events.
        manager.onCreate(first);
        manager.onResume(first);
        manager.onCreate(second);
        manager.onResume(second);
        manager.onDestroy(second);
        manager.onDestroy(first);

        assertEquals(List.of("foreground", "background"), events);
    }
}
