/*
 * Function that turns a Bitmap into a DrawableImageResult by wrapping it in a BitmapDrawable built
 * on the system Resources, then pairing it with the parsed uri, scale, width and height fixed at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

public final class BitmapDrawableMapper implements Function1 {
    public final String uri;
    public final int width;
    public final int height;
    public final double scale;

    @Override
    public final Object invoke(Object value) {
        return apply(value);
    }

    public final Object apply(Object value) {
        // The cast throws ClassCastException if the function is invoked with anything but a
        // Bitmap.
        final Bitmap bitmap = (Bitmap) value;
        return new DrawableImageResult(new BitmapDrawable(Resources.getSystem(), bitmap), Uri.parse(this.uri), this.scale, this.width, this.height, null);
    }

    public BitmapDrawableMapper(String uri, double scale, int width, int height) {
        super();
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }
}
