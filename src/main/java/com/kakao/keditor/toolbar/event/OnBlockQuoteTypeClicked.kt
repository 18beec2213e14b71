/*
 * Mutable event holding a block quote type, which the static factory fills in after construction.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.blockquote.BlockQuoteType

class OnBlockQuoteTypeClicked : Event {
    /**
     * Defaults to Style1, but newInstance overwrites it, so passing null yields a null type rather
     * than Style1.
     */
    var blockQuoteType: BlockQuoteType? =
        BlockQuoteType.Style1

    companion object {
        @JvmStatic
        fun newInstance(blockQuoteType: BlockQuoteType?): OnBlockQuoteTypeClicked {
            return OnBlockQuoteTypeClicked().apply {
                this.blockQuoteType = blockQuoteType
            }
        }
    }
}
