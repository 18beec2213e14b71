/*
 * Event wrapping an ImageItem, whose data-class equals, hashCode and copy all derive from that
 * item.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.image.ImageItem

data class OnEditImageClicked(val item: ImageItem) : Event {
    companion object {
        @JvmStatic
        fun newInstance(item: ImageItem): OnEditImageClicked {
            return OnEditImageClicked(item)
        }
    }
}
