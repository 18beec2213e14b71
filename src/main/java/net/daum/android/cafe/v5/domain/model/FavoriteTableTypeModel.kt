/*
 * Names the two kinds of entry a favorite table list can hold.
 */
package net.daum.android.cafe.v5.domain.model

import net.daum.android.cafe.v5.domain.base.DomainModel

enum class FavoriteTableTypeModel : DomainModel {
    FavoriteTable,
    SubscribeTable,
}
