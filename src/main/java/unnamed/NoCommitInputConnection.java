/*
 * Wraps an InputConnection, forwarding calls to the target except for two overrides.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class NoCommitInputConnection extends InputConnectionWrapper {
   public NoCommitInputConnection(InputConnection target, boolean mutable) {
      super(target, mutable);
   }

   @Override
   public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
      // Reports every content commit as not accepted, without forwarding it to the target.
      return false;
   }

   @Override
   public boolean performPrivateCommand(String action, Bundle data) {
      // Reports private commands as handled without forwarding them.
      return true;
   }
}
