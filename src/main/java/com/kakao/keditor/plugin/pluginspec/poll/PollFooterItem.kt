/*
 * Editor item of type "pollFooterItem" holding nullable start and end date strings plus a pick
 * count and its maximum.
 */
package com.kakao.keditor.plugin.pluginspec.poll

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType

@KeditorItemType(type = "pollFooterItem")
data class PollFooterItem(
    val startDate: String?,
    val endDate: String?,
    val pickCount: Int,
    val pickCountMax: Int
) : KeditorItem()
