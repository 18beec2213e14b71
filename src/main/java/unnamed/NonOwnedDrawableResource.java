/*
 * Wraps a drawable handed in from outside; its size is estimated from the intrinsic dimensions,
 * and recycle leaves the drawable alone.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class NonOwnedDrawableResource extends DrawableResourceBase {
    public NonOwnedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) drawable.getClass();
    }

    @Override
    public int getSize() {
        // Four bytes per pixel, floored at 1: a -1 intrinsic side can make the product negative.
        Drawable drawable = this.drawable;
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
