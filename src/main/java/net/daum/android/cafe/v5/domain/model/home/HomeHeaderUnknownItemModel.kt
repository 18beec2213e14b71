/*
 * Header item whose optional message and update flag both have defaults, so it can be built with
 * no arguments.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeHeaderUnknownItemModel(
    val message: String? = null,
    val isAppUpdatable : Boolean = false
) : HomeHeaderItemModel
