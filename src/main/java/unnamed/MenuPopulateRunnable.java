/*
 * Rebuilds the toolbar menu from the window callback and installs the toolbar's menu callbacks on
 * the first run only.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public final class MenuPopulateRunnable implements Runnable {

    public final ToolbarMenuHost presenter;

    public MenuPopulateRunnable(ToolbarMenuHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        ToolbarMenuHost host = this.presenter;
        Window.Callback callback = host.windowCallback;
        ToolbarWrapper toolbar = host.toolbar;
        if (!host.menuCallbackSet) {
            toolbar.setMenuCallbacks(new MenuPresenterCallback(host), new MenuBuilderCallback(host));
            host.menuCallbackSet = true;
        }

        Menu menu = toolbar.getMenu();

        MenuNode menuNode = null;
        if (menu instanceof MenuNode) {
            menuNode = (MenuNode) menu;
        }

        if (menuNode != null) {
            // Item-change dispatch is paused while the menu is cleared and refilled. The finally
            // block resumes it even if a callback throws.
            menuNode.stopDispatchingItemsChanged();
        }

        try {
            menu.clear();
            // Panel 0 is created, then prepared, and preparing is skipped when creating returns
            // false. If either returns false the menu is cleared so nothing partial remains.
            if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                menu.clear();
            }

        } finally {
            if (menuNode != null) {
                menuNode.startDispatchingItemsChanged();
            }
        }
    }
}
