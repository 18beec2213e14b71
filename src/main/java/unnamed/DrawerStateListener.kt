package unnamed

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import java.util.function.Consumer

/**
 * Hands the drawer's state to [consumer]: true once it is fully open, false once fully closed.
 */
class DrawerStateListener(private val consumer: Consumer<Boolean>) : DrawerLayout.SimpleDrawerListener() {
    override fun onDrawerOpened(drawerView: View) {
        consumer.accept(true)
    }

    override fun onDrawerClosed(drawerView: View) {
        consumer.accept(false)
    }
}
