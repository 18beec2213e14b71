/*
 * Interface for getting a drop-shadow renderer from a shape, a long argument, layout direction,
 * density and shadow style. Companion exposes a shared default holder.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.LayoutDirection;

public interface DropShadowRendererFactory {

    DefaultHolder Companion = DefaultHolder.instance;

    DropShadowRenderer obtainDropShadowRenderer_eZhPAX0(Shape sheetColors, long j, LayoutDirection layoutDirection, DensityProvider density, ShadowStyle shadowStyle);
}
