/*
 * Adapts a View's overlay to DrawableOverlay, adding and removing drawables that are drawn over
 * the view's content without changing its layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class ViewDrawableOverlay implements DrawableOverlay {
  public final View view;

  public ViewDrawableOverlay(View view) {
    this.view = view;
  }

  @Override
  public void add(Drawable drawable) {
    view.getOverlay().add(drawable);
  }

  @Override
  public void remove(Drawable drawable) {
    view.getOverlay().remove(drawable);
  }

}
