/*
 * Deferred task that forwards a captured window visibility value to its owner's listener when run.
 */
package unnamed;

public final class WindowVisibilityNotifier implements Runnable {
   public final AudioPlayerHolder owner;
   public final int visibility;

   public WindowVisibilityNotifier(AudioPlayerHolder owner, int visibility) {
      this.owner = owner;
      this.visibility = visibility;
   }

   @Override
   public final void run() {
      AudioPlayerHolder holder = this.owner;
      // The listener is read at run time, not at construction, and a null listener skips the call.
      VisibilityListener listener = holder.listener;
      if(listener != null) {
         int visibility = this.visibility;
         listener.onWindowVisibilityChanged(visibility);
      }
   }
}
