/*
 * Passes calculation to BaseAlignmentLine, with null as the second argument.
 */
package unnamed;

public final class ViewModelHolder extends BaseAlignmentLine {
   public static final int $stable = 0;

   public ViewModelHolder(BiFunction2 calculation) {
      super(calculation, null);
   }
}
