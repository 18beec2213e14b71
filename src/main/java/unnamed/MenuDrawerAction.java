package unnamed;

import androidx.core.view.GravityCompat;

/**
 * A delayed action of the cafe's menu drawer: kind 0 closes the drawer, kind 1 opens it, any other
 * kind moves the accessibility focus to the menu's close button.
 */
public final class MenuDrawerAction implements Runnable {
    public final MenuDrawerController controller;
    public final int kind;

    public MenuDrawerAction(MenuDrawerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                controller.binding.drawerLayout.closeDrawer(GravityCompat.END);
                return;
            case 1:
                controller.binding.drawerLayout.openDrawer(GravityCompat.END);
                return;
            default:
                controller.binding.menuLayout.sendAccessibilityEventOnCloseButton();
        }
    }
}
