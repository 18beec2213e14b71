/*
 * Callback taking an int index together with a value.
 */
package unnamed;

public interface IndexedConsumer {
   void accept(int index, Object value);
}
