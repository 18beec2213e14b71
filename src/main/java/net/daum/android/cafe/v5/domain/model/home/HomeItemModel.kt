package net.daum.android.cafe.v5.domain.model.home

import net.daum.android.cafe.v5.domain.base.DomainModel

/**
 * Marker type; every entry placed in HomeItemsModel.items must implement it. Sealed, so a mapping
 * over its kinds must name each one.
 */
sealed interface HomeItemModel : DomainModel
