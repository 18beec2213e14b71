/*
 * Composable modifier factory that slides a tab indicator to the held TabPosition, animating its
 * width and left edge with the default spatial motion spec.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.TabPosition
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

public class TabIndicatorOffset(private val indicatorState: TabPosition) {
    @Composable
    public operator fun invoke(modifier: Modifier): Modifier {
        // Changes to the target animate from the current value.
        val indicatorWidth: State<Dp> = animateDpAsState(
            indicatorState.width,
            MotionSchemeKeyTokens.DefaultSpatial.value()
        )
        // Sharing one spec keeps the offset and the width moving in step.
        val indicatorOffset: State<Dp> = animateDpAsState(
            indicatorState.left,
            MotionSchemeKeyTokens.DefaultSpatial.value()
        )
        // Filling the width and then wrapping at BottomStart pins the indicator to the row's
        // bottom left, so the animated offset is measured from the left edge. The offset lambda is
        // remembered per state object.
        return modifier.fillMaxWidth()
            .wrapContentSize(
                Alignment.BottomStart
            )
            .offset(remember(indicatorOffset) { OffsetDispatchFunction(indicatorOffset, 7) })
            .width(indicatorWidth.value)
    }
}
