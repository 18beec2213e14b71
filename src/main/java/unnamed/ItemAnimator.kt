/*
 * Sealed interface declaring a Modifier extension that animates an item's appearance, placement
 * and disappearance.
 */
package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.Modifier

public sealed interface ItemAnimator {
  /**
   * Each spec defaults to a medium-low stiffness spring, and placement also uses the IntOffset
   * visibility threshold.
   */
  public fun Modifier.animateItem(
    fadeInSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow),
    placementSpec: AnimationSpec<IntOffset> =
      spring(
        stiffness = Spring.StiffnessMediumLow,
        visibilityThreshold = IntOffset.VisibilityThreshold,
      ),
    fadeOutSpec: AnimationSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)
  ): Modifier
}
