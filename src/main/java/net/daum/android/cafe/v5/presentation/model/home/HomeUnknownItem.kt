package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel

import unnamed.Converter

data class HomeUnknownItem(
    val message: String?,
    val isAppUpdatable: Boolean,
) : HomeItem {

    companion object : Converter<HomeUnknownItem, HomeUnknownItemModel> {
        override fun from(model: HomeUnknownItemModel): HomeUnknownItem {
            // Fields are copied as they are; a null message stays null.
            return HomeUnknownItem(
                message = model.message,
                isAppUpdatable = model.isAppUpdatable,
            )
        }
    }
}
