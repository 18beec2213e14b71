/*
 * Holds one article's title, comment count, image, and its read and scheme links.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeCategoryContentModel(
    val commentCnt: Long,
    val readUrl: String,
    val representationImage: String,
    val schemeUrl: String,
    val title: String,
) : DomainModel
