/*
 * Wraps a platform AccessibilityNodeInfo.CollectionInfo, built through the static obtain methods,
 * and forwards each getter to it.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionInfoCompat {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    /**
     * The item-count getters return this value when the platform cannot supply the count.
     */
    public static final int UNDEFINED = -1;

    /**
     * The field is held as Object and cast back on every read. The constructor only accepts
     * CollectionInfo, so the cast holds.
     */
    public final Object info;

    public CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo collectionInfoCompat) {
        info = collectionInfoCompat;
    }

    public static CollectionInfoCompat obtain(int rowCount, int colCount, boolean hierarchical) {
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, colCount, hierarchical));
    }

    /**
     * Also passes a selection mode, such as one of the SELECTION_MODE constants 0 to 2.
     */
    public static CollectionInfoCompat obtain(int rowCount, int columnCount, boolean hierarchical, int selectionMode) {
        return new CollectionInfoCompat(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    public int getColumnCount() {
        return ((AccessibilityNodeInfo.CollectionInfo) info).getColumnCount();
    }

    public int getImportantForAccessibilityItemCount() {
        // On API 35 and above the count comes from CollectionInfoApi35. Older releases get
        // UNDEFINED (-1). getItemCount follows the same rule.
        if (Build.VERSION.SDK_INT >= 35) {
            return CollectionInfoApi35.getImportantForAccessibilityItemCount(info);
        }
        return -1;
    }

    public int getItemCount() {
        if (Build.VERSION.SDK_INT >= 35) {
            return CollectionInfoApi35.getItemCount(info);
        }
        return -1;
    }

    public int getRowCount() {
        return ((AccessibilityNodeInfo.CollectionInfo) info).getRowCount();
    }

    public int getSelectionMode() {
        return ((AccessibilityNodeInfo.CollectionInfo) info).getSelectionMode();
    }

    public boolean isHierarchical() {
        return ((AccessibilityNodeInfo.CollectionInfo) info).isHierarchical();
    }
}
