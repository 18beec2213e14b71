/*
 * Fold step that replaces the running value with the element only when the element is a
 * ModifierMarker, so a left-to-right fold yields the last marker or else the initial value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ModifierMarkerSelector implements Function2 {
   public static final ModifierMarkerSelector INSTANCE = new ModifierMarkerSelector();

   public final Object invoke(Object current, ModifierElement element) {
      Object result = current;
      if (element instanceof ModifierMarker) {
         result = element;
      }

      return result;
   }

   @Override
   public Object invoke(Object current, Object element) {
      return invoke(current, (ModifierElement)element);
   }
}
