/*
 * Lists the home footer variants, each pairing two string resources with one drawable resource.
 * HomeFooterItem picks among these entries at random by default, so any entry added here becomes a
 * possible footer without further changes.
 */
package net.daum.android.cafe.v5.presentation.model.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.daum.android.cafe.R

enum class HomeFooterType(
    @StringRes val res1: Int,
    @StringRes val res2: Int,
    @DrawableRes val imgRes: Int,
) {

    /**
     * Each entry's three resources share that entry's number.
     */
    TYPE_1(
        R.string.HomeFragment_footer_type_1_left,
        R.string.HomeFragment_footer_type_1_right,
        R.drawable.home_footer_type_1,
    ),
    TYPE_2(
        R.string.HomeFragment_footer_type_2_left,
        R.string.HomeFragment_footer_type_2_right,
        R.drawable.home_footer_type_2,
    ),

    TYPE_3(
        R.string.HomeFragment_footer_type_3_left,
        R.string.HomeFragment_footer_type_3_right,
        R.drawable.home_footer_type_3,
    )
}
