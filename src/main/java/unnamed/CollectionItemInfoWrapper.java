/*
 * Wraps a platform AccessibilityNodeInfo.CollectionItemInfo and exposes its cell position, span,
 * heading and selection state. Each getter casts the stored object back to CollectionItemInfo on
 * every call, while the title and sort-direction getters first check the running platform and fall
 * back to null or 0 when it is too old.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoWrapper {
    public static final int SORT_DIRECTION_ASCENDING = 1;
    public static final int SORT_DIRECTION_DESCENDING = 2;
    public static final int SORT_DIRECTION_NONE = 0;
    public static final int SORT_DIRECTION_OTHER = 3;
    /**
     * Typed as Object, but the only assignment is in the constructor, from a CollectionItemInfo,
     * so the getters' casts hold.
     */
    public final Object info;

    public CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo info) {
        this.info = info;
    }

    /**
     * Arguments follow the platform obtain order: row index, row span, column index, column span,
     * heading flag.
     */
    public static CollectionItemInfoWrapper obtain(int i, int i2, int i3, int i4, boolean z) {
        return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z));
    }

    public int getColumnIndex() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.info).getColumnIndex();
    }

    public int getColumnSpan() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.info).getColumnSpan();
    }

    public String getColumnTitle() {
        // Below API 33 there is no title to read, so null is returned without touching the helper.
        if (Build.VERSION.SDK_INT >= 33) {
            return AccessibilityApi33.getCollectionItemColumnTitle(this.info);
        }
        return null;
    }

    public int getRowIndex() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.info).getRowIndex();
    }

    public int getRowSpan() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.info).getRowSpan();
    }

    public String getRowTitle() {
        if (Build.VERSION.SDK_INT >= 33) {
            return AccessibilityApi33.getCollectionItemRowTitle(this.info);
        }
        return null;
    }

    public int getSortDirection() {
        if (BuildChecks.isAtLeastB_1()) {
            return AccessibilityCompat.getCollectionItemSortDirection(this.info);
        }
        // 0 equals SORT_DIRECTION_NONE, the answer on any platform that fails the build check.
        return 0;
    }

    @Deprecated
    public boolean isHeading() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.info).isHeading();
    }

    public boolean isSelected() {
        return ((AccessibilityNodeInfo.CollectionItemInfo) this.info).isSelected();
    }

    /**
     * Same as the five-argument obtain, with a trailing selected flag.
     */
    public static CollectionItemInfoWrapper obtain(int i, int i2, int i3, int i4, boolean z, boolean z2) {
        return new CollectionItemInfoWrapper(AccessibilityNodeInfo.CollectionItemInfo.obtain(i, i2, i3, i4, z, z2));
    }
}
