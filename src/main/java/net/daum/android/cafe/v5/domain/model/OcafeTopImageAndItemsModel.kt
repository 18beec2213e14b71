/*
 * Pairs an optional top image with optional home items; either may be null.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

data class OcafeTopImageAndItemsModel(
    val topImage: OcafeTopImageModel?,
    val homeItems: OcafeMainHomeItemListModel?
) : DomainModel
