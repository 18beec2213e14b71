/*
 * A shared, stateless calculator that resolves two packed sizes by keeping the first and ignoring
 * the second.
 */
package unnamed;

public final class FirstSizeCalculator implements SizeCalculator {
   public static final FirstSizeCalculator INSTANCE = new FirstSizeCalculator();

   @Override
   public final long calculateSize_JyjRU_E(long first, long second) {
      return first;
   }
}
