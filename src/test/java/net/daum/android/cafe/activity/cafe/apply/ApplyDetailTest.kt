/*
 * Tests that a tap on an application's writer picture starts ProfileActivity for that writer,
 * stamped with the application's time. The test waits for cafe1's data, opens application 7 by a
 * navigation event and waits for its head view. It then empties the queue of started activities
 * before the tap, so that the next intent in the queue comes from the tap alone, and compares its
 * extras with the application's JSON from the API.
 */
package net.daum.android.cafe.activity.cafe.apply

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.CafeNavigationEvent
import net.daum.android.cafe.activity.profile.ProfileActivity
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL
import java.time.Duration
import unnamed.DefaultUrlProvider

/**
 * An apply board's application opened from the board (CafeNavigationEvent.GoApplyDetail) against the API stand-in
 * (stubs/cafe-api, CAFE_API_URL; its seed's cafe1 board "volunteer" and the member's application 7): a tap on the
 * writer's picture opens the writer's profile at the time the application was written, which the profile screen
 * compares with the writer's profile reset.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class ApplyDetailTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    @Test
    fun theWritersPictureOpensTheirProfileAtTheApplicationsTime() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // Navigating before the cafe data is loaded would race the activity's own startup, so the
        // event is sent only after a Success state.
        waitFor("the cafe's data") { (activity.viewModel.cafeInfoFlow.value as? CafeAsyncState.Success)?.data }
        activity.viewModel.cafeGoAction(CafeNavigationEvent.GoApplyDetail("volunteer", "Volunteers", 7))
        val host = activity.supportFragmentManager.findFragmentById(R.id.content_view) as NavHostFragment
        val detail = waitFor("the application") {
            (host.childFragmentManager.primaryNavigationFragment as? ApplyDetailFragment)?.takeIf { it.headView?.writer != null }
        }
        // Each call removes one queued intent, and the loop runs until the queue is empty,
        // discarding anything started during setup.
        while (shadowOf(activity).nextStartedActivity != null) Unit

        detail.headView.profileImage.performClick()
        // Polls until the tap's intent is queued; the first intent found is taken as the profile.
        val profile = waitFor("the writer's profile") { shadowOf(activity).nextStartedActivity }
        assertEquals(ProfileActivity::class.java.name, profile.component?.className)
        assertEquals("user1", profile.getStringExtra("userid"))
        val base = System.getProperty(DefaultUrlProvider.API_URL_SETTING) ?: System.getenv("CAFE_API_URL")
            ?: throw AssertionError("CAFE_API_URL is not set (README: the API stand-in)")
        // The expected time is read from the API at check time, so it follows the seed's
        // updatedWhen value.
        val written = JSONObject(URL(base.trimEnd('/') + "/v1/apply/article/cafe1/volunteer/7").readText()).getLong("updatedWhen")
        // assertEquals compares a boxed Long with the extra, so the extra must be stored as a
        // Long; the same number stored as an Int or a String would fail.
        assertEquals(written, profile.extras?.get("datetime"))
    }
}
