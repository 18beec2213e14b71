package unnamed

import net.daum.android.cafe.activity.myhome.Refreshable

/**
 * A tab of the cafe home: it reloads on request, stops its scroll, and scrolls back to the top.
 */
interface ScrollableTab : Refreshable, ScrollStoppable {
    /**
     * Scrolls the list to the top; false when there was nothing to scroll.
     */
    fun scrollTop(): Boolean
}
