/*
 * Accessibility delegate for a chip text input that reports the edited text, takes its hint from
 * the text of the combo view's f0 field, and caps the length at two characters.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.timepicker.ChipTextInputComboView;

public final class ChipTextInputAccessibilityDelegate extends e6 {
    public final ChipTextInputComboView comboView;

    public ChipTextInputAccessibilityDelegate(ChipTextInputComboView chipTextInputComboView) {
        this.comboView = chipTextInputComboView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode accessibilityNode) {
        super.onInitializeAccessibilityNodeInfo(view, accessibilityNode);
        // The host view has to be an EditText for this cast to succeed.
        accessibilityNode.setText(((EditText) view).getText());
        accessibilityNode.setHintText(this.comboView.f0.getText());
        accessibilityNode.setMaxTextLength(2);
    }
}
