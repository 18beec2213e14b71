/*
 * Checks how UiCheckHandler reads the ActivityManager's running-task list. From it the handler
 * decides whether an activity of this app is on top and whether the app's task began at
 * InitActivity. It also decides whether the app is running and counts its activities. The handler
 * gets the Robolectric ActivityManager through its manager field, and each check replaces the task
 * list with shadowOf(am).setTasks before asking.
 */
package net.daum.android.cafe.util

import android.app.Activity
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiCheckHandlerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).get()
    private val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    /**
     * manager is assigned directly, so the handler reads whatever task list the shadow is given.
     */
    private val handler = UiCheckHandler().also { it.manager = am }

    /**
     * Every task built here belongs to the app's own package, and only the class names and counts
     * vary.
     */
    private fun task(top: String, base: String, activities: Int, running: Int = 1) = ActivityManager.RunningTaskInfo().apply {
        topActivity = ComponentName("net.daum.android.cafe", top)
        baseActivity = ComponentName("net.daum.android.cafe", base)
        numActivities = activities
        numRunning = running
    }

    /**
     * A task of another package with 5 activities, used to show that foreign tasks count for
     * nothing.
     */
    private val other = ActivityManager.RunningTaskInfo().apply {
        topActivity = ComponentName("com.other", Activity::class.java.name)
        numActivities = 5
        numRunning = 1
    }

    @Test
    fun theAppsOwnTaskTellsWhetherAnActivityIsOnTopAndHowManyAreOpen() {
        // The foreign task is listed first, so the handler must look past it to reach the app's
        // own task.
        shadowOf(am).setTasks(listOf(other, task(Activity::class.java.name, "x.InitActivity", 2)))
        assertTrue(handler.isTopActivity(activity))
        assertTrue(handler.isTopActivityContainInitActivity(activity))
        assertTrue(handler.isCafeAppRunning)
        // The count is 2 from the app's task, not 5 from the foreign one.
        assertEquals(2, handler.activityCounts)
        handler.setAppRunningForgroundIfTopActivity(activity)
        // Because the activity is on top, the call above sets the foreground flag.
        assertTrue(handler.isAppRunningForground)
    }

    @Test
    fun anotherActivityOnTopOrAnotherBaseIsNotOurs() {
        // Another activity on top makes both checks false.
        shadowOf(am).setTasks(listOf(task("x.HomeActivity", "x.InitActivity", 2)))
        assertFalse(handler.isTopActivity(activity))
        assertFalse(handler.isTopActivityContainInitActivity(activity))
        shadowOf(am).setTasks(listOf(task(Activity::class.java.name, "x.HomeActivity", 2)))
        // With the right top but a base other than InitActivity, the InitActivity check fails.
        assertFalse(handler.isTopActivityContainInitActivity(activity))
        shadowOf(am).setTasks(listOf(other))
        assertFalse(handler.isCafeAppRunning)
        // With only a foreign task, the app is not running and the count is 0.
        assertEquals(0, handler.activityCounts)
    }
}
