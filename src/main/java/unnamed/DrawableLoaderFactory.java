/*
 * Acts as both a loader factory and a drawable opener. build wraps this opener in a
 * ResourceModelLoader with the stored context, and open resolves a resource id to a Drawable
 * through the compat helper using the given theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Opens {@link Drawable}s by resource id using the given theme. */
public final class DrawableLoaderFactory implements ComponentFactory3, ResourceOpener {
  public final Context context;

  public DrawableLoaderFactory(Context context) {
    this.context = context;
  }

  @Override
  public Drawable open(Resources.Theme theme, Resources resources, int resId) {
    return DrawableCompatUtils.getDrawable(context, resId, theme);
  }

  /**
   * Drawables need no release, so this overload is empty; the Object overload only casts and calls
   * it.
   */
  public void close(Drawable drawable) {}

  @Override
  public void close(Object drawable) {
    close((Drawable) drawable);
  }

  @Override
  public Class<Drawable> getDataClass() {
    return Drawable.class;
  }

  @Override
  public ModelLoader build(LoaderContext multiFactory) {
    return new ResourceModelLoader(context, this);
  }

  @Override
  public void teardown() {
    // Do nothing.
  }
}
