/*
 * Static wrappers that build AccessibilityNodeInfo selection positions and selections, plus a call
 * that clears a node's selection. The three position helpers differ in whether they anchor to a
 * node or a view, and whether they take an offset. A Selection is then built from two of those
 * positions.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Helpers for the accessibility selection APIs.
 */
public abstract class SelectionHelper {

    public static AccessibilityNodeInfo.SelectionPosition newSelectionPositionForNode(
            AccessibilityNodeInfo node, int virtualViewId) {
        return new AccessibilityNodeInfo.SelectionPosition(node, virtualViewId);
    }

    public static AccessibilityNodeInfo.SelectionPosition newSelectionPositionWithOffset(
            View view, int virtualViewId, int offset) {
        return new AccessibilityNodeInfo.SelectionPosition(view, virtualViewId, offset);
    }

    /**
     * Offset comes first and view second, the reverse of the platform constructor it calls.
     */
    public static AccessibilityNodeInfo.SelectionPosition newSelectionPosition(
            int offset, View view) {
        return new AccessibilityNodeInfo.SelectionPosition(view, offset);
    }

    public static AccessibilityNodeInfo.Selection newSelection(
            AccessibilityNodeInfo.SelectionPosition fromPosition,
            AccessibilityNodeInfo.SelectionPosition toPosition) {
        return new AccessibilityNodeInfo.Selection(fromPosition, toPosition);
    }

    /**
     * Both selection hooks have empty bodies, so calling them has no effect.
     */
    public static void onSelectionStart() { }

    public static void onSelectionEnd() { }

    /**
     * Passing null to setSelection removes any selection on the node.
     */
    public static void clearSelection(AccessibilityNodeInfo node) {
        node.setSelection(null);
    }
}
