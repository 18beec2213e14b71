package net.daum.android.cafe.external.tiara

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.CafeTiaraLogger
import unnamed.viewImpUserActionLayer

/**
 * The custom properties of a user-action event of the open-cafe lists (which table and post an
 * event is about, its place in the list, the tab or search it came from). Only the properties that
 * are set are sent; the keys are those of [toMap]. The order of the properties is the one positional
 * callers use.
 */
data class TiaraEventParams(
    val actionKind: String? = null,
    val grpId: String? = null,
    val searchKeyword: String? = null,
    val pageName: String? = null,
    val contentType: String? = null,
    val referer: String? = null,
    val title: String? = null,
    val tableName: String? = null,
    val shots: String? = null,
    val tableId: String? = null,
    val postId: String? = null,
    val tabName: String? = null,
    val actionType: String? = null,
    val commentId: String? = null,
    val index: String? = null,
) {
    /** The properties that are set, by their event keys, in the order above; none set gives an empty map. */
    fun toMap(): Map<String, String> {
        val map = linkedMapOf<String, String>()
        fun put(key: String, value: String?) {
            value?.let { map[key] = it }
        }
        put("action_kind", actionKind)
        put("grpid", grpId)
        put("search_keyword", searchKeyword)
        put("page_name", pageName)
        put("content_type", contentType)
        put("referer", referer)
        put("item_name", title)
        put("table_name", tableName)
        put("shots", shots)
        put("table_id", tableId)
        put("item_id", postId)
        put("tab_name", tabName)
        put("action_type", actionType)
        put("comment_id", commentId)
        put("etc_name", index)
        return map
    }
}

/**
 * Logs a user-action click of this screen's section (as unnamed/UserAction's clickUserAction does
 * for CustomProps): under Section.user_action, on [page] or else the section's user action page,
 * with [tiaraEventParams] as custom properties. Nothing is logged without a section or a page.
 */
fun TiaraParams?.clickUserAction(
    layer: Layer,
    tiaraEventParams: TiaraEventParams? = null,
    page: Page? = null,
) {
    val targetPage = page ?: this?.userActionPage ?: return
    CafeTiaraLogger.click(
        section = Section.user_action,
        page = targetPage,
        layer = layer,
        customProps = tiaraEventParams?.toMap(),
    )
}

/**
 * Logs a user-action impression of this screen's section with [tiaraEventParams] (as
 * unnamed/UserAction's viewImpUserAction does for CustomProps): only pages that have an impression
 * layer log; nothing is logged without a section or its user action page.
 */
fun TiaraParams?.viewImpUserAction(tiaraEventParams: TiaraEventParams) {
    val page = this?.userActionPage ?: return
    val layer = viewImpUserActionLayer(page) ?: return
    CafeTiaraLogger.viewImp(Section.user_action, page, layer, tiaraEventParams.toMap())
}

/**
 * [itemsIndexedWithTiaraSection] whose rows log their impression with [TiaraEventParams]: each row
 * gets the section current at its place, and logs once per item the params [tiaraParams] gives
 * (none for null).
 */
fun <T> LazyListScope.itemsIndexedWithTiaraSection(
    items: List<T>,
    key: ((Int, T) -> Any)? = null,
    tiaraParams: (Int, T) -> TiaraEventParams?,
    itemContent: @Composable LazyItemScope.(TiaraParams?, Int, T) -> Unit,
) {
    items(
        count = items.size,
        key = key?.let { builder -> { index -> builder(index, items[index]) } },
    ) { index ->
        val item = items[index]
        val tiaraSection = LocalTiaraSection.current
        itemContent(tiaraSection, index, item)
        LaunchedEffect(item) {
            tiaraParams(index, item)?.let { tiaraSection.viewImpUserAction(it) }
        }
    }
}

/** [clickCode] of this screen's section (nothing without a section). */
fun TiaraParams?.clickCode(layer: Layer) {
    clickCode(tiaraSection = this, layer = layer)
}
