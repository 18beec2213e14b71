/*
 * Immutable holder for two strings, stored as given and exposed as public fields.
 */
package unnamed;

public final class StringPair2 {
   public final String first;
   public final String second;

   public StringPair2(final String first, final String second) {
      this.first = first;
      this.second = second;
   }
}
