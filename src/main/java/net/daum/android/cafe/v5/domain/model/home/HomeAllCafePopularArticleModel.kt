/*
 * Plain immutable holder for one popular article entry, with comment and view counts, group and
 * folder ids, group name, title, content, image url, link, nickname, regDt, rNum and thumbYn.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeAllCafePopularArticleModel(
    val cmtCnt: Int,
    val content: String,
    val dataId: String,
    val fldId: String,
    val grpCode: String,
    val grpId: String,
    val grpName: String,
    val imgUrl: String,
    val link: String,
    val nickname: String,
    val regDt: String,
    val rNum: Int,
    val thumbYn: String,
    val title: String,
    val viewCnt: Int
) : DomainModel
