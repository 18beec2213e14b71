/*
 * Identifies one searchable board by grpid and fldid, with its fldname and fldtype.
 */
package net.daum.android.cafe.model.search

data class SearchableBoard(
    val grpid: String,
    val fldid: String,
    val fldname: String,
    val fldtype: String
)
