/*
 * Holds the home item list together with a canPaginate flag.
 */
package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

data class HomeItemsModel(
    val canPaginate: Boolean,
    val items: List<HomeItemModel>
) : DomainModel
