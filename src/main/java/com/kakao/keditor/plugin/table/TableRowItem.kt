/*
 * Table row model registered as item type tableRow: a height string and its ordered list of cells,
 * both mutable.
 */
package com.kakao.keditor.plugin.table

import com.kakao.keditor.KeditorItem
import com.kakao.keditor.plugin.KeditorItemType
import java.io.Serializable

@KeditorItemType(type = "tableRow")
class TableRowItem : KeditorItem(), Serializable {
    var height: String = ""
    var cells: MutableList<TableCellItem> = mutableListOf()

    override fun toString(): String {
        return "TableRowItem(height=$height, cells=$cells)"
    }
}
