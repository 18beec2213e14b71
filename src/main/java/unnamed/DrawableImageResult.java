/*
 * Holds one loaded image as a drawable together with its URI, scale, width, height and an extras
 * map, and returns them through the ImageResultBase overrides. Every field is final and set once
 * in the constructor. The getters hand back the stored values, except that the drawable is only
 * handed out wrapped by ObjectWrapper.wrap as an IObjectWrapper.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.Map;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class DrawableImageResult extends ImageResultBase {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;
    public final Map extra;

    public DrawableImageResult(Drawable drawable, Uri uri, double scale, int width, int height, Map extra) {
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final Map getExtras() {
        return this.extra;
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final IObjectWrapper getWrappedDrawable() {
        return ObjectWrapper.wrap(this.drawable);
    }
}
