/*
 * Handles menu-drawer events for its MenuDrawerController: closing locks the drawer shut, while
 * opening replays the profile GIF, schedules a delayed MenuDrawerAction when accessibility is on,
 * and logs a slide-menu page view.
 */
package unnamed;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import net.daum.android.cafe.external.tiara.Page;
import net.daum.android.cafe.external.tiara.Section;

public final class DrawerListener extends DrawerLayout.SimpleDrawerListener {
    public final MenuDrawerController presenter;

    public DrawerListener(MenuDrawerController menuDrawerController) {
        this.presenter = menuDrawerController;
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener
    public void onDrawerClosed(View view) {
        // 1: locked closed
        this.presenter.binding.drawerLayout.setDrawerLockMode(1);
    }

    @Override // androidx.drawerlayout.widget.DrawerLayout.SimpleDrawerListener
    public void onDrawerOpened(View view) {
        MenuDrawerController presenter = this.presenter;
        presenter.binding.menuLayout.replayProfileGif();
        android.view.accessibility.AccessibilityManager accessibilityManager = (android.view.accessibility.AccessibilityManager) presenter.context.getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        // getSystemService can return null, which is treated the same as accessibility being off.
        if (accessibilityManager != null && accessibilityManager.isEnabled()) {
            // Posted to the menu layout's message queue and run 500 ms later, after the open
            // callback has returned.
            presenter.binding.menuLayout.postDelayed(new MenuDrawerAction(presenter, 2), 500L);
        }
        CafeTiaraLogger.pageView(Section.cafe, Page.slide_menu);
    }
}
