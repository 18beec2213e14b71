/*
 * Presentation form of an unknown header model that copies its optional message and its app-update
 * flag unchanged.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeHeaderUnknownItemModel

import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeHeaderUnknownItem(
    val message: String?,
    val isAppUpdatable: Boolean,
) : HomeHeaderItem {
    companion object : ModelMapper<HomeHeaderUnknownItemModel, HomeHeaderUnknownItem> {
        override fun from(model: HomeHeaderUnknownItemModel): HomeHeaderUnknownItem {
            // The message stays nullable, so callers must handle the case where it is missing.
            return HomeHeaderUnknownItem(
                message = model.message,
                isAppUpdatable = model.isAppUpdatable,
            )
        }
    }
}
