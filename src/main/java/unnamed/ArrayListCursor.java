/*
 * Collects the decoded elements of a list in an ArrayList, keyed by their positions, and hands the
 * list out wrapped as a ListValue.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonDecoder;

public final class ArrayListCursor extends ContentView {
   public final ArrayList elements;
   
   public ArrayListCursor(final ContentSource parentReader, final Function1 cont) {
      super(parentReader, cont, null);
      this.elements = new ArrayList();
   }
   
   @Override
   public final String keyForIndex(final SerialDescriptor desc, final int index) {
      return String.valueOf(index);
   }
   
   @Override
   public JsonDecoder getCurrent() {
      return new ListValue(this.elements);
   }
   
   @Override
   public void putElement(final String key, final JsonDecoder element) {
      // Keys come from keyForIndex as decimal strings, so key "2" inserts at index 2.
      // ArrayList.add throws IndexOutOfBoundsException if that index is past the current size, so
      // elements must arrive as 0, 1, 2 in order. A non-numeric key throws NumberFormatException.
      final int it = Integer.parseInt(key);
      this.elements.add(it, element);
   }
}
