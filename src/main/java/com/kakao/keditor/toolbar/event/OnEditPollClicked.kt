/*
 * Event wrapping a PollItem. Unlike the other edit events it is a plain class, so equality is by
 * identity.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.poll.PollItem

class OnEditPollClicked(
        val item: PollItem
) : Event {
    companion object {
        @JvmStatic
        fun newInstance(pollItem: PollItem): OnEditPollClicked {
            return OnEditPollClicked(pollItem)
        }
    }
}
