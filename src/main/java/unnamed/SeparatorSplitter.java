/*
 * Split iterator for fixed-length pieces, whose boundaries sit strategy.length characters after
 * each start.
 */
package unnamed;

public final class SeparatorSplitter extends com.google.common.base.i {
   public final FixedLengthStrategy strategy;

   public SeparatorSplitter(FixedLengthStrategy strategy, com.google.common.base.j splitter, CharSequence toSplit) {
      super(splitter, toSplit);
      this.strategy = strategy;
   }

   @Override
   public int separatorEnd(int start) {
      // Separators have zero width, so each piece ends exactly where the next begins.
      return start;
   }

   @Override
   public int separatorStart(int start) {
      start += this.strategy.length;
      // Once the next boundary is not before b0's length, -1 is returned.
      return start < this.b0.length() ? start : -1;
   }
}
