/*
 * Creates one direct dispatcher and a wrapping dispatcher built around that same instance,
 * exposing both as Dispatcher.
 */
package unnamed;

public class DispatcherHolder {
   public final WrappingDispatcher secondary;
   public final DirectDispatcher primary;

   public DispatcherHolder() {
      DirectDispatcher direct = new DirectDispatcher();
      this.primary = direct;
      // The wrapper gets the primary itself, so both share one underlying dispatcher.
      WrappingDispatcher wrapping = new WrappingDispatcher(direct);
      this.secondary = wrapping;
   }

   public Dispatcher getSecondary() {
      return this.secondary;
   }

   public Dispatcher getPrimary() {
      return this.primary;
   }
}
