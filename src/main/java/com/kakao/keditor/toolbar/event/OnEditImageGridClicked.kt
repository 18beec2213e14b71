/*
 * Event carrying an image grid item, where newInstance simply forwards its argument to the primary
 * constructor.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.imagegrid.ImageGridItem

data class OnEditImageGridClicked(val item: ImageGridItem) : Event {
    companion object {
        @JvmStatic
        fun newInstance(item: ImageGridItem): OnEditImageGridClicked {
            return OnEditImageGridClicked(item)
        }
    }
}
