/*
 * Exposes a chip to accessibility services as up to two virtual views: id 0 for the chip body and
 * id 1 for its close icon. getVisibleVirtualViews lists which ids exist, and getVirtualViewAt maps
 * a touch point to an id. The populate methods fill each node, and onPerformActionForVirtualView
 * routes action 16 to a click on the chip or on its close icon. Keyboard focus on id 1 is copied
 * into the chip's n0 field, which then sets the close icon's drawable state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import com.google.android.material.chip.Chip;

import java.util.List;

public final class ChipAccessibilityHelper extends TouchExplorationHelper {
    /**
     * Chip whose state the virtual views describe; the constructor passes the separate chipView to
     * the superclass as the host view.
     */
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip chipView) {
        super(chipView);
        this.chip = chip;
    }

    @Override // unnamed.TouchExplorationHelper
    public final int getVirtualViewAt(float f, float f2) {
        int i = Chip.x0;
        Chip chip2 = this.chip;
        if (chip2.e0 == null) {
            return 0;
        }
        if (chip2.e0.getCloseIcon() != null && Chip.a(chip2).contains(f, f2)) {
            return 1;
        }
        return 0;
    }

    @Override // unnamed.TouchExplorationHelper
    public final void getVisibleVirtualViews(List list) {
        // Id 0 is listed unconditionally; id 1 is listed only when e0 and its close icon exist,
        // the close icon is visible and h0 is set.
        list.add(0);
        int i = Chip.x0;
        Chip chip2 = this.chip;
        if (chip2.e0 != null && chip2.e0.getCloseIcon() != null && chip2.isCloseIconVisible() && chip2.h0 != null) {
            list.add(1);
        }
    }

    @Override // unnamed.TouchExplorationHelper
    public final boolean onPerformActionForVirtualView(int i, int i2, Bundle bundle) {
        // Only action id 16 is handled; any other action returns false without touching the chip.
        if (i2 != 16) {
            return false;
        }
        Chip chip2 = this.chip;
        if (i == 0) {
            return chip2.performClick();
        }
        if (i == 1) {
            return chip2.performCloseIconClick();
        }
        return false;
    }

    @Override // unnamed.TouchExplorationHelper
    public final void onPopulateNodeForHost(AccessibilityNode accessibilityNode) {
        // The host node copies the chip's checkable and clickable flags, accessibility class name
        // and text.
        Chip chip2 = this.chip;
        accessibilityNode.setCheckable(chip2.isCheckable());
        accessibilityNode.setClickable(chip2.isClickable());
        accessibilityNode.setClassName(chip2.getAccessibilityClassName());
        accessibilityNode.setText(chip2.getText());
    }

    @Override // unnamed.TouchExplorationHelper
    public final void onPopulateNodeForVirtualView(int i, AccessibilityNode accessibilityNode) {
        // Any id other than 1 gets an empty description and the Chip.y0 bounds.
        CharSequence str = "";
        if (i != 1) {
            accessibilityNode.setContentDescription(str);
            accessibilityNode.setBoundsInParent(Chip.y0);
            return;
        }
        Chip chip2 = this.chip;
        CharSequence closeIconContentDescription = chip2.getCloseIconContentDescription();
        if (closeIconContentDescription != null) {
            accessibilityNode.setContentDescription(closeIconContentDescription);
        } else {
            CharSequence text = chip2.getText();
            Context context = chip2.getContext();
            int i2 = MaterialStrings.mtrl_chip_close_icon_content_description;
            // With no chip text, the string resource is formatted with an empty argument, and trim
            // strips any leading or trailing whitespace from the result.
            if (!TextUtils.isEmpty(text)) {
                str = text;
            }
            accessibilityNode.setContentDescription(context.getString(i2, str).trim());
        }
        // The close icon node is announced as a clickable Button, with the chip's enabled state
        // and bounds taken from Chip.b.
        accessibilityNode.setBoundsInParent(Chip.b(chip2));
        accessibilityNode.addAction(AccessibilityNode.Action.ACTION_CLICK);
        accessibilityNode.setEnabled(chip2.isEnabled());
        accessibilityNode.setClassName(Button.class.getName());
    }

    @Override // unnamed.TouchExplorationHelper
    public final void onVirtualViewKeyboardFocusChanged(int i, boolean z) {
        Chip chip2 = this.chip;
        // Only focus changes on id 1 update n0; focus on id 0 still reapplies the close icon state
        // from the current n0.
        if (i == 1) {
            chip2.n0 = z;
        }
        // When n0 is true the state is pressed and enabled, otherwise the default state; the chip
        // is redrawn only when setCloseIconState returns true.
        if (chip2.e0 != null && chip2.e0.closeIcon != null
                && chip2.e0.setCloseIconState(chip2.n0
                        ? new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled}
                        : ChipStateDrawable.DEFAULT_STATE)) {
            chip2.refreshDrawableState();
        }
    }
}
