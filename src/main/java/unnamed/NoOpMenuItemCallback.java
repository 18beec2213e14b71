/*
 * Menu callback that does nothing: it reports every item selection as unhandled by returning false
 * and ignores mode changes.
 */
package unnamed;

import android.view.MenuItem;

public final class NoOpMenuItemCallback implements MenuCallback {
    @Override
    public boolean onMenuItemSelected(MenuNode menuNode, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuModeChange(MenuNode menuNode) {
    }
}
