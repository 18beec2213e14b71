/*
 * Opens cafe homes under Robolectric and checks which home each cafe gets. cafe5 gets the fan home
 * with the cheer-up widget, a rank link and three tabs. A cafe whose info fails to load still gets
 * the general home, without the widget. open waits for the fan header's cafe name, so it serves
 * only fan cafes. The heart test signs a member in through a cookie and DaumLoginStateManager
 * before opening the cafe, then taps the heart and polls for the new score.
 */
package net.daum.android.cafe.activity.cafe.home

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.FandomRankActivity
import net.daum.android.cafe.activity.cafe.home.view.fancafe.CheerupWidgetView
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.mf.login.model.DaumLoginAccount
import net.daum.mf.login.model.DaumLoginRequestKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DaumLoginStateManager
import java.time.Duration

/**
 * A fan cafe (its info says useCheerWidget; cafe5 of the API stand-in, stubs/cafe-api) opened at its home shows the
 * fan cafe home (FanCafeHomeDelegate): the header with the cheer-up widget, the cafe's fandom rank, which opens the
 * ranking, and the article tabs. A tap of the heart charges the member's hearts and, a second after the last tap,
 * sends them to the cafe's score.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FanCafeHomeTest {
    /**
     * Up to 600 rounds of 50 ms looper time plus a 50 ms real sleep, returning the first non-null
     * value.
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
     * Returns only once unfold_cafe_name shows text, so a cafe without the fan header fails here
     * after 30 s.
     */
    private fun open(grpCode: String): CafeActivity {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode(grpCode).get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        waitFor("the fan home's header") {
            activity.findViewById<TextView>(R.id.unfold_cafe_name)?.takeIf { it.text.isNotEmpty() }
        }
        return activity
    }

    @Test
    fun aFanCafeOpensAtItsFanHomeWithTheCheerWidgetItsRankAndArticleTabs() {
        val activity = open("cafe5")
        assertEquals("Star Fans", activity.findViewById<TextView>(R.id.unfold_cafe_name).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cheerup_widget_view).visibility)
        assertEquals(3, activity.findViewById<TabLayout>(R.id.activity_cafe_home_tabwidget).tabCount)

        val rank = activity.findViewById<View>(R.id.ranking_link)
        assertEquals(View.VISIBLE, rank.visibility)
        // 1 is cafe5's fandom rank as the API server gives it.
        assertEquals("1", activity.findViewById<TextView>(R.id.ranking_text).text.toString())
        rank.performClick()
        // Robolectric records the started intent, which must carry the cafe's group code for the
        // ranking.
        val ranking = shadowOf(activity).nextStartedActivity
        assertEquals(FandomRankActivity::class.java.name, ranking.component?.className)
        assertEquals("cafe5", ranking.getStringExtra(FandomRankActivity.GRPCODE))
    }

    @Test
    fun aCafeWhoseInfoCannotBeLoadedStillOpensAtTheGeneralHome() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("nocafe").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // Waits for the general home's tabs rather than the fan header; the info state for nocafe
        // is then checked to be Error.
        waitFor("the home") { activity.findViewById<View>(R.id.activity_cafe_home_tabwidget) }
        assertEquals(CafeAsyncState.Error::class, activity.viewModel.cafeInfoFlow.value::class)
        // The cheer-up widget is absent from the view tree, not merely hidden.
        assertNull(activity.findViewById<View>(R.id.cheerup_widget_view))
    }

    @Test
    fun aTapOfTheHeartSendsAMembersHeartToTheCafesScore() {
        CookieManager.getInstance().setCookie("daum.net", "HM_CU=token; Domain=.daum.net; Path=/")
        DaumLoginStateManager.setLogin(
            DaumLoginRequestKey.unspecified(), DaumLoginAccount("login-1", "user1", "daum-1", null, null, null, 7200),
        )
        val activity = open("cafe5")
        val widget = activity.findViewById<CheerupWidgetView>(R.id.cheerup_widget_view)
        // A down and an up 50 ms later at the same point make one tap; both events share now as
        // their down time.
        val now = SystemClock.uptimeMillis()
        widget.cheerupButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        widget.cheerupButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 0f, 0f, 0))

        // The charge comes back and counts the tap ("+1"); a second later the heart is sent.
        waitFor("the tap counted") { widget.plusCountView.text.toString().takeIf { it == "+1" } }
        // The score starts at 120. While the loaded info still shows 120, each round asks for the
        // cafe info again, so the score is read fresh once the server has counted the heart. 121
        // means exactly one heart was added.
        val score = waitFor("the cafe's new score") {
            val state = activity.viewModel.cafeInfoFlow.value
            val score = state.data?.cafeInfo?.fanCafeInfo?.cheerStat?.score
            if (state is CafeAsyncState.Success && score == 120) activity.viewModel.loadCafeInfo()
            score?.takeIf { it != 120 }
        }
        assertEquals(121, score)
    }
}
