/*
 * Callback told about a menu node's mode change and about item selections.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuNode menuNode);

    boolean onMenuItemSelected(MenuNode menuNode, MenuItem menuItem);
}
