/*
 * Groups, for each popular-list variant, the resource IDs of a title icon, a footer icon and a
 * footer text, so one entry selects all three together.
 */
package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.daum.android.cafe.R

enum class PopularListIcon(
    @DrawableRes val title: Int,
    @DrawableRes val footer: Int,
    @StringRes val footerText: Int
) {
    CAFE_TYPE(
        title = R.drawable.ic_32_arrow_right,
        footer = R.drawable.ic_24_share,
        footerText = R.string.Popular_article_share
    ),
    TABLE_TYPE(
        title = R.drawable.ic_32_refresh,
        footer = R.drawable.ic_24_table,
        footerText = R.string.popular_article_list_table_footer
    )
}
