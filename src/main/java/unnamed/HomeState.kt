/*
 * Derives home-screen chrome state from how far the top app bar has collapsed, where 0 is fully
 * expanded and 1 is fully collapsed. The derivedStateOf values recompute only when
 * collapsedFraction changes. They decide whether blur is on, which night theme applies, and
 * whether the bar is mid-transition. navigationColor is recomputed on every read.
 */
package unnamed

import android.os.Build
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

@OptIn(ExperimentalMaterial3Api::class)
class HomeState(
    val hazeState: HazeState,
    val topAppBarState: TopAppBarState,
    val defaultNavigationColor: Color,
    isExpandedNavThemeNight: Boolean,
    isCollapsedNavThemeNight: Boolean,
) {
    /**
     * Stays true until the bar is fully collapsed, so isNavThemeNight keeps the expanded theme
     * until the fraction reaches exactly 1.
     */
    val scrollExpanded by derivedStateOf {
        topAppBarState.collapsedFraction < 1f
    }

    /**
     * Blur turns on as soon as any collapse starts.
     */
    val hazeEnabled by derivedStateOf {
        topAppBarState.collapsedFraction > 0f
    }

    val navigationColor: Color
        get() = defaultNavigationColor.copy(
            // Fully faded in once 30% of the top has collapsed.
            alpha = animateFadeIn(
                topAppBarState.collapsedFraction,
                actualWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) 0.75f else 1f,
                endAnimFraction = 0.3f,
            ),
        )

    /**
     * Built once at construction, so a later change to the navigation color would not reach this
     * tint.
     */
    val hazeStyle = HazeStyle(
        tints = listOf(
            HazeTint(defaultNavigationColor.copy(alpha = 0.75f)),
        ),
        blurRadius = 15.dp,
    )

    val isNavThemeNight by derivedStateOf {
        if (scrollExpanded) isExpandedNavThemeNight else isCollapsedNavThemeNight
    }

    /**
     * True only strictly between 0 and 1, meaning the bar is partly collapsed.
     */
    val isTopAnimationPlaying by derivedStateOf {
        topAppBarState.collapsedFraction != 1f &&
            topAppBarState.collapsedFraction != 0f
    }
}
