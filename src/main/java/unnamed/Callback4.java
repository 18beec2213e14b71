/*
 * A single no-argument callback whose action runs in invoke.
 */
package unnamed;

public interface Callback4 {
   void invoke();
}
