/*
 * Applies an animated elevation to a view, using the value computed by the inherited get method.
 */
package unnamed;

import android.view.View;

public final class ElevationProperty extends PropertyBase {
  @Override
  public boolean setProperty(View v, float key, long event, AnimationContext context) {
    v.setElevation(get(key, event, v, context));
    return (h);
  }
}
