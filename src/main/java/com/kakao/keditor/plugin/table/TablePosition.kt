/*
 * Immutable pair of row and column indices locating a table cell.
 */
package com.kakao.keditor.plugin.table

class TablePosition(val row: Int, val col: Int) {
    override fun toString(): String = "TablePosition(row=$row, col=$col)"
}
