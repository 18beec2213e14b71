/*
 * Callback that receives a named event together with an untyped value.
 */
package unnamed;

public interface EventCallback {
   void onEvent(String name, Object value);
}
