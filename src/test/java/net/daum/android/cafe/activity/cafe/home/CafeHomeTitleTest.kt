/*
 * Opens cafe1's home and checks what taps on the navigation bar's title do, reading the
 * AppBarLayout behavior's offset. Folded means the offset equals minus totalScrollRange, and
 * unfolded means 0. Each test first waits for a laid-out header at offset 0, so the tap starts
 * from a known state. The second test also checks, both ways, the title's visibility and
 * CafeLayout's collapsed flag.
 */
package net.daum.android.cafe.activity.cafe.home

import android.os.Looper
import android.view.View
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The cafe home's navigation bar title folds the home's header (the cafe's header collapses into the bar), as a tap
 * on it in the app does (cafe1 of the API stand-in, stubs/cafe-api); the header's info layer fades out as it folds;
 * the folded header shows the cafe's name in the bar, which stays on screen, and a second tap unfolds it.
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

    /**
     * Reads the offset from the AppBarLayout.Behavior set through the CoordinatorLayout params;
     * the casts fail if the bar has another behavior. With a scroll range of 300 px, 0 is fully
     * shown and -300 is fully folded.
     */
    private fun AppBarLayout.offset(): Int =
        ((layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior).topAndBottomOffset

    @Test
    fun tappingTheTitleFoldsTheHeader() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        // Waits for a CafeLayout whose navigation bar already has a title view, which may not
        // exist until the home has loaded.
        val home = waitFor("the home's navigation bar") {
            activity.findViewById<CafeLayout>(R.id.cafe_layout)?.takeIf { it.getNavigationBar()?.titleTextView != null }
        }
        val appBar = home.findViewById<AppBarLayout>(R.id.cafe_layout_appbar)
        // totalScrollRange is 0 before layout. Requiring it above 0 keeps an unmeasured bar from
        // counting as folded, where 0 == -0 would pass at once.
        waitFor("the header laid out, unfolded") { appBar.takeIf { it.totalScrollRange > 0 && it.offset() == 0 } }

        val infoLayer = home.findViewById<View>(R.id.info_layer)
        // The info layer starts fully opaque, the baseline for the fade checked after folding.
        assertEquals(1f, infoLayer.alpha, 0f)

        home.getNavigationBar()!!.titleTextView!!.performClick()

        waitFor("the header folded") { appBar.takeIf { it.offset() == -it.totalScrollRange } }
        // The header's info layer (icon, name, counts) fades out as it folds under the bar.
        assertEquals(0f, infoLayer.alpha, 0f)
    }

    @Test
    fun theFoldedHeaderShowsTheTitleAndASecondTapUnfoldsIt() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = CafeActivity.intent(ApplicationProvider.getApplicationContext())
            .startFragment(CafeFragmentType.CAFE_HOME).grpCode("cafe1").get()
        val activity = Robolectric.buildActivity(CafeActivity::class.java, intent).setup().get()
        val home = waitFor("the home's navigation bar with the cafe's name") {
            activity.findViewById<CafeLayout>(R.id.cafe_layout)?.takeIf { it.getNavigationBar()?.titleTextView?.text?.isNotEmpty() == true }
        }
        val appBar = home.findViewById<AppBarLayout>(R.id.cafe_layout_appbar)
        val title = home.getNavigationBar()!!.titleTextView!!
        waitFor("the header laid out, unfolded") { appBar.takeIf { it.totalScrollRange > 0 && it.offset() == 0 } }
        // While unfolded, the bar does not show the title.
        assertFalse(title.isShown)

        title.performClick()
        waitFor("the header folded, the cafe's name in the bar") {
            // The three conditions are polled together because the offset, the collapsed flag and
            // the title's visibility may settle on different frames.
            appBar.takeIf { it.offset() == -it.totalScrollRange && home.isCollapsed() && title.isShown }
        }
        // Local Cafe is the name the API server gives cafe1.
        assertEquals("Local Cafe", title.text.toString())
        // The folded bar stays on screen.
        val barTop = IntArray(2).also { home.findViewById<View>(R.id.cafe_layout_toolbar).getLocationInWindow(it) }[1]
        assertTrue("the folded bar's top is $barTop", barTop >= 0)

        // Resetting _lastClickedTime lets the second tap, made right after the first, be handled
        // rather than treated as too soon.
        _lastClickedTime = 0L
        title.performClick()
        waitFor("the header unfolded, the bar without the name") { appBar.takeIf { it.offset() == 0 && !home.isCollapsed() && !title.isShown } }
    }
}
