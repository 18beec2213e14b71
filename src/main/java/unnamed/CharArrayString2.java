/*
 * Exposes a char array as a CharSequence, reading length and characters straight from the array
 * and building a String only on the first toString call.
 */
package unnamed;

public final class CharArrayString2 implements CharSequence {
   public char[] chars;
   public String cachedString;

   @Override
   public char charAt(int index) {
      return this.chars[index];
   }

   @Override
   public int length() {
      return this.chars.length;
   }

   @Override
   public CharSequence subSequence(int startIndex, int endIndex) {
      // Copies endIndex minus startIndex chars, so (2, 5) gives three.
      return new String(this.chars, startIndex, endIndex - startIndex);
   }

   @Override
   public String toString() {
      String cached = this.cachedString;
      if (cached == null) {
         cached = new String(this.chars);
         this.cachedString = cached;
      }

      return cached;
   }
}
