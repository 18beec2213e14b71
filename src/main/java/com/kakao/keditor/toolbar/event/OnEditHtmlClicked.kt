/*
 * Event wrapping an HtmlItem, with a static factory for Java callers that mirrors the constructor.
 */
package com.kakao.keditor.toolbar.event

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.html.HtmlItem

data class OnEditHtmlClicked(val item: HtmlItem) : Event {
    companion object {
        @JvmStatic
        fun newInstance(item: HtmlItem): OnEditHtmlClicked {
            return OnEditHtmlClicked(item)
        }
    }
}
