/*
 * Lets the default code fill in the accessibility node info, then clears its collection info, so
 * the host view reports no list or grid structure.
 */
package unnamed;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

public final class NoCollectionInfoAccessibilityDelegate extends AccessibilityDelegateCompat {
   @Override
   public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode info) {
      super.onInitializeAccessibilityNodeInfo(host, info);
      info.setCollectionInfo(null);
   }
}
