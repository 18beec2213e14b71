/*
 * Opens HomeCreateActivity with its public intent under Robolectric and checks its cafe card. The
 * card is found in the compose semantics tree as a clickable node whose subtree shows the card's
 * title, and it is clicked through its OnClick action. That click must start CreateCafeActivity
 * for a result without closing the guide. A result coming back, here a cancel, must then finish
 * the guide.
 */
package net.daum.android.cafe.v5.presentation.screen.home.create

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.R
import net.daum.android.cafe.activity.createcafe.CreateCafeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The create guide, opened as the program opens it (HomeCreateActivity.newIntent): its cafe card opens the cafe
 * creation screen, and the guide closes when that screen returns.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class HomeCreateActivityTest {
    /**
     * Kept so teardown can close the screen. It stays null when setup never ran.
     */
    private var controller: ActivityController<HomeCreateActivity>? = null

    /** Closes the screen and runs the compose work it left on the main looper (see OcafeTableExploreActivityTest). */
    @After
    fun closeTheScreenAndRunItsMainThreadWork() {
        controller?.pause()?.stop()?.destroy()
        // Work of the closed screen that ends on other threads may post more; the clock moves on meanwhile.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) }
    }

    /**
     * Unlike the home tests' wait, this one only moves the looper clock: 200 steps of 50 ms, about
     * ten seconds of looper time, with no real sleep in between.
     */
    private fun <T> waitFor(what: String, get: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            get()?.let { return it }
        }
        throw AssertionError("waited for $what")
    }

    private fun composeViews(view: View): List<ComposeView> = when (view) {
        is ComposeView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The clickable compose node that holds [text] (a layout pass stands in for the drawing that Robolectric skips). */
    private fun clickableWith(root: View, text: String): SemanticsNode? = composeViews(root).firstNotNullOfOrNull { view ->
        view.getChildAt(0)?.requestLayout()
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        // Children are tried first, so the deepest clickable node whose subtree contains text is
        // returned. An enclosing clickable is returned only when no descendant matches.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { SemanticsActions.OnClick in it.config && texts(it).any { shown -> text in shown } }
        (view.getChildAt(0) as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    @Test
    fun theCafeCardOpensTheCafeCreationAndItsReturnClosesTheGuide() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.daum.android.cafe.androidx-startup")
        val intent = HomeCreateActivity.newIntent(ApplicationProvider.getApplicationContext())
        val activity = Robolectric.buildActivity(HomeCreateActivity::class.java, intent).also { controller = it }.setup().get()
        val title = activity.getString(R.string.create_guide_cafe_title)

        val card = waitFor("the cafe card") { clickableWith(activity.window.decorView, title) }
        // Invokes the click lambda straight away, then runs what it posted on the main looper.
        card.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        // Read once without waiting, so the click must start the screen within that single idle.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateCafeActivity::class.java.name, started.intent.component?.className)
        // Starting the creation screen must not close the guide yet.
        assertFalse(activity.isFinishing)

        // Even a cancelled return is expected to close the guide.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
