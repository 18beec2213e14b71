/*
 * Wraps an optional CDM item the editor shows as unsupported, registered under item type
 * "unknown", and passes that item's type string, possibly null, to UnSupportedType.byType.
 */
package com.kakao.keditor.plugin.unsupport

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.cdm.CDM
import com.kakao.keditor.plugin.KeditorItemType

@KeditorItemType(type = "unknown")
class UnSupportedItem(val item: CDM.Item? = null) : KeditorItem() {

    fun getUnSupportedType(): UnSupportedType {
        return UnSupportedType.byType(item?.type)
    }
}
