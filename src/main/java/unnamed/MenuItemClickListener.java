package unnamed;

import android.view.MenuItem;

/** Interface to receive on menu item clicks. */
public interface MenuItemClickListener {

  /**
   * Called when a menu item is clicked.
   *
   * @param menuItem the clicked menu item
   */
  boolean onMenuItemClick(MenuItem menuItem);
}
