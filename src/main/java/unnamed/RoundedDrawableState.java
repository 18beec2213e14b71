/*
 * Drawable constant state that carries a bounds RectF; newDrawable builds a ClippedDrawer from it,
 * sets its constantState to this and invalidates it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedDrawableState
        extends lja.a {

    public final RectF bounds;

    public RoundedDrawableState(vyf shape,RectF bounds) {
        super(shape, null);
        this.bounds = bounds;
    }

    public RoundedDrawableState(RoundedDrawableState other) {
        super(other);
        // The copy shares the same RectF object with other; it does not get a new one.
        bounds = other.bounds;
    }

    @Override
    public Drawable newDrawable() {
        ClippedDrawer roundedDrawable = new ClippedDrawer(this);
        roundedDrawable.constantState = this;
        roundedDrawable.invalidateSelf();
        return roundedDrawable;
    }
}
