/*
 * Forwards each Typeface received as a TypefaceConsumer to the target's setExpandedTypeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class ExpandedTypefaceApplier implements TypefaceConsumer {
    public final ExpandedTypefaceTarget target;

    public ExpandedTypefaceApplier(ExpandedTypefaceTarget target) {
        this.target = target;
    }

    @Override
    public void apply(Typeface typeface) {
        this.target.setExpandedTypeface(typeface);
    }
}
