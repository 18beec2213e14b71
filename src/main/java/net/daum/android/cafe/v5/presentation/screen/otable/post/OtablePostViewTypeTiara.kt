package net.daum.android.cafe.v5.presentation.screen.otable.post

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

/**
 * Where a post page logs to by how it was opened: a post opened in its table logs as the table's
 * post view; one opened from search or the favorite tables' feed logs in the top section.
 */
val OtablePostViewType.section: Section
    get() = when (this) {
        OtablePostViewType.NORMAL -> Section.table
        OtablePostViewType.OPEN_SEARCH, OtablePostViewType.TABLE_FAVORITE_POST -> Section.top
    }

val OtablePostViewType.page: Page
    get() = when (this) {
        OtablePostViewType.NORMAL -> Page.post_view
        OtablePostViewType.OPEN_SEARCH -> Page.search_table_post_view
        OtablePostViewType.TABLE_FAVORITE_POST -> Page.table_post_view
    }

/** The share button's layer: a search post's share, else a post's share. */
val OtablePostViewType.layerShareBtn: Layer
    get() = when (this) {
        OtablePostViewType.OPEN_SEARCH -> Layer.post_share_btn
        else -> Layer.article_share_btn_4
    }
