/*
 * Supplier contract that returns an untyped value on each get call.
 */
package unnamed;

public interface ValueProvider5 {
   Object get();
}
