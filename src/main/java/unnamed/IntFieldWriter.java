/*
 * Writes one map entry: starts an element, adds the value under attributes 1 and 2, then puts a
 * setter under 21 and flushes. A null key or value throws NullPointerException.
 */
package unnamed;

public final class IntFieldWriter implements PairConsumer2 {
   public final Constants2 writer;

   public IntFieldWriter(Constants2 writer) {
      this.writer = writer;
   }

   @Override
   public final void accept(Object key, Object value) {
      Integer number = (Integer)value;
      int intValue = number;
      ((Integer)key).getClass();
      Constants2 target = this.writer;
      target.startElement();
      target.addAttribute(1, 10, number);
      target.addAttribute(2, 10, number);
      FieldBuffer output = target.output;
      ValueSetter setter = new ValueSetter(intValue);
      output.put(21, setter);
      output.flush();
   }
}
