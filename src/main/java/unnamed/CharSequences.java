package unnamed;

public abstract class CharSequences {
   /**
    * Extract a substring from the given character sequence, then map it to a char array.
    *
    * @param destination a destination char array.
    * @param destinationOffset a start offset of the destination array.
    * @param startIndex A start index of the substring
    * @param endIndex A end index of the substring
    */
   public static final void toCharArray(CharSequence sequence, char[] destination, int destinationOffset, int startIndex, int endIndex) {
      // Sequences that can copy themselves do the whole range in one call.
      if (sequence instanceof CopyableCharSequence) {
         ((CopyableCharSequence) sequence).toCharArray(destination, destinationOffset, startIndex, endIndex);
         return;
      }
      // Copies chars from startIndex up to but not including endIndex; if endIndex is not above
      // startIndex nothing is copied. The caller must make sure destination has room.
      while (startIndex < endIndex) {
         destination[destinationOffset] = sequence.charAt(startIndex);
         startIndex++;
         destinationOffset++;
      }
   }
}
