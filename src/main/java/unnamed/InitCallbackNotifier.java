/*
 * Runnable that reports one initialization outcome to a fixed set of callbacks: state 1 means
 * success, and any other state means failure with the stored error.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackNotifier implements Runnable {
   public final ArrayList callbacks;
   public final int state;
   public final Throwable error;

   public InitCallbackNotifier(List initCallbacks, int state, Throwable error) {
      Preconditions.checkNotNull(initCallbacks, "initCallbacks cannot be null");
      // Copies the list, so changes to the caller's list after construction do not change who is
      // notified.
      this.callbacks = new ArrayList(initCallbacks);
      this.state = state;
      this.error = error;
   }

   @Override
   public final void run() {
      ArrayList callbacks = this.callbacks;
      int size = callbacks.size();
      // Every value other than 1, including 0 and negatives, counts as failure; error may be null
      // and is passed on unchanged.
      if (this.state != 1) {
         for(int i = 0; i < size; ++i) {
            ((InitializationCallback)callbacks.get(i)).onFailed(this.error);
         }
      } else {
         for(int i = 0; i < size; ++i) {
            ((InitializationCallback)callbacks.get(i)).onInitialized();
         }
      }
   }
}
