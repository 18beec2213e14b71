package net.daum.android.cafe.activity.webbrowser

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web screen's KakaoTalk digital card check: the page is refreshed once per finished check. */
@RunWith(RobolectricTestRunner::class)
class KakaoTalkDigitalCardCheckViewModelTest {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun onlyAStartedCheckFinishesAndEachFinishRunsTheActionOnce() {
        val vm = KakaoTalkDigitalCardCheckViewModel()
        var refreshed = 0
        owner.registry.currentState = Lifecycle.State.RESUMED
        vm.launchWithLifecycle(owner) { refreshed++ }
        idle()

        // Coming back without having started a check does nothing.
        vm.checkDone()
        idle()
        assertEquals(0, refreshed)
        assertEquals(DigitalCardCheckStatus.None, vm.checkStatus.value)

        vm.checkDigitalCard()
        vm.checkDone()
        idle()
        assertEquals(1, refreshed)
        assertEquals(DigitalCardCheckStatus.None, vm.checkStatus.value)

        // A second return after the check was handled is ignored.
        vm.checkDone()
        idle()
        assertEquals(1, refreshed)
    }
}
