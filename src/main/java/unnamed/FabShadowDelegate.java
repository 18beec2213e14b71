/*
 * Adapts a FloatingActionButton to ShadowDelegate, so shadow code can read the button's radius and
 * compat-padding flag and push background and padding back into it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabShadowDelegate implements ShadowDelegate {
    public final FloatingActionButton fab;

    public FabShadowDelegate(FloatingActionButton floatingActionButton) {
        this.fab = floatingActionButton;
    }

    @Override
    public final float getRadius() {
        // The radius is half the button's size dimension; for example, a 56-pixel button gives 28.
        return this.fab.getSizeDimension() / 2.0f;
    }

    @Override
    public final void setBackgroundDrawable(Drawable drawable) {
        // A null drawable is ignored and the current background stays.
        if (drawable != null) {
            FloatingActionButton.a(this.fab, drawable);
        }
    }

    @Override
    public final void setShadowPadding(int i, int i2, int i3, int i4) {
        // Stores the raw shadow padding in l0, then applies it to the view with i0 added on every
        // side. For example, a padding of 4 with an i0 of 8 sets 12 on each edge.
        this.fab.l0.set(i, i2, i3, i4);
        FloatingActionButton floatingActionButton = this.fab;
        int i5 = floatingActionButton.i0;
        floatingActionButton.setPadding(i + i5, i2 + i5, i3 + i5, i4 + i5);
    }

    @Override
    public final boolean isCompatPaddingEnabled() {
        return this.fab.k0;
    }
}
