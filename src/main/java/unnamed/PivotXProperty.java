/*
 * Animates a view's horizontal pivot, setting it to the value the base class maps from the
 * animation fraction.
 */
package unnamed;

import android.view.View;

public final class PivotXProperty extends PropertyBase {
   @Override
   public void setProperty(View view, float fraction) {
      view.setPivotX(this.get(fraction));
   }
}
