/*
 * Sends user-action tracking events through CafeTiaraLogger under Section.user_action, usually
 * taking the page from the bizBoardRequest params; every function returns without logging when no
 * page resolves.
 */
package unnamed

import net.daum.android.cafe.external.tiara.TiaraParams

import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.Page
import net.daum.android.cafe.external.tiara.Section

fun clickUserAction(
    bizBoardRequest: TiaraParams?,
    page: Page? = null,
    layer: Layer,
    customProps: CustomProps,
) {
    // An explicit page wins over the request's userActionPage, so clicks can be logged even with a
    // null request.
    val targetPage = page ?: bizBoardRequest?.userActionPage ?: return
    CafeTiaraLogger.click(
        section = Section.user_action,
        page = targetPage,
        layer = layer,
        customProps = customProps.toMap(),
    )
}

fun pageViewUserAction(
    bizBoardRequest: TiaraParams?,
    customProps: CustomProps,
) {
    // Page views have no override: a null request or page means no event.
    val page = bizBoardRequest?.userActionPage ?: return
    CafeTiaraLogger.pageViewWithQuery(
        section = Section.user_action,
        page = page,
        customProps = customProps.toMap(),
    )
}

fun viewImpUserAction(
    bizBoardRequest: TiaraParams?,
    customProps: CustomProps,
) {
    val userActionPage = bizBoardRequest?.userActionPage ?: return
    // Impressions also need a layer, e.g. table_post_view gives post_view, unified_search gives
    // post_feed, and any unlisted page skips logging.
    val layer = viewImpUserActionLayer(userActionPage) ?: return

    CafeTiaraLogger.viewImp(
        section = Section.user_action,
        page = bizBoardRequest.userActionPage,
        layer = layer,
        customProps = customProps.toMap(),
    )
}

// Only post view and post feed pages report impressions.
fun viewImpUserActionLayer(page: Page): Layer? = when (page) {
    Page.table_post_view -> Layer.post_view

    Page.all_table_recent_feed,
    Page.favorite_table_feed,
    Page.table_recent_post,
    Page.table_popular_post,
    Page.table_search_2,
    Page.unified_search,
    Page.popular_list_view,
    Page.recommend_table_post,
    Page.table_shot_search,
    -> Layer.post_feed

    else -> null
}
