package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.text.FontStyle

/**
 * This is an event class for font style picker bottom button handling.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
class OnFontStyleClicked : Event {

    /**
     * Null means no font style was chosen; this is also the value whenever the event is built with
     * the no-argument constructor.
     */
    var fontStyle: FontStyle? = null

    companion object {
        @JvmStatic
        fun newInstance(fontStyle: FontStyle?): OnFontStyleClicked {
            // Sets the property after construction, so a null argument leaves it null.
            return OnFontStyleClicked().apply { this.fontStyle = fontStyle }
        }
    }

}
