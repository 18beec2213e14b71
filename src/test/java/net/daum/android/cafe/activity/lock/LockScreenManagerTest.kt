/*
 * Checks when LockScreenManager starts the lock screen, by calling checkAndShowLockScreen on the
 * application and reading the started intent from the application's shadow. The manager's show
 * flag lives on a shared singleton, so it is cleared before and after each test. DataStoreManager
 * is initialised on the application before any setting is touched.
 */
package net.daum.android.cafe.activity.lock

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.kakao.kphotopicker.PhotoPickerActivity
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.DataStoreManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Whether coming back to the app asks for the lock screen. */
@RunWith(RobolectricTestRunner::class)
class LockScreenManagerTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        DataStoreManager.init(app)
        LockScreenManager.INSTANCE.clearShowLockScreenFlag()
    }

    @After
    fun tearDown() = LockScreenManager.INSTANCE.clearShowLockScreenFlag()

    /**
     * nextStartedActivity removes the intent it returns, so each call sees only the activities
     * started since the last call.
     */
    private fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun withTheLockOnACheckShowsTheLockScreenUnlessOneSkipWasAsked() {
        AppSettings.setLockScreenSetting(true)

        LockScreenManager.INSTANCE.skipLockScreenOnce()
        LockScreenManager.INSTANCE.checkAndShowLockScreen(app)
        // The single skip suppresses this one check.
        assertNull(nextStarted())

        // the skip is used up
        LockScreenManager.INSTANCE.checkAndShowLockScreen(app)
        val shown = nextStarted()!!
        assertEquals(LockScreenActivity::class.java.name, shown.component!!.className)
        // An activity started from an application context needs FLAG_ACTIVITY_NEW_TASK, and the
        // lock screen's intent carries it.
        assertTrue(shown.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun closingThePhotoPickerInsideTheAppLeavesTheNextLockInPlace() {
        AppSettings.setLockScreenSetting(true)
        // The picker is built but never created. Finishing it and then reporting it stopped to the
        // manager's lifecycle callbacks stands for closing it inside the app, after which the next
        // check must still show the lock screen.
        val picker = Robolectric.buildActivity(PhotoPickerActivity::class.java).get()
        picker.finish()
        LockScreenManager.lifecycleCallbacks.onActivityStopped(picker)

        LockScreenManager.INSTANCE.checkAndShowLockScreen(app)
        assertEquals(LockScreenActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun withTheLockOffNothingShowsAndAPendingSkipIsKept() {
        AppSettings.setLockScreenSetting(false)
        LockScreenManager.INSTANCE.skipLockScreenOnce()
        LockScreenManager.INSTANCE.checkAndShowLockScreen(app)
        assertNull(nextStarted())
        // With the lock off, the check neither shows anything nor uses up the pending skip.
        assertEquals(LockScreenManager.LockScreenShowFlag.SKIP_ONCE, LockScreenManager.showFlag)
    }
}
