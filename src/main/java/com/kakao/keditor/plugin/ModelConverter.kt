package com.kakao.keditor.plugin

import android.content.Context
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.cdm.CDM

/**
 * Converts between editor items and CDM items; isSupport should be checked before toKeditorItem.
 */
interface ModelConverter<T : KeditorItem> {

    /**
     * 해당 item 에 대한 KModel serialization 을 지원하는지 여부
     */
    fun isSupport(item: CDM.Item): Boolean

    /**
     * CDM serialization
     */
    fun toCdmItem(item: KeditorItem): CDM.Item

    /**
     * CDM deserialization
     */
    fun toKeditorItem(context: Context, item: CDM.Item): T

}
