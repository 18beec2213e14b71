package unnamed

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/**
 * Calls [onOpened] with the drawer's view each time the drawer is fully open.
 */
class DrawerOpenedListener(private val onOpened: (View) -> Unit) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        onOpened(drawerView)
    }
}
