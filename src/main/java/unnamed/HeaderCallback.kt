/*
 * Forwards the fan cafe home header's collapse, expand and heart-limit calls to the delegate and
 * its home view model.
 */
package unnamed

import net.daum.android.cafe.activity.cafe.home.FanCafeHomeDelegate
import net.daum.android.cafe.activity.cafe.home.base.CafeHomeEventType

/** The fan cafe home header's (CafeHomeView) requests to its delegate. */
class HeaderCallback(private val delegate: FanCafeHomeDelegate) : ExpandCollapseListener {
    /**
     * collapse and expand both pass true as the second argument; only the expanded flag differs.
     */
    override fun collapse() {
        delegate.setExpand(false, true)
    }

    override fun expand() {
        delegate.setExpand(true, true)
    }

    override fun reachLimitedHeartCount() {
        delegate.homeViewModel.setEvent(CafeHomeEventType.ReachLimitedHeartCount)
    }
}
