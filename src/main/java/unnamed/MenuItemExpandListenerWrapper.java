/*
 * Passes menu item expand and collapse events on to a delegate listener, first running each item
 * through the presenter's wrapMenuItem so the delegate sees the mapped item rather than the raw
 * one. The delegate's boolean answer is returned unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {

    public final MenuItem.OnActionExpandListener delegate;
    public final MenuItemPresenter itemMapper;

    public MenuItemExpandListenerWrapper(MenuItemPresenter itemMapper, MenuItem.OnActionExpandListener delegate) {
        this.itemMapper = itemMapper;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The item is mapped again on every event; nothing is cached between calls.
        MenuItem mapped = itemMapper.wrapMenuItem(item);
        return delegate.onMenuItemActionCollapse(mapped);
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        MenuItem mapped = itemMapper.wrapMenuItem(item);
        return delegate.onMenuItemActionExpand(mapped);
    }
}
