/*
 * Bridges menu presenter callbacks to one MenuPresenterDelegate. When a menu closes, it finds the
 * delegate panel that holds the root of that menu and closes it. When a root menu opens, it
 * notifies the window callback.
 */
package unnamed;

import android.view.Window;

/**
 * MenuPresenterCallback adapter for MenuPresenterDelegate. Routes menu close and submenu open
 * events back to the owning Window.Callback.
 */
public final class MenuCallbackAdapter implements MenuPresenterCallback {
  public final MenuPresenterDelegate presenter;

  public MenuCallbackAdapter(MenuPresenterDelegate presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCloseMenu(MenuNode menu, boolean allMenusClosing) {
    MenuNode rootMenu = menu.getRootMenu();
    // Panels hold root menus, so a closed submenu is looked up by its root; if no panel matches,
    // nothing happens.
    boolean isSubMenu = rootMenu != menu;
    if (isSubMenu) {
      menu = rootMenu;
    }

    MenuPresenterDelegate presenter = this.presenter;
    PanelState[] panels = presenter.panels;
    int panelCount = panels != null ? panels.length : 0;

    PanelState panel = null;
    for (int i = 0; i < panelCount; i++) {
      PanelState ps = panels[i];
      if (ps != null && ps.menu == menu) {
        panel = ps;
        break;
      }
    }

    if (panel != null) {
      // For a submenu, onPanelClosed is reported with the root menu first. The panel is then
      // closed as if all menus were closing, whatever allMenusClosing says.
      if (isSubMenu) {
        presenter.onPanelClosed(panel.featureId, panel, rootMenu);
        presenter.closePanel(panel, true);
      } else {
        presenter.closePanel(panel, allMenusClosing);
      }
    }
  }

  @Override
  public boolean onOpenSubMenu(MenuNode menu) {
    if (menu == menu.getRootMenu()) {
      MenuPresenterDelegate presenter = this.presenter;
      if (presenter.hasActionBar) {
        Window.Callback callback = presenter.window.getCallback();
        if (callback != null && !presenter.destroyed) {
          callback.onMenuOpened(108, menu);
        }
      }
    }
    return true;
  }
}
