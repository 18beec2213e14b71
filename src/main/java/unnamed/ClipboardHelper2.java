/*
 * Static helper that clears the primary clip of the given ClipboardManager.
 */
package unnamed;

import android.content.ClipboardManager;

public final class ClipboardHelper2 {
   public static final ClipboardHelper2 INSTANCE = new ClipboardHelper2();

   public static final void clearPrimaryClip(ClipboardManager manager) {
      manager.clearPrimaryClip();
   }
}
