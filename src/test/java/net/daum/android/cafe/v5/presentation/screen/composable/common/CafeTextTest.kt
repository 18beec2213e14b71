/*
 * Checks that rememberResponsiveTextStyle, given a text with a line break, ends with a font size
 * below the 16 sp it starts from. The composable runs in a bare Composition with its own
 * Recomposer and BroadcastFrameClock, and no view tree behind it. Each style it returns is
 * appended to a list. The test then flushes snapshot changes and sends frames until the last style
 * leaves 16 sp or five seconds pass.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.common

import android.content.Context
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.test.core.app.ApplicationProvider
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The text style that shrinks until a text fits its box on one line. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CafeTextTest {
    /**
     * Applier that discards every node operation, because the test reads only the returned styles
     * and nothing composed needs a tree.
     */
    private class NoApplier : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) = Unit
        override fun insertBottomUp(index: Int, instance: Unit) = Unit
        override fun remove(index: Int, count: Int) = Unit
        override fun move(from: Int, to: Int, count: Int) = Unit
        override fun onClear() = Unit
    }

    @Test
    fun aTextWithALineBreakEndsShrinking() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Copy-on-write because recomposition appends from a Default-dispatcher thread while the
        // test thread reads last().
        val styles = CopyOnWriteArrayList<TextStyle>()
        val clock = BroadcastFrameClock()
        // The shrinking runs on a worker thread, so a loop that never ends cannot hold the test's own thread.
        val scope = CoroutineScope(Dispatchers.Default + clock)
        // The Recomposer takes the scope's context, so its frames come from clock and it stops
        // when the scope is cancelled.
        val recomposer = Recomposer(scope.coroutineContext)
        scope.launch { recomposer.runRecomposeAndApplyChanges() }
        val composition = Composition(NoApplier(), recomposer)
        composition.setContent {
            // Density 1 makes dp, sp and px equal, so the 200 by 100 box and the 16 sp font are
            // measured in the same units.
            CompositionLocalProvider(LocalDensity provides Density(1f), LocalFontFamilyResolver provides createFontFamilyResolver(context)) {
                styles += rememberResponsiveTextStyle("first\nsecond", TextStyle(fontSize = 16.sp), 200.dp, 100.dp)
            }
        }

        val deadline = System.currentTimeMillis() + 5000
        // Each pass applies pending state writes and sends a frame to work that waits for one. The
        // loop stops once the size changes, and after 5000 ms the assertion below fails instead of
        // the test hanging.
        while (styles.last().fontSize == 16.sp && System.currentTimeMillis() < deadline) {
            Snapshot.sendApplyNotifications()
            clock.sendFrame(System.nanoTime())
            Thread.sleep(50)
        }
        composition.dispose()
        scope.cancel()

        assertTrue(styles.last().fontSize.value < 16f)
    }
}
