package net.daum.android.cafe.activity.cafe.home

import android.os.Looper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.appbar.AppBarLayout
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.extension._lastClickedTime
import net.daum.android.cafe.widget.cafelayout.CafeLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The cafe home's navigation bar title folds the home's header (the cafe's header collapses into the bar), as a tap
 * on it in the app does (cafe1 of the API stand-in, stubs/cafe-api).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class CafeHomeTitleTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun AppBarLayout.offset(): Int =
        ((layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).topAndBottomOffset

    @Test
    fun tappingTheTitleFoldsTheHeader() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        val home = waitFor("the home's navigation bar") {
            activity.findViewById<CafeLayout>(R.id.cafe_layout)?.takeIf { it.getNavigationBar()?.titleTextView != null }
        }
        val appBar = home.findViewById<AppBarLayout>(R.id.cafe_layout_appbar)
        waitFor("the header laid out, unfolded") { appBar.takeIf { it.totalScrollRange > 0 && it.offset() == 0 } }

        _lastClickedTime = 0L
        home.getNavigationBar()!!.titleTextView!!.performClick()

        waitFor("the header folded") { appBar.takeIf { it.offset() == -it.totalScrollRange } }
    }
}
