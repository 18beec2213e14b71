/*
 * Makes a view expose a dismiss accessibility action that closes the given dialog. The node is
 * marked dismissable and given action 1048576, and the same id is matched when an action is
 * performed. Every other action goes to the default handling.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class DismissAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final AnimationHost2 dialog;

    public DismissAccessibilityDelegate(AnimationHost2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.addAction(1048576);
        info.setDismissable(true);
    }

    @Override
    public boolean performAccessibilityAction(View view, int i, Bundle bundle) {
        if (i == 1048576) {
            this.dialog.dismiss();
            return true;
        }
        return super.performAccessibilityAction(view, i, bundle);
    }
}
