/*
 * View action that closes the given drawer in a DrawerLayout and reports whether it did.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerCloseAction implements ViewAction {
    public final DrawerLayout drawerLayout;

    public DrawerCloseAction(DrawerLayout drawerLayout) {
        this.drawerLayout = drawerLayout;
    }

    @Override // unnamed.ViewAction
    public boolean perform(View view, BundleHolder bundleHolder) {
        DrawerLayout drawerLayout = this.drawerLayout;
        // Returns false for a closed drawer or for lock mode 2,
        // DrawerLayout.LOCK_MODE_LOCKED_OPEN, so a drawer locked open stays open.
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        drawerLayout.closeDrawer(view);
        return true;
    }
}
