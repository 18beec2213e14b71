/*
 * Single-method callback whose doAction takes no arguments and returns nothing.
 */
package unnamed;

public interface ActionCallback2 {
  void doAction();
}
