/*
 * Event pairing a non-null alignment with the item it applies to.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.attrs.Alignment

data class OnAlignmentChanged(val alignment: Alignment, val item: KeditorItem) : Event {
    companion object {
        @JvmStatic
        fun newInstance(alignment: Alignment?, item: KeditorItem): OnAlignmentChanged? {
            // Returns null instead of an event when alignment is null, so callers must handle the
            // missing event.
            return alignment?.let {
                OnAlignmentChanged(it, item)
            }
        }
    }
}
