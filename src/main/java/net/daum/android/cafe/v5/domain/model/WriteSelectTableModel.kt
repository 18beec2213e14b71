/*
 * Not a data class, so instances compare by identity; holds selectable places, a title and parsed
 * content.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

class WriteSelectTableModel(
    val places: List<WriteSelectTableItemInfoModel>,

    val title: String,

    val parsedContent: String,
) : DomainModel
