/*
 * Supplies a view's outline from the chip's current shape drawable so that shadows and clipping
 * follow the chip shape.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip2) {
        this.chip = chip2;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        ChipShapeDrawable chipDrawable = this.chip.e0;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable, a fully transparent outline casts no shadow.
            outline.setAlpha(0.0f);
        }
    }
}
