/*
 * Converts a table between its editor model and the CDM item tree, in both directions.
 * generateCDMItem walks the TableItem's rows and cells and nests them as table, tableRow and
 * tableCell items, handing each cell's styled text to SpannableToCDM. parseTableItem walks the
 * same three levels back, rebuilding cell text with SpannableParser and collecting the cell's
 * image spans into its image list.
 */
package com.kakao.keditor.plugin.table

import android.content.Context
import android.text.SpannableStringBuilder
import com.kakao.keditor.KeditorItem
import com.kakao.keditor.cdm.CDM
import com.kakao.keditor.exception.NotMatchedModelException
import com.kakao.keditor.plugin.attrs.Alignment
import com.kakao.keditor.plugin.attrs.AlignmentType
import com.kakao.keditor.plugin.attrs.text.spans.KeImageSpan
import com.kakao.keditor.plugin.paragraph.span.SpannableParser
import com.kakao.keditor.plugin.paragraph.span.SpannableToCDM
import com.kakao.keditor.plugin.table.view.TableStyle

object TableParser {
    /**
     * Accepts only a TableItem; any other KeditorItem throws NotMatchedModelException.
     */
    fun generateCDMItem(item: KeditorItem): CDM.Item {
        if (item !is TableItem) {
            throw NotMatchedModelException();
        }

        val tableItem = CDM.Item(
            "table",
            mutableMapOf(
                "style" to item.style.styleName.lowercase(),
                "width" to (item.widthPercent ?: ""),
                "align" to item.alignment.toCdm(AlignmentType.Others)
            )
        )

        val rows = ArrayList<CDM.Item>()
        item.rows.forEach { row ->
            val rowItem = CDM.Item(
                "tableRow",
                mutableMapOf(
                    "height" to row.height
                )
            )
            val cells = ArrayList<CDM.Item>()
            row.cells.forEach { cell ->
                val cellItem = CDM.Item(
                    "tableCell",
                    mutableMapOf<String, Any>(
                        "width" to cell.width,
                        "height" to cell.height
                    ).also {
                        // Spans are added only when set, so an absent key parses back to null.
                        cell.colSpan?.let { colspan -> it["colspan"] = colspan }
                        cell.rowSpan?.let { rowspan -> it["rowspan"] = rowspan }
                        it["textAlign"] = cell.alignment.toString().lowercase()
                    }
                )
                // Cell text goes into the same cell item that already holds the size and alignment
                // attributes.
                SpannableToCDM.generate(cellItem, cell.text)
                cells.add(cellItem)
            }
            rowItem.children = cells
            rows.add(rowItem)
        }

        tableItem.children = rows

        return tableItem
    }

    fun parseTableItem(context: Context, item: CDM.Item): TableItem {
        val result = TableItem()
        // Without an attribute map, the TableItem keeps its default style, width and alignment.
        item.attribute?.let {
            result.style = TableStyle.getByName(it["style"] as? String)
            result.widthPercent = it["width"] as? String
            result.alignment = Alignment.byNameText(it["align"]?.toString(), AlignmentType.Others)
        }

        item.children?.forEach { cdmRow ->
            val rowItem = TableRowItem()
            cdmRow.attribute?.let {
                if (it["height"] != null) {
                    // Any value type is kept as its text, so a numeric height 40 becomes "40".
                    rowItem.height = it["height"].toString()
                }
            }
            cdmRow.children?.forEach { cdmCell ->
                val text: SpannableStringBuilder = SpannableParser.parseTextModel(context, cdmCell)
                val cellItem = TableCellItem()
                cellItem.text = text

                // The image list is derived from KeImageSpan entries in the parsed text, one
                // TableImage per span.
                val spans = text.getSpans(0, text.length, KeImageSpan::class.java)
                spans.forEach { span ->
                    cellItem.images.add(TableImage(span.imageAttr))
                }

                cdmCell.attribute?.let { attr ->
                    cellItem.width = attr["width"]?.toString() ?: ""
                    cellItem.height = attr["height"]?.toString() ?: ""
                    // Any Number is accepted, so a colspan stored as 2.0 becomes 2; a non-number
                    // such as the string "2" gives null.
                    cellItem.colSpan = (attr["colspan"] as? Number)?.toInt()
                    cellItem.rowSpan = (attr["rowspan"] as? Number)?.toInt()
                    cellItem.alignment = Alignment.byNameText(attr["textAlign"].toString(), AlignmentType.Text)
                }

                rowItem.cells.add(cellItem)
            }
            result.rows.add(rowItem)
        }

        return result
    }

}
