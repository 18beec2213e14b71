/*
 * Listener for controllable window inset changes whose callback throws a NullPointerException each
 * time it is called.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class ControllableInsetsListener implements WindowInsetsController.OnControllableInsetsChangedListener {
   @Override
   public final void onControllableInsetsChanged(WindowInsetsController controller, int typeMask) {
      throw null;
   }
}
