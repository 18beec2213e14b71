package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.text.ParagraphStyle

/**
 * This is an event class for paragraph size picker button handling.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
data class OnParagraphSizeClicked(val paragraphStyle: ParagraphStyle) : Event {

    companion object {
        @JvmStatic
        fun newInstance(paragraphStyle: ParagraphStyle): OnParagraphSizeClicked {
            // Data class equality means repeated clicks with the same paragraph style produce
            // equal events; the style argument must be non-null.
            return OnParagraphSizeClicked(paragraphStyle)
        }
    }

}
