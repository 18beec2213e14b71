/*
 * Builds and reads the platform's accessibility collection-item data. One static method fills
 * every field of a CollectionItemInfo through its builder and wraps the result in
 * CollectionItemInfoCompat. Another returns the platform's extended-selection action, and a third
 * reads the sort direction back from an untyped object.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityCompat {
    public static CollectionItemInfoCompat buildCollectionItemInfoCompat(boolean isHeading, int columnIndex, int rowIndex, int columnSpan, int rowSpan, boolean isSelected, String rowTitle, String columnTitle, int sortDirection) {
        AccessibilityNodeInfo.CollectionItemInfo.Builder builder = new AccessibilityNodeInfo.CollectionItemInfo.Builder()
                .setHeading(isHeading)
                .setColumnIndex(columnIndex)
                .setRowIndex(rowIndex)
                .setColumnSpan(columnSpan)
                .setRowSpan(rowSpan)
                .setSelected(isSelected)
                .setRowTitle(rowTitle)
                .setColumnTitle(columnTitle)
                .setSortDirection(sortDirection);

        AccessibilityNodeInfo.CollectionItemInfo buildResult = builder.build();
        return new CollectionItemInfoCompat(buildResult);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionSetExtendedSelection() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_EXTENDED_SELECTION;
    }

    /**
     * Callers must pass a platform CollectionItemInfo: any other object throws ClassCastException,
     * and null throws NullPointerException.
     */
    public static int getCollectionItemSortDirection(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getSortDirection();
    }
}
