package unnamed;

public final class MarkerCombiner implements BiArgFunction {
   /**
    * Stateless, so one shared instance serves every fold.
    */
   public static final MarkerCombiner INSTANCE = new MarkerCombiner();

   // Keeps the latest marker element seen, otherwise the accumulated value.
   public final Object invoke(Object acc, ComposeModifier element) {
      return element instanceof MarkerElement ? element : acc;
   }

   @Override
   public Object invoke(Object acc, Object element) {
      // An element that is not a ComposeModifier throws ClassCastException.
      return invoke(acc, (ComposeModifier)element);
   }
}
