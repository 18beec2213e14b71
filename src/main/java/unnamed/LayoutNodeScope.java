/*
 * Scope that exposes a LayoutNode along with the density, font scale and layout direction restated
 * from its parent interface.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

public interface LayoutNodeScope extends androidx.compose.ui.layout.v {
   LayoutNode getLayoutNode();

   @Override
   float getDensity();

   @Override
   float getFontScale();

   @Override
   LayoutDirection getLayoutDirection();
}
