package net.daum.android.cafe.v5.presentation.screen.drawer

/**
 * A screen that hosts the open cafe side menu (OcafeDrawerFragment) in its drawer layout.
 */
interface DrawerHost {
    /**
     * Reloads what the drawer in the given container shows.
     */
    fun updateDrawer(containerViewId: Int)

    fun openDrawer(drawerGravity: Int)

    fun closeDrawer(drawerGravity: Int)
}
