/*
 * Stateless two-argument function shared through INSTANCE. Applied across modifier elements, it
 * yields the last PaddingModifier2, or the starting value when there is none.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PaddingModifierSelector implements Function2 {
   public static final PaddingModifierSelector INSTANCE = new PaddingModifierSelector();

   // Keeps the latest padding element, otherwise the accumulated value
   public final Object invoke(Object acc, ComposeModifier element) {
      return (element instanceof PaddingModifier2 ? element : acc);
   }

   @Override
   public Object invoke(Object acc, Object element) {
      return invoke(acc, (ComposeModifier) element);
   }
}
