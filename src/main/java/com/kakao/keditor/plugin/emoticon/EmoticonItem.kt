/*
 * Emoticon model holding pack ID, emoticon ID, source and alignment. Its animation flag is derived
 * once at construction, and is true only for two fixed pack IDs.
 */
package com.kakao.keditor.plugin.emoticon

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.item.Aligned

@KeditorItemType(type = "emoticon")
class EmoticonItem(
    val packId: String,
    val id: String,
    val src: String,
    override var alignment: Alignment
) :
    KeditorItem(), Aligned {
    @get:JvmName("isAnimation")
    val isAnimation = packId == "friends1" || packId == "niniz"
}
