/*
 * Runnable that calls the fragment's start-transition listener with false, so the call can be
 * handed to any executor or handler.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class StartTransitionRunnable implements Runnable {
   public final Fragment fragment;

   public StartTransitionRunnable(Fragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      this.fragment.callStartTransitionListener(false);
   }
}
