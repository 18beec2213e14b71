/*
 * Wraps a banner list as one header item of the home screen.
 */
package net.daum.android.cafe.v5.domain.model.home

data class HomeBannersItemModel(
    val banners: List<HomeBannerModel>
) : HomeHeaderItemModel
