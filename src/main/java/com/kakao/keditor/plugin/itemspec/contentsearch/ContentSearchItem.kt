/*
 * Editor item holding a content search kind, an alignment and a raw data map, and parsing them
 * into a ContentItem on demand.
 */
package com.kakao.keditor.plugin.itemspec.contentsearch

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.item.Aligned
import com.kakao.keditor.plugin.itemspec.contentsearch.attrs.DataParser
import com.kakao.keditor.plugin.itemspec.contentsearch.attrs.Kind
import com.kakao.keditor.plugin.itemspec.contentsearch.entity.ContentItem

@KeditorItemType(type = CONTENT_SEARCH)
data class ContentSearchItem(
    val kind: Kind,
    override var alignment: Alignment,
    val data: Map<String, Any>
) : KeditorItem(), Aligned {

    /**
     * DataParser.parseBy runs on first read and the result is cached; being outside the
     * constructor, it is ignored by equals.
     */
    val contentItem: ContentItem by lazy { DataParser.parseBy(kind, data) }
}
