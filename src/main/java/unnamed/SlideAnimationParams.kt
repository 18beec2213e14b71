/*
 * Holds an Int-to-Int slide offset function and an IntOffset animation spec; toString prints them
 * as Slide.
 */
package unnamed

import androidx.compose.ui.unit.IntOffset

data class SlideAnimationParams(
    val slideOffset: (Int) -> Int,
    val animationSpec: AnimationSpec<IntOffset>,
) {
    override fun toString(): String = "Slide(slideOffset=$slideOffset, animationSpec=$animationSpec)"
}
