/*
 * Exposes the thirteen predefined haptic feedback types as raw int codes. Each getter reads its
 * code from HapticFeedbackType2.INSTANCE on every call, and values collects all of them into a
 * list of boxed HapticFeedbackType objects. Nothing is stored here, so results always match
 * whatever that instance returns.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.hapticfeedback.HapticFeedbackType;

// Accessors for the predefined haptic feedback types
public final class HapticFeedbackTypes {
    /**
     * The marker argument is accepted but not used by the constructor.
     */
    public HapticFeedbackTypes(ConstructorMarker marker) {}

    /**
     * Getters return the unboxed int code, not a HapticFeedbackType; a caller that needs the type
     * wraps the code with box_impl, as values does.
     */
    public final int getConfirm_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getConfirm_5zf0vsI();
    }

    public final int getContextClick_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getContextClick_5zf0vsI();
    }

    public final int getGestureEnd_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getGestureEnd_5zf0vsI();
    }

    public final int getGestureThresholdActivate_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getGestureThresholdActivate_5zf0vsI();
    }

    public final int getKeyboardTap_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getKeyboardTap_5zf0vsI();
    }

    public final int getLongPress_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getLongPress_5zf0vsI();
    }

    public final int getReject_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getReject_5zf0vsI();
    }

    public final int getSegmentFrequentTick_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getSegmentFrequentTick_5zf0vsI();
    }

    public final int getSegmentTick_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getSegmentTick_5zf0vsI();
    }

    public final int getTextHandleMove_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getTextHandleMove_5zf0vsI();
    }

    public final int getToggleOff_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getToggleOff_5zf0vsI();
    }

    public final int getToggleOn_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getToggleOn_5zf0vsI();
    }

    public final int getVirtualKey_5zf0vsI() {
        return HapticFeedbackType2.INSTANCE.getVirtualKey_5zf0vsI();
    }

    /**
     * Builds a new list on every call. It calls each of the thirteen getters in the order they are
     * declared above and wraps each int with box_impl. A new getter appears in the list only if it
     * is also added to this array.
     */
    public final List<HapticFeedbackType> values() {
        return CollectionUtils.listOf(new HapticFeedbackType[]{HapticFeedbackType.box_impl(getConfirm_5zf0vsI()), HapticFeedbackType.box_impl(getContextClick_5zf0vsI()), HapticFeedbackType.box_impl(getGestureEnd_5zf0vsI()), HapticFeedbackType.box_impl(getGestureThresholdActivate_5zf0vsI()), HapticFeedbackType.box_impl(getKeyboardTap_5zf0vsI()), HapticFeedbackType.box_impl(getLongPress_5zf0vsI()), HapticFeedbackType.box_impl(getReject_5zf0vsI()), HapticFeedbackType.box_impl(getSegmentFrequentTick_5zf0vsI()), HapticFeedbackType.box_impl(getSegmentTick_5zf0vsI()), HapticFeedbackType.box_impl(getTextHandleMove_5zf0vsI()), HapticFeedbackType.box_impl(getToggleOff_5zf0vsI()), HapticFeedbackType.box_impl(getToggleOn_5zf0vsI()), HapticFeedbackType.box_impl(getVirtualKey_5zf0vsI())});
    }
}
