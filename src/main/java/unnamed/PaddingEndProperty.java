/*
 * Animatable Property exposing a view's end padding as a Float.
 */
package unnamed;

import android.util.Property;
import android.view.View;

public final class PaddingEndProperty extends Property {
   @Override
   public Object get(Object obj) {
      // The untyped entry points cast and forward to the View overloads; a non-View argument
      // throws ClassCastException.
      return this.get((View)obj);
   }

   @Override
   public void set(Object obj, Object obj2) {
      this.set((View)obj, (Float)obj2);
   }

   public Float get(View view) {
      return (float)view.getPaddingEnd();
   }

   public void set(View view, Float f) {
      // The fraction is truncated, so 12.7 sets 12; start, top and bottom are re-read so only the
      // end changes.
      int i = ((Number)f).intValue();
      view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), i, view.getPaddingBottom());
   }

   public PaddingEndProperty(Class type, String name) {
      super(type, name);
   }
}
