/*
 * Click listener that passes each clicked item through the presenter's wrapItem, then hands the
 * wrapped item to the delegate listener.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemClickDelegate implements MenuItem.OnMenuItemClickListener {

    public final MenuItemPresenter presenter;

    public final MenuItem.OnMenuItemClickListener listener;

    public MenuItemClickDelegate(MenuItemPresenter presenter, MenuItem.OnMenuItemClickListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        MenuItem mockItem = presenter.wrapItem(item);
        // The delegate's boolean is returned unchanged, so the delegate decides whether the click
        // counts as consumed.
        return listener.onMenuItemClick(mockItem);
    }
}
