/*
 * Passes every typeface handed to apply straight to the wrapped target's setCollapsedTypeface, so
 * a TypefaceApplier callback can update it.
 */
package unnamed;

import android.graphics.Typeface;

public final class CollapsedTypefaceApplier implements TypefaceApplier {
    public final ExpandedTypefaceTarget collapsingLayout;

    public CollapsedTypefaceApplier(ExpandedTypefaceTarget collapsingTextHelper) {
        this.collapsingLayout = collapsingTextHelper;
    }

    @Override
    public void apply(Typeface typeface) {
        this.collapsingLayout.setCollapsedTypeface(typeface);
    }
}
