/*
 * Wraps a GifDrawable as a Glide drawable resource, so the resource's size, warm-up and release
 * all go to the GIF.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends DrawableResource {
    public GifDrawableResource(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable)this.drawable).getSize();
    }

    /**
     * Calls prepareToDraw on the first frame bitmap when the resource is initialized.
     */
    @Override
    public void initialize() {
        ((GifDrawable)this.drawable).getFirstFrame().prepareToDraw();
    }

    /**
     * The animation is stopped before its resources are recycled.
     */
    @Override
    public void recycle() {
        Drawable current = this.drawable;
        ((GifDrawable)current).stop();
        ((GifDrawable)current).recycle();
    }
}
