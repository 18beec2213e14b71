/*
 * Runnable that clears the controller's connecting flag and pending result, resets its state and
 * only then calls onConnectionSuspended with 1.
 */
package unnamed;

public final class ConnectionSuspendRunnable implements Runnable {
   public final ConnectionController manager;

   public ConnectionSuspendRunnable(ConnectionController manager) {
      this.manager = manager;
   }

   @Override
   public final void run() {
      ConnectionController controller = this.manager;
      controller.connecting = false;
      controller.pendingResult = null;
      controller.resetState();
      controller.connectionCallbacks.onConnectionSuspended(1);
   }
}
