/*
 * Menu callback that ignores menu closing and declines every submenu open by returning false.
 */
package unnamed;

public final class NoOpMenuCallback implements MenuPresenterCallback {
    @Override // unnamed.MenuPresenterCallback
    public void onCloseMenu(MenuNode menuNode, boolean z) {
    }

    @Override // unnamed.MenuPresenterCallback
    public boolean onOpenSubMenu(MenuNode menuNode) {
        return false;
    }
}
