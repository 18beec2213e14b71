/*
 * Event hook that, when onReady fires, forwards to the owner's current listener if one is set and
 * otherwise does nothing.
 */
package unnamed;

public final class ServiceStopListener implements EventSource {
   public final AdSignalsHost owner;

   public ServiceStopListener(AdSignalsHost owner) {
      this.owner = owner;
   }

   @Override
   public final void onReady() {
      AdSignalsHost host = this.owner;
      if (host.getListener() != null) {
         host.getListener().notifyListener();
      }

   }
}
