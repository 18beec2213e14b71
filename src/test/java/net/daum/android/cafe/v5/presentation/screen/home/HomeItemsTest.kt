package net.daum.android.cafe.v5.presentation.screen.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.homemain.HomeMainActivity
import net.daum.android.cafe.v5.presentation.model.home.HomeUnknownItem
import net.daum.android.cafe.widget.cafelayout.tabbar.main.MainTab
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The app home's list (HomeMainActivity's home tab) against the API stand-in (stubs/cafe-api, CAFE_API_URL):
 * an item of a kind this version doesn't read (the stand-in's recommended open tables) shows the update hint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class, qualifiers = "w400dp-h4000dp")
class HomeItemsTest {
    private var controller: ActivityController<HomeMainActivity>? = null

    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("waited 30 s for $what")
    }

    private fun FragmentManager.find(): HomeFragment? =
        fragments.firstNotNullOfOrNull { it as? HomeFragment ?: it.childFragmentManager.find() }

    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts the compose content shows (a layout pass stands in for the drawing that Robolectric skips). */
    private fun texts(root: View): List<String> = composeViews(root).flatMap { view ->
        view.getChildAt(0)?.requestLayout()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        (view.getChildAt(0) as? ViewRootForTest)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        out
    }

    @Test
    fun anItemOfAnUnreadKindShowsTheUpdateHint() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val context = ApplicationProvider.getApplicationContext<MainApplication>()
        val intent = HomeMainActivity.newIntentForUserSelectedTab(context, MainTab.HOME)
        val home = Robolectric.buildActivity(HomeMainActivity::class.java, intent).also { controller = it }.setup().get()
        val fragment = waitFor("the home fragment") { home.supportFragmentManager.find() }
        val viewModel = ViewModelProvider(fragment)[HomeViewModel::class.java]
        waitFor("the unknown item from the API") {
            viewModel.currentState.homeItems.items.filterIsInstance<HomeUnknownItem>().firstOrNull()
        }
        val hint = context.getString(R.string.HomeFragment_app_update_description)
        waitFor("the update hint on the screen") { texts(home.window.decorView).takeIf { hint in it } }
    }
}
