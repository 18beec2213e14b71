package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.list.ListType

/**
 * This is an event class for list type picker button click.
 * if you want to handle this event, you can implement and connect it to Keditor.Builder.connect().
 * @see com.kakao.keditor.Keditor.Builder
 * @see ListType
 */
class OnListTypeClicked : Event {

    /**
     * Defaults to DISC when built directly, but newInstance overwrites it, so passing null there
     * clears the default.
     */
    var listType: ListType? = ListType.DISC

    companion object {
        @JvmStatic
        fun newInstance(listType: ListType?): OnListTypeClicked {
            // The apply block runs after the default is set, so the argument always wins,
            // including null.
            return OnListTypeClicked().apply { this.listType = listType }
        }
    }

}
