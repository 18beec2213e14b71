/*
 * Wraps a string as a Value whose equality, hash and text all come from that string alone.
 */
package unnamed;

public final class StringValue implements Value {
   public final String value;

   public StringValue(String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      // Any other Value type never equals this one, even with the same text; a null string makes
      // equals and hashCode throw.
      if (!(other instanceof StringValue)) {
         return false;
      } else {
         StringValue that = (StringValue)other;
         return this.value.equals(that.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return this.value;
   }
}
