/*
 * Drives the settings screen and the lock screen under Robolectric, pressing the lock screen's
 * digit keys as a member would. openThePrivacyPage goes from the main settings fragment to the
 * privacy fragment. registerInThePrivacyPage builds on it: it confirms the first-time warning,
 * feeds the lock screen that was started the password twice, then hands the settings screen a
 * RESULT_OK. The lock setting, the stored password and the manager's show flag are app state that
 * outlives a test, so unlock resets them after each one.
 */
package net.daum.android.cafe.activity.lock

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.setting.PrivateSettingFragment
import net.daum.android.cafe.activity.setting.SettingActivity
import net.daum.android.cafe.activity.setting.SettingFragment
import net.daum.android.cafe.util.setting.AppSettings
import net.daum.android.cafe.util.setting.DataStoreManager
import net.daum.android.cafe.widget.CafeDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.FingerprintRecommendDialog
import unnamed.PasswordEncryptor
import java.time.Duration

/**
 * The app's lock (the settings' privacy page, PrivateSettingFragment, opens LockScreenActivity to register a password;
 * LockScreenManager shows it when the app comes back): a password typed twice turns the lock on, and the lock
 * screen lets in only that password (and, on this device without fingerprint hardware, offers no fingerprint); the
 * page's "Set password" row then changes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class LockScreenActivityTest {
    /**
     * Polls up to 600 rounds. Each round moves the paused main looper on by 50 ms, checks get,
     * then sleeps 50 ms of real time so background loads can finish. It returns the first non-null
     * value; 600 × 50 ms of looper time is the 30 s in the failure message.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    /**
     * Only the digits 0 to 5 have keys here. Typing any other character makes getValue throw
     * NoSuchElementException, so these tests use passwords made only of these digits.
     */
    private val keys = mapOf(
        '0' to R.id.fl_lock_screen_button_key_0, '1' to R.id.fl_lock_screen_button_key_1,
        '2' to R.id.fl_lock_screen_button_key_2, '3' to R.id.fl_lock_screen_button_key_3,
        '4' to R.id.fl_lock_screen_button_key_4, '5' to R.id.fl_lock_screen_button_key_5,
    )

    /**
     * Clicks each digit's key in order, then idles the main looper once, so whatever the screen
     * posts after the last digit, such as finishing, has run before the caller checks it.
     */
    private fun LockScreenActivity.type(digits: String) {
        digits.forEach { findViewById<android.view.View>(keys.getValue(it)).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The lock is the app's setting, which outlives the test: it goes off again. */
    @After
    fun unlock() {
        // Each line undoes one thing a test leaves behind: the lock's on setting, the encrypted
        // password under its key, the manager's pending show flag, and the first-privacy-setting
        // flag, which goes back to true.
        AppSettings.setLockScreenSetting(false)
        DataStoreManager.removeString("lockScreenEncryptedPw")
        LockScreenManager.INSTANCE.clearShowLockScreenFlag()
        AppSettings.setFirstPrivateSetting(true)
    }

    /** Opens the settings' privacy page. */
    private fun openThePrivacyPage(): Pair<SettingActivity, PrivateSettingFragment> {
        // Runs the app's androidx startup initializers through their provider before any screen is
        // built.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        // Starts with no pending lock-screen flag, whatever an earlier step left.
        LockScreenManager.INSTANCE.clearShowLockScreenFlag()
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val settings = Robolectric.buildActivity(SettingActivity::class.java, SettingActivity.intent(context).get()).setup().get()
        // The main settings fragment is looked up by its tag; the !! fails the test at once if it
        // is absent.
        val main = settings.supportFragmentManager.findFragmentByTag(SettingFragment.TAG)!!.requireView()
        main.findViewById<android.view.View>(R.id.view_setting_private).performClick()
        // The privacy fragment counts as open only once it has a view, because callers look up its
        // rows through requireView right away.
        return settings to waitFor("the privacy page") {
            (settings.supportFragmentManager.findFragmentByTag(PrivateSettingFragment.TAG) as? PrivateSettingFragment)?.takeIf { it.view != null }
        }
    }

    /** Registers [password] through the settings' privacy page, as a member does the first time. */
    private fun registerInThePrivacyPage(password: String): Pair<SettingActivity, PrivateSettingFragment> {
        val (settings, privacy) = openThePrivacyPage()
        privacy.requireView().findViewById<android.view.View>(R.id.fragment_private_setting_layout_lock_screen).performClick()
        // The first time, a warning comes first; its button goes on to the password.
        val warning = waitFor("the warning") { ShadowDialog.getLatestDialog() as? CafeDialog }
        warning.findViewById<TextView>(R.id.cafe_alert_positive_btn).performClick()
        // nextStartedActivityForResult gives null until the settings screen has started the lock
        // screen, so waitFor polls for it. Its intent is later reused to match the result.
        val register = waitFor("the lock screen") { shadowOf(settings).nextStartedActivityForResult }

        // The lock screen is built from the very intent the settings started, so it runs in
        // register mode.
        val first = Robolectric.buildActivity(LockScreenActivity::class.java, register.intent).setup().get()
        first.type(password)
        // The second entry of the same digits confirms the first, and the screen finishes when
        // they match.
        first.type(password)
        assertTrue(first.isFinishing)
        // Robolectric does not deliver the result on its own, so the lock screen's RESULT_OK is
        // handed to the settings screen with the original intent, as onActivityResult would
        // receive it.
        shadowOf(settings).receiveResult(register.intent, Activity.RESULT_OK, null)
        return settings to privacy
    }

    @Test
    fun aPasswordRegisteredInTheSettingsLocksTheApp() {
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val (_, privacy) = registerInThePrivacyPage("1234")
        assertTrue(AppSettings.isLockScreenSetting())
        // The stored setting and the privacy page's checkbox must both show the lock as on.
        assertTrue(privacy.lockScreenCheckBox.isChecked)

        // Back in the app, the lock screen asks for it.
        LockScreenManager.INSTANCE.checkAndShowLockScreen(context)
        // checkAndShowLockScreen starts the lock screen from the application context, so its
        // intent is read from the application's shadow.
        val shown = shadowOf(context).nextStartedActivity
        val lock = Robolectric.buildActivity(LockScreenActivity::class.java, shown).setup().get()
        // Idling lets anything the screen posts at start, such as adding a dialog fragment, happen
        // before the fragment check.
        shadowOf(Looper.getMainLooper()).idle()
        // This device has no fingerprint hardware (the fingerprint library says so): no "Use fingerprint?" offer.
        assertNull(lock.supportFragmentManager.findFragmentByTag(FingerprintRecommendDialog.TAG))
        // 1235 differs from the stored 1234 only in its last digit, and the screen stays open.
        lock.type("1235")
        assertFalse(lock.isFinishing)
        lock.type("1234")
        assertTrue(lock.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(lock).resultCode)
    }

    @Test
    fun theLockCheckboxTappedAndItsWarningCancelledStaysOff() {
        val (_, privacy) = openThePrivacyPage()
        // Tapping the checkbox itself, not the whole row, also brings up the warning.
        privacy.lockScreenCheckBox.performClick()
        val warning = waitFor("the warning") { ShadowDialog.getLatestDialog() as? CafeDialog }
        // The negative button cancels the warning, so no lock screen is started and nothing is
        // stored.
        warning.findViewById<TextView>(R.id.cafe_alert_negative_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(AppSettings.isLockScreenSetting())
        assertFalse(privacy.lockScreenCheckBox.isChecked)
    }

    @Test
    fun thePasswordIsChangedAfterRegistering() {
        val (settings, privacy) = registerInThePrivacyPage("1234")
        val row = privacy.requireView().findViewById<android.view.View>(R.id.fragment_private_setting_layout_change_password)
        assertTrue(row.isShown)
        row.performClick()
        // The settings screen may have started other activities first. generateSequence drains
        // nextStartedActivity until it finds one whose CHANGE_PW extra is true. If the queue runs
        // out first, the sequence ends at null and first throws.
        val opened = generateSequence { shadowOf(settings).nextStartedActivity }.first { it.getBooleanExtra(LockScreenActivity.CHANGE_PW, false) }
        val change = Robolectric.buildActivity(LockScreenActivity::class.java, opened).setup().get()
        // Change mode asks for the current password first, then for the new one twice.
        change.type("1234")
        change.type("2345")
        change.type("2345")
        assertTrue(change.isFinishing)
        // The stored value is compared with a fresh encryption of 2345, which holds only if
        // encrypt gives the same output for the same input every time.
        assertEquals(PasswordEncryptor.encrypt("2345"), AppSettings.getLockScreenEncryptedPassword())
    }
}
