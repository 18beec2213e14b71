/*
 * Bridges menu presenter events to a window: closing a menu notifies the owner regardless of
 * allClosing, and opening a submenu reports it to the window's callback, when one is set, always
 * returning true.
 */
package unnamed;

import android.view.Window;

public final class WindowMenuPresenterCallback implements MenuPresenterCallback {
    public final MenuPresenterDelegate owner;

    public WindowMenuPresenterCallback(MenuPresenterDelegate owner) {
        this.owner = owner;
    }

    @Override
    public void onCloseMenu(MenuNode menu, boolean allClosing) {
        this.owner.onMenuClosed(menu);
    }

    @Override
    public boolean onOpenSubMenu(MenuNode subMenu) {
        Window.Callback cb = this.owner.window.getCallback();
        if(cb != null) {
            cb.onMenuOpened(108, subMenu);
        }

        return true;
    }
}
