/*
 * Accessibility delegate that copies the checkable and checked state of the wrapped
 * CheckableImageButton into accessibility events and node info.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public final class CheckableButtonAccessibilityDelegate extends e6 {
    public final CheckableImageButton button;

    public CheckableButtonAccessibilityDelegate(CheckableImageButton checkableImageButton) {
        super();
        this.button = checkableImageButton;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The state is read at the moment the event is built, so every event reflects the button's
        // current checked state.
        event.setChecked(this.button.isChecked());
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, v6 info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        CheckableImageButton checkableImageButton = this.button;
        // Both values are read from the live button after the base class has filled in the rest of
        // the node info.
        info.setCheckable(checkableImageButton.isCheckable());
        info.setChecked(checkableImageButton.isChecked());
    }
}
