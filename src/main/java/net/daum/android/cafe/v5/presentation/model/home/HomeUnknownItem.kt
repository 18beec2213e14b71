/*
 * Holds an optional message and an app-update flag for the unknown home item; the companion mapper
 * copies both fields unchanged from the domain model, so a null message stays null.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeUnknownItemModel

import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeUnknownItem(
    val message: String?,
    val isAppUpdatable: Boolean,
) : HomeItem {

    companion object : ModelMapper<HomeUnknownItemModel, HomeUnknownItem> {
        override fun from(model: HomeUnknownItemModel): HomeUnknownItem {
            return HomeUnknownItem(
                message = model.message,
                isAppUpdatable = model.isAppUpdatable,
            )
        }
    }
}
