package net.daum.android.cafe.activity.cafe.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.cafe.CafeActivity
import net.daum.android.cafe.activity.cafe.CafeFragmentType
import net.daum.android.cafe.activity.cafe.FandomRankActivity
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A fan cafe (its info says useCheerWidget; cafe5 of the API stand-in, stubs/cafe-api) opened at its home shows the
 * fan cafe home (FanCafeHomeDelegate): the header with the cheer-up widget, the cafe's fandom rank, which opens the
 * ranking, and the article tabs; a cafe whose info cannot be loaded opens at the general home.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class FanCafeHomeTest {
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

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
        assertEquals("1", activity.findViewById<TextView>(R.id.ranking_text).text.toString())
        rank.performClick()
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
        waitFor("the home") { activity.findViewById<View>(R.id.activity_cafe_home_tabwidget) }
        assertEquals(CafeAsyncState.Error::class, activity.viewModel.cafeInfoFlow.value::class)
        assertNull(activity.findViewById<View>(R.id.cheerup_widget_view))
    }
}
