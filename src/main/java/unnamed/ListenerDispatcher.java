/*
 * Wraps each call (handling, forwarding and reporting an event, enabling, activating, stopping) in
 * an action object and passes it to the inherited dispatch. The listener set goes to the base
 * class.
 */
package unnamed;

import java.util.Set;

public final class ListenerDispatcher extends AdEventDispatcherBase implements Stoppable {
   public ListenerDispatcher(Set listeners) {
      super(listeners);
   }

   @Override
   public final void handleEvent(AdEventInfo event) {
      this.dispatch(new HandleEventAction(event));
   }

   @Override
   public final void forwardEvent(AdEventInfo event) {
      this.dispatch(new ForwardingConsumer(event));
   }

   @Override
   public final void reportEvent(AdEventInfo event) {
      this.dispatch(new ReportEventAction(event));
   }

   @Override
   public final void setEnabled(boolean enabled) {
      this.dispatch(new EnabledChangeAction(enabled));
   }

   @Override
   public final void setActive(boolean active) {
      this.dispatch(new ActiveChangeAction(active));
   }

   @Override
   public final void stop() {
      // Stop passes a shared singleton action, since it carries no data.
      this.dispatch(SlnStopCallback.INSTANCE);
   }
}
