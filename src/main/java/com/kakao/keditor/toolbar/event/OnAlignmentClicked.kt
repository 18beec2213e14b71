/*
 * Event carrying the alignment chosen by a click, with a static factory that Java callers can use
 * directly.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.Alignment

data class OnAlignmentClicked(val alignment: Alignment) : Event {
    companion object {
        @JvmStatic
        fun newInstance(alignment: Alignment): OnAlignmentClicked {
            return OnAlignmentClicked(alignment)
        }
    }
}
