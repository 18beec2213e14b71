/*
 * Runnable that places a BadgeDrawable on a toolbar's action menu item. It looks up the item's
 * view by menu item id, and if there is no view the run does nothing. Otherwise it applies
 * toolbar-specific offsets, attaches the badge inside the anchor layout and installs an
 * accessibility delegate that is given the badge.
 */
package unnamed;

import net.daum.android.cafe.R;

import android.content.res.Resources;
import android.os.Build;
import android.widget.FrameLayout;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;

public final class ToolbarBadgeAttacher implements Runnable {
	public final Toolbar toolbar;
	public final int menuItemId;
	public final BadgeDrawable badge;
	public final FrameLayout anchorLayout;

	public ToolbarBadgeAttacher(BadgeDrawable badge, Toolbar toolbar, int menuItemId, FrameLayout anchorLayout) {
		this.toolbar = toolbar;
		this.menuItemId = menuItemId;
		this.badge = badge;
		this.anchorLayout = anchorLayout;
	}

	@Override
	public void run() {
		// value first holds the menu item id and is then reused for each pixel offset.
		int value = this.menuItemId;
		Toolbar toolbar = this.toolbar;
		ActionMenuItemView menuItemView = ToolbarUtils.getActionMenuItemView(toolbar, value);
		if (menuItemView != null) {
			Resources resources = toolbar.getResources();
			value = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_horizontal_offset);
			BadgeDrawable badge = this.badge;
			BadgeState state = badge.state;
			// Each offset is written to both the overriding and the current state, and
			// updateBounds after each recomputes the badge bounds from them.
			state.overridingState.horizontalOffset = value;
			state.currentState.horizontalOffset = value;
			badge.updateBounds();
			value = resources.getDimensionPixelOffset(R.dimen.mtrl_badge_toolbar_action_menu_item_vertical_offset);
			state = badge.state;
			state.overridingState.verticalOffset = value;
			state.currentState.verticalOffset = value;
			badge.updateBounds();
			// The badge is attached only after both offsets are in place, so it is first laid out
			// with the toolbar offsets.
			BadgeUtils.attachBadgeDrawable(badge, menuItemView, this.anchorLayout);
			// On API 29+ an existing delegate is wrapped instead of replaced.
			if (Build.VERSION.SDK_INT >= 29 && AccessibilityCompat.hasAccessibilityDelegate(menuItemView)) {
				// The existing delegate is passed to the wrapper together with the view and the
				// badge.
				WrappingBadgeAccessibilityDelegate wrappingDelegate = new WrappingBadgeAccessibilityDelegate(menuItemView.getAccessibilityDelegate(), menuItemView, badge);
				AccessibilityCompat.setAccessibilityDelegate(menuItemView, wrappingDelegate);
			} else {
				BadgeAccessibilityDelegate delegate = new BadgeAccessibilityDelegate(menuItemView, badge);
				AccessibilityCompat.setAccessibilityDelegate(menuItemView, delegate);
			}
		}

	}
}
