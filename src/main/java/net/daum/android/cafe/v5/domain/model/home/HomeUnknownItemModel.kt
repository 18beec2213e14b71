/*
 * Home item whose message defaults to null and whose update flag defaults to false.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeUnknownItemModel(
    val message: String? = null,
    val isAppUpdatable: Boolean = false,
) : HomeItemModel
