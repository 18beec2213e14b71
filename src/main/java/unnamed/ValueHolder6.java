/*
 * Mutable holder for one int count and one String text with plain accessors; the fields start as 0
 * and null.
 */
package unnamed;

public final class ValueHolder6 {
   public int count;
   public String text;

   public final void setCount(int count) {
      this.count = count;
   }

   public final void setText(String text) {
      this.text = text;
   }

   public final int getCount() {
      return this.count;
   }

   public final String getText() {
      return this.text;
   }
}
