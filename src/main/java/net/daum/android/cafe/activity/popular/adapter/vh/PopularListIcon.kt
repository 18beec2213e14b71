package net.daum.android.cafe.activity.popular.adapter.vh

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import net.daum.android.cafe.Drawables
import net.daum.android.cafe.Strings

/**
 * Each constant pairs two drawables with one string; the annotations restrict callers to drawable
 * and string resource ids.
 */
enum class PopularListIcon(
    @DrawableRes val title: Int,
    @DrawableRes val footer: Int,
    @StringRes val footerText: Int
) {
    CAFE_TYPE(
        title = Drawables.ic_32_arrow_right,
        footer = Drawables.ic_24_share,
        footerText = Strings.Popular_article_share
    ),
    TABLE_TYPE(
        title = Drawables.ic_32_refresh,
        footer = Drawables.ic_24_table,
        footerText = Strings.popular_article_list_table_footer
    )
}
