/*
 * Holds a notice title and permLink together with an InitNotice, typed as a HomeHeaderItemModel.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.model.InitNotice

data class HomeNoticeItemModel(
    val title: String,
    val permLink: String,
    val notice: InitNotice
) : HomeHeaderItemModel
