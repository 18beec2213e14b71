/*
 * Disposable that holds an AndroidTextContextMenuToolbarProvider and calls that provider's dispose
 * each time it is itself disposed.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;

public final class ToolbarDisposableHandle implements Disposable {
   public final AndroidTextContextMenuToolbarProvider provider;

   public ToolbarDisposableHandle(AndroidTextContextMenuToolbarProvider provider) {
      this.provider = provider;
   }

   @Override
   public void dispose() {
      this.provider.dispose();
   }
}
