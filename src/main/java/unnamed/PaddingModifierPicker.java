/*
 * Fold step that keeps the latest PaddingModifier2 it sees. It returns inner when inner is one,
 * and otherwise returns the running outer value unchanged; for example, a chain holding p1 and
 * then p2 yields p2.
 */
package unnamed;

public final class PaddingModifierPicker implements Function22 {
   public static final PaddingModifierPicker INSTANCE = new PaddingModifierPicker();

   public final Object invoke(Object outer, ComposedModifierContext inner) {
      if (inner instanceof PaddingModifier2) {
         outer = inner;
      }

      return outer;
   }

   @Override
   public Object invoke(Object outer, Object inner) {
      return invoke(outer, (ComposedModifierContext) inner);
   }
}
