/*
 * Extends a navigation menu item's accessibility info. After the base setup runs, it marks the
 * node checkable from the item view's x0 field and sets a role description from a string resource.
 */
package unnamed;

import android.view.View;

import com.google.android.material.internal.NavigationMenuItemView;

public final class NavigationItemAccessibilityDelegate extends AccessibilityDelegateBase {
    public final NavigationMenuItemView itemView;

    public NavigationItemAccessibilityDelegate(NavigationMenuItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        info.setCheckable(itemView.x0);
        info.setRoleDescription(itemView.getResources().getString(MaterialStringIds.item_view_role_description));
    }
}
