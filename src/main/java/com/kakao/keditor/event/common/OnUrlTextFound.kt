/*
 * Event value carrying a found URL's info, its position, and an optional following paragraph item.
 */
package com.kakao.keditor.event.common

import com.kakao.keditor.event.Event
import com.kakao.keditor.plugin.itemspec.paragraph.ParagraphItem
import com.kakao.keditor.plugin.itemspec.paragraph.URLInfo

data class OnUrlTextFound(
        val position: Int,
        val urlInfo: URLInfo,
        val next: ParagraphItem?
) : Event
