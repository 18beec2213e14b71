/*
 * Sets a view's translationY from the given value after passing it through get.
 */
package unnamed;

import android.view.View;

public final class TranslationYProperty3 extends ViewProperty {
   @Override
   public void setProperty(View view, float translationY) {
      view.setTranslationY(this.get(translationY));
   }
}
