package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.Serializable
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.domain.model.FavoriteTableTypeModel

/** Whether a favorite table is only a favorite or also sends new post notices. */
@Serializable
enum class FavoriteTableTypeDTO : ModelConvertible<FavoriteTableTypeModel> {
    FavoriteTable,
    SubscribeTable,
    ;

    override fun toModel() = when (this) {
        FavoriteTable -> FavoriteTableTypeModel.FavoriteTable
        SubscribeTable -> FavoriteTableTypeModel.SubscribeTable
    }
}
