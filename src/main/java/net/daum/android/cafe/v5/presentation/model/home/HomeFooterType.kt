package net.daum.android.cafe.v5.presentation.model.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.daum.android.cafe.DrawableIds
import net.daum.android.cafe.StringResources

/**
 * Each entry pairs two string resources with one drawable; adding an entry also widens the random
 * pick in HomeFooterItem.
 */
enum class HomeFooterType(
    @StringRes val res1: Int,
    @StringRes val res2: Int,
    @DrawableRes val imgRes: Int,
) {

    TYPE_1(
        StringResources.HomeFragment_footer_type_1_left,
        StringResources.HomeFragment_footer_type_1_right,
        DrawableIds.home_footer_type_1,
    ),
    TYPE_2(
        StringResources.HomeFragment_footer_type_2_left,
        StringResources.HomeFragment_footer_type_2_right,
        DrawableIds.home_footer_type_2,
    ),

    TYPE_3(
        StringResources.HomeFragment_footer_type_3_left,
        StringResources.HomeFragment_footer_type_3_right,
        DrawableIds.home_footer_type_3,
    )
}
