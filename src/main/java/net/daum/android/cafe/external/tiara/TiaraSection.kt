/*
 * Compose helpers that log tiara click, page-view and impression events for the section and page
 * held in a TiaraParams. The params are either passed in or read from LocalTiaraSection inside
 * lazy list items. clickCode and pageView log nothing when the params are null. The impression
 * helpers run their logging inside LaunchedEffect, so each impression is sent once per effect key
 * rather than on every recomposition.
 */
package net.daum.android.cafe.external.tiara

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.staticCompositionLocalOf
import com.kakao.tiara.data.Meta
import com.kakao.tiara.data.Search

import net.daum.android.cafe.external.tiara.TiaraParams
import unnamed.CafeTiaraLogger
import unnamed.CustomProps
import unnamed.TiaraClickInfo
import unnamed.viewImpUserAction as userActionViewImpUserAction

/**
 * Defaults to null, so code outside any provider reads no section. Being a static local, a changed
 * value recomposes the whole provided subtree.
 */
val LocalTiaraSection = staticCompositionLocalOf<TiaraParams?> {
    null
}

/**
 * Search-click variant that forwards the previous keyword and search type to the logger.
 */
fun clickCode(
    tiaraSection: TiaraParams?,
    layer: Layer,
    old: String?,
    type: SearchType,
) {
    tiaraSection?.let {
        CafeTiaraLogger.click(
            section = tiaraSection.section,
            page = tiaraSection.page,
            layer = layer,
            keyword = old,
            searchType = type,
        )
    }
}

/**
 * General click variant, where the optional search, click info and custom props are forwarded
 * unchanged.
 */
fun clickCode(
    tiaraSection: TiaraParams?,
    layer: Layer,
    search: Search? = null,
    option: TiaraClickInfo? = null,
    customProps: Map<String, String>? = null,
) {
    tiaraSection?.let {
        CafeTiaraLogger.click(
            section = tiaraSection.section,
            page = tiaraSection.page,
            layer = layer,
            search = search,
            clickInfo = option,
            customProps = customProps,
        )
    }
}

@Composable
fun <K, T> TiaraParams?.viewImpUserAction(
    key: K,
    items: (K) -> List<T>?,
    customProps: (Int, T) -> CustomProps? = { _, _ -> CustomProps() },
) {
    // Logs an impression for every item that yields custom props, once per key
    LaunchedEffect(key) {
        // Props are built inside the effect, so they are rebuilt only when key changes. A null
        // list logs nothing, and items whose props are null are dropped. With the default lambda,
        // every item logs an empty CustomProps.
        items(key)?.mapIndexedNotNull { index: Int, t: T ->
            customProps(index, t)
        }?.forEach { aw ->
            userActionViewImpUserAction(this@viewImpUserAction, aw)
        }
    }
}


fun pageView(
    tiaraSection: TiaraParams?,
    customProps: Map<String, String>? = null,
    metaData: Meta? = null,
) {
    // Nothing is logged when the params are null.
    tiaraSection?.let { bizBoardRequest ->
        CafeTiaraLogger.pageViewWithQuery(
            bizBoardRequest.section,
            bizBoardRequest.page,
            customProps,
            metaData,
        )
    }
}

/**
 * Wraps LazyListScope.items so that each row receives the current section and logs its own
 * impression.
 */
fun <T> LazyListScope.itemsIndexedWithTiaraSection(
    items: List<T>,
    keyBuilder: ((Int, T) -> Any)? = null,
    contentTypeBuilder: (Int, T) -> Any = { _, _ -> },
    viewImpUserAction: (Int, T) -> CustomProps? = { _, _ -> null },
    itemContent: @Composable LazyItemScope.(TiaraParams?, Int, T) -> Unit,
) {
    items(
        count = items.size,
        key = keyBuilder?.let { builder -> { index -> builder(index, items[index]) } },
        contentType = { index -> contentTypeBuilder(index, items[index]) },
    ) { index ->
        val item = items[index]
        // Read per item, so the row gets whatever section is provided around the lazy list.
        val tiaraSection = LocalTiaraSection.current
        itemContent(tiaraSection, index, item)
        // Logs the item's impression once per item
        LaunchedEffect(item) {
            // The effect restarts only when the item value changes, not the index. The default
            // lambda returns null, so nothing is logged unless the caller supplies props.
            viewImpUserAction(index, item)?.run {
                userActionViewImpUserAction(tiaraSection, this)
            }
        }
    }
}
