/*
 * Glide ImageView target that shows each loaded resource by casting it to Drawable and setting it
 * on the view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.request.target.ImageViewTarget;

public class DrawableImageTarget extends ImageViewTarget {
  @Deprecated
  public DrawableImageTarget(ImageView view, boolean waitForLayout) {
    super(view, waitForLayout);
  }

  public DrawableImageTarget(ImageView view) {
    super(view);
  }

  @Override
  public final void setResource(Object resource) {
    // A resource that is not a Drawable throws ClassCastException here.
    Drawable drawable = (Drawable)resource;
    ((ImageView)this.view).setImageDrawable(drawable);
  }
}
