package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.text.CharacterSize

/**
 * This is an event class for size picker button click.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 */
class OnTextSizeClicked : Event {

    /**
     * Null means no size chosen; the factory parameter is named fontStyle but it holds a
     * CharacterSize stored in size.
     */
    var size: CharacterSize? = null

    companion object {
        @JvmStatic
        fun newInstance(fontStyle: CharacterSize?): OnTextSizeClicked {
            // A null argument stores null, the same as the constructor default.
            return OnTextSizeClicked().apply { this.size = fontStyle }
        }
    }

}
