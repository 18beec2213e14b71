/*
 * Glide ImageView target that shows each delivered resource as a Bitmap on the wrapped ImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageViewBitmapTarget extends ImageViewTarget {
    @Deprecated
    public ImageViewBitmapTarget(ImageView imageView, boolean waitForLayout) {
        super(imageView, waitForLayout);
    }

    /**
     * A resource that is not a Bitmap fails the cast with ClassCastException.
     */
    @Override
    public final void setResource(Object resource) {
        ((ImageView) this.view).setImageBitmap((Bitmap) resource);
    }

    public ImageViewBitmapTarget(ImageView imageView) {
        super(imageView);
    }
}
