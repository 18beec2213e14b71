/*
 * Attaches a drawer listener built from a callback and keeps it in the view tag
 * drawer_layout_listener. By default the listener stored there is removed first, so repeated calls
 * swap it instead of stacking; both functions share that tag, so either one replaces the other.
 */
package unnamed

import net.daum.android.cafe.R

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import java.util.function.Consumer

fun DrawerLayout.doOnDrawerOpened(removePrevious: Boolean = true, onOpened: (View) -> Unit) {
    // With removePrevious false the earlier listener stays attached but its tag is overwritten, so
    // later calls can no longer remove it.
    if (removePrevious) {
        val tag = getTag(R.id.drawer_layout_listener)
        val previousListener = if (tag is DrawerLayout.DrawerListener) tag else null
        if (previousListener != null) {
            removeDrawerListener(previousListener)
        }
    }
    val drawerOpenedListener = DrawerOpenedListener(onOpened)
    setTag(R.id.drawer_layout_listener, drawerOpenedListener)
    addDrawerListener(drawerOpenedListener)
}

fun DrawerLayout.doOnDrawerStateChanged(removePrevious: Boolean = true, consumer: Consumer<Boolean>) {
    if (removePrevious) {
        val tag = getTag(R.id.drawer_layout_listener)
        val previousListener = if (tag is DrawerLayout.DrawerListener) tag else null
        if (previousListener != null) {
            removeDrawerListener(previousListener)
        }
    }
    val drawerStateListener = DrawerStateListener(consumer)
    setTag(R.id.drawer_layout_listener, drawerStateListener)
    addDrawerListener(drawerStateListener)
}
