package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event

/**
 * This is an event class for horizontal rule style picker button handling.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
data class OnHorizontalRuleStyleClicked(val styleNum: Int) : Event {

    companion object {
        @JvmStatic
        fun newInstance(styleNum: Int): OnHorizontalRuleStyleClicked {
            // Being a data class, two events with the same styleNum compare equal; the number is
            // passed through without range checks.
            return OnHorizontalRuleStyleClicked(styleNum)
        }
    }

}
