/*
 * Checks how HomeState derives the navigation theme, the blur, the animation flag and the
 * navigation colour's alpha from how far the top app bar has collapsed. The bar's height offset
 * limit is -100, so an offset of -100 times a fraction collapses it by that fraction. Changes are
 * made in a mutable snapshot, so the state read afterwards reflects them.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.Color
import dev.chrisbanes.haze.HazeState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
class HomeStateTest {
    private val bar = TopAppBarState(-100f, 0f, 0f)
    private val state = HomeState(HazeState(), bar, Color.White, isExpandedNavThemeNight = true, isCollapsedNavThemeNight = false)

    /** Collapses the top bar by the given fraction, as a scroll frame does. */
    private fun collapse(fraction: Float) = Snapshot.withMutableSnapshot { bar.heightOffset = -100f * fraction }

    /** isNavThemeNight, hazeEnabled, isTopAnimationPlaying. */
    private fun flags() = listOf(state.isNavThemeNight, state.hazeEnabled, state.isTopAnimationPlaying)

    @Test
    fun theExpandedThemeHoldsUntilTheTopIsFullyCollapsedAndTheBlurStartsWithTheCollapse() {
        // Fully expanded: the expanded night setting applies, with no blur and no animation.
        assertEquals(listOf(true, false, false), flags())
        collapse(0.5f)
        // Halfway: the blur is on and the animation plays, but the expanded theme holds.
        assertEquals(listOf(true, true, true), flags())
        collapse(1f)
        // Fully collapsed: the collapsed theme applies, the blur stays and the animation stops.
        assertEquals(listOf(false, true, false), flags())
    }

    @Test
    fun theNavigationColourFadesInOverTheFirstThirtyPercentOfTheCollapse() {
        // With no collapse, the navigation colour is fully transparent.
        assertEquals(0f, state.navigationColor.alpha, 0.01f)
        collapse(0.15f)
        // SDK 35 (from S on) stops the fade at 75%.
        assertEquals(0.375f, state.navigationColor.alpha, 0.01f)
        collapse(0.6f)
        // Past 30%, the alpha stays at its top value of 0.75.
        assertEquals(0.75f, state.navigationColor.alpha, 0.01f)
    }
}
