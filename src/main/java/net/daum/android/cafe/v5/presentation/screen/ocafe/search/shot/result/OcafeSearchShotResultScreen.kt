/*
 * Builds the shot search result screen as a column with three parts: an optional horizontal row of
 * related shots, a header with the formatted result count and a sort-order selector, and a paged
 * list of matching posts. All data comes from OcafeSearchShotResultState, and every user action
 * either goes back to the caller through a callback or is routed through LocalNavigator. Post and
 * shot clicks are also logged to the tiara section. The sort order is changed through a View-based
 * dialog that is opened from a composition side effect.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.result

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.fromHtml
import net.daum.android.cafe.extension.setFontColor
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.external.tiara.Layer
import net.daum.android.cafe.external.tiara.LocalTiaraSection
import net.daum.android.cafe.external.tiara.TiaraEventParams
import net.daum.android.cafe.external.tiara.clickCode
import net.daum.android.cafe.external.tiara.clickUserAction
import net.daum.android.cafe.external.tiara.itemsIndexedWithTiaraSection
import unnamed.CafeTextUtils
import net.daum.android.cafe.v5.domain.model.OcafeSearchShotResultOrder
import net.daum.android.cafe.v5.presentation.model.OcafeRelateShot
import net.daum.android.cafe.v5.presentation.model.OcafeShotSearchPost
import net.daum.android.cafe.v5.presentation.screen.composable.cafe.CafeErrorLayout
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafePagingLazyColumn
import net.daum.android.cafe.v5.presentation.screen.composable.util.Back
import net.daum.android.cafe.v5.presentation.screen.composable.util.Destination
import net.daum.android.cafe.v5.presentation.screen.composable.util.LocalNavigator
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.CafeSearchErrorLayout
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.OcafeShotListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot.composable.SearchShotResultListItem
import net.daum.android.cafe.v5.presentation.theme.CafeTheme
import net.daum.android.cafe.widget.CafeDialog

/**
 * Holds no search state of its own: it redraws from uiState and sends every action outward, so a
 * refresh, a retry or a sort change only shows up once the caller supplies a new uiState.
 */
@Composable
fun OcafeSearchShotResultScreen(
    uiState: OcafeSearchShotResultState,
    onLoadMore: () -> Unit,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onPostRecommendClick: (OcafeShotSearchPost) -> Unit,
    onShotClick: (String) -> Unit,
    onSortOrderChanged: (OcafeSearchShotResultOrder) -> Unit,
    onRequestLogin: () -> Unit,
    onRequestVerification: () -> Unit
) {
    // Both values come from composition locals, so an ancestor must provide a navigator and a
    // tiara section.
    val navigator = LocalNavigator.current
    val tiaraSection = LocalTiaraSection.current

    Column {
        // If the related-shot list is empty, the row is left out entirely and the header moves up
        // to the top of the screen.
        if (uiState.searchedRelateShots.isNotEmpty()) {
            // Tapping a related shot logs the related-button click code first and then passes on
            // only the shot's name.
            RelateShotsItem(
                modifier = Modifier.fillMaxWidth(),
                relateShots = uiState.searchedRelateShots,
                onItemClick = {
                    tiaraSection.clickCode(Layer.shot_related_btn)
                    onShotClick(it.recommendShotName)
                }
            )
        }

        // The count and sort header is shown even when the list is empty or has failed, so the
        // user can still change the order.
        ShotSearchResultItem(
            modifier = Modifier.fillMaxWidth(),
            count = uiState.searchedCount,
            sortOrder = uiState.sortOrder,
            onSortOrderChanged = onSortOrderChanged
        )

        // The list content keeps only OcafeShotSearchPost entries from the paged items. Tapping a
        // shot on a post that matches uiState.query calls onRefresh instead of onShotClick, so
        // searching for the same shot reloads the list rather than navigating to it again.
        CafePagingLazyColumn(
            modifier = Modifier.fillMaxSize(),
            lazyPagingItems = uiState.searchedItems,
            onLoadMore = onLoadMore,
            errorContent = { errorLayout ->
                val searchedError = uiState.errorType
                if (searchedError != null) {
                    // A non-null errorType in the state takes priority over the generic paging
                    // error and shows the search-specific layout, with login and verification
                    // actions.
                    CafeSearchErrorLayout(
                        modifier = Modifier.fillMaxSize(),
                        query = uiState.query,
                        errorType = searchedError,
                        onRequestVerification = onRequestVerification,
                        onRequestLogin = onRequestLogin,
                        onRetry = onRetry
                    )
                } else {
                    // When the state holds no search error, the generic error layout is used and
                    // its buttons are dispatched by view id.
                    CafeErrorLayout(
                        modifier = Modifier.fillMaxSize(),
                        errorLayout = errorLayout,
                        onErrorClick = { id ->
                            when (id) {
                                // The search button opens the search destination prefilled with
                                // the current query. Ids not matched in this when are ignored.
                                R.id.error_layout_button_search -> navigator.navigate(Destination.Search(uiState.query))
                                R.id.error_layout_button_retry -> onRetry()
                                R.id.error_layout_button_back -> navigator.navigate(Back)
                            }
                        }
                    )
                }
            }
        ) { items ->
            useShotSearchPostItems(
                query = uiState.query,
                items = items.filterIsInstance<OcafeShotSearchPost>(),
                onItemClick = { navigator.navigate(Destination.Post(it.tableId, it.postId)) },
                onItemTitleClick = { navigator.navigate(Destination.Home(it.tableId)) },
                onItemCommentCountClick = { navigator.navigate(Destination.Comments(it.tableId, it.postId)) },
                onItemRecommendClick = onPostRecommendClick,
                onItemShotClick = {
                    // 현재 검색어와 같은 샷이면 새로고침
                    if (it == uiState.query) onRefresh()
                    else onShotClick(it)
                }
            )
        }
    }
}

@Composable
private fun RelateShotsItem(
    modifier: Modifier = Modifier,
    relateShots: List<OcafeRelateShot>,
    onItemClick: (OcafeRelateShot) -> Unit,
) {
    // The remembered scroll state survives recomposition, so without the reset below a new list
    // would open at the old scroll offset.
    val state = rememberLazyListState()

    // The effect is keyed on the list itself, so it runs again whenever a different list arrives
    // and scrolls back to item 0 at offset 0.
    LaunchedEffect(relateShots) {
        // 관련 샷 리스트가 바뀌면 스크롤 위치를 처음으로 초기화
        state.scrollToItem(0, 0)
    }

    LazyRow(
        modifier = modifier.background(CafeTheme.colors.btnGrey),
        state = state,
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        items(relateShots) { relateShot ->
            OcafeShotListItem(
                onClick = { onItemClick(relateShot) },
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 5.dp)
            ) {
                Text(text = relateShot.recommendShotName)
            }
        }
    }
}

@Composable
private fun ShotSearchResultItem(
    modifier: Modifier = Modifier,
    count: Int,
    sortOrder: OcafeSearchShotResultOrder,
    onSortOrderChanged: (OcafeSearchShotResultOrder) -> Unit
) {
    val context = LocalContext.current
    // This flag is the only trigger for the sort dialog. It is set by tapping the sort row and
    // cleared by both the select and cancel paths.
    var showDialog by remember { mutableStateOf(false) }

    // The formatted count is used twice: as the format argument of the result sentence and as the
    // substring that gets recoloured.
    val countString = CafeTextUtils.getDecimalFormatString(count)

    if (showDialog) {
        // The effect enters composition when showDialog turns true and leaves when it turns false.
        // The dialog therefore opens once per tap, and a later tap works only because each close
        // path resets the flag.
        LaunchedEffect(Unit) {
            // The current order's ordinal is the preselected row, and the picked row index is
            // turned back into an order through OcafeSearchShotResultOrder.get.
            showChangeSortOrderDialog(
                context = context,
                index = sortOrder.ordinal,
                onSelect = {
                    onSortOrderChanged(OcafeSearchShotResultOrder.get(it))
                    showDialog = false
                },
                onCancel = { showDialog = false }
            )
        }
    }

    Row(
        modifier = modifier
            .padding(start = 18.dp, top = 14.dp, end = 18.dp, bottom = 13.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count inside the localized sentence is tinted with type_red. The result then passes
        // through fromHtml and toAnnotatedString before Text draws it, while the rest of the
        // sentence uses type_1.
        Text(
            text = stringResource(R.string.SearchContent_text_result_count, countString)
                .setFontColor(countString, ContextCompat.getColor(context, R.color.type_red))
                .fromHtml()
                .toAnnotatedString(),
            modifier = Modifier.wrapContentSize(),
            color = colorResource(R.color.type_1),
            fontSize = 13.sp
        )
        // The whole label-and-arrow row is the tap target that opens the sort dialog.
        Row(
            modifier = Modifier.clickable { showDialog = true },
            horizontalArrangement = Arrangement.spacedBy(1.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(getSortOrderTextRes(sortOrder)),
                modifier = Modifier.wrapContentSize(),
                color = colorResource(R.color.type_1),
                fontSize = 13.sp
            )
            // The arrow is decorative and has no content description, so accessibility reads only
            // the order label.
            Image(
                painter = painterResource(R.drawable.ico_36_allow_b),
                contentDescription = null
            )
        }
    }
}

/**
 * Builds and shows a single-choice CafeDialog outside of composition, which is why it is called
 * from a LaunchedEffect rather than emitted as a composable.
 */
private fun showChangeSortOrderDialog(
    context: Context,
    index: Int,
    onSelect: (Int) -> Unit,
    onCancel: () -> Unit,
) = run {
    // Labels follow the enum's declaration order, so row i matches ordinal i. For example, if the
    // current order is the second declared entry, index is 1 and row 1 is preselected.
    val entries = OcafeSearchShotResultOrder.entries
        .map { context.getString(getSortOrderTextRes(it)) }

    CafeDialog.Builder(context)
        .setTitle(R.string.Search_option)
        .setSingleChoiceItems(entries, index) { dialog, which ->
            dialog.dismiss()
            // The dialog is dismissed before the selection is reported, so the new order is
            // applied only after the dialog closes.
            onSelect(which)
        }
        .setOnCancelListener { onCancel() }
        .show()
}

/**
 * Adds one item per post, keyed by postId, with tiara parameters built from the post, its list
 * index and its shots joined by commas. Each item is followed by an 8dp divider. A post tap
 * navigates first and then logs a table_shot_search user action with the index. A shot tap
 * forwards the shot, logs the keyword button click code, and then logs a search_post_shot action
 * carrying the shot as the search keyword.
 */
private fun LazyListScope.useShotSearchPostItems(
    query: String,
    items: List<OcafeShotSearchPost>,
    onItemClick: (OcafeShotSearchPost) -> Unit,
    onItemTitleClick: (OcafeShotSearchPost) -> Unit,
    onItemCommentCountClick: (OcafeShotSearchPost) -> Unit,
    onItemRecommendClick: (OcafeShotSearchPost) -> Unit,
    onItemShotClick: (String) -> Unit,
) = itemsIndexedWithTiaraSection(
    key = { _, item -> item.postId },
    tiaraParams = { index, item ->
        TiaraEventParams(
            tableId = item.tableId.toString(),
            postId = item.postId,
            title = item.title,
            index = index.toString(),
            shots = item.shots.joinToString(",")
        )
    },
    items = items
) { tiaraSection, index, item ->
    SearchShotResultListItem(
        query = query,
        item = item,
        onItemClick = {
            onItemClick(item)

            val params = TiaraEventParams(
                tableId = item.tableId.toString(),
                postId = item.postId,
                actionType = "table_shot_search",
                index = index.toString()
            )

            tiaraSection.clickUserAction(
                layer = Layer.enter_post_view,
                tiaraEventParams = params
            )
        },
        onItemTitleClick = onItemTitleClick,
        onItemCommentCountClick = onItemCommentCountClick,
        onItemRecommendClick = { onItemRecommendClick(it) },
        onItemShotClick = {
            onItemShotClick(it)

            tiaraSection.clickCode(Layer.shot_keyword_btn)

            val params = TiaraEventParams(
                tableId = item.tableId.toString(),
                postId = item.postId,
                actionType = "search_post_shot",
                searchKeyword = it
            )

            tiaraSection.clickUserAction(layer = Layer.shot_keyword_btn, tiaraEventParams = params)
        }
    )

    // 리스트 아이템 사이의 구분선
    CafeSimpleLineDivider(
        color = colorResource(R.color.line_divider),
        thickness = 8.dp
    )
}

/**
 * This when has no else branch, so adding an order to the enum will not compile until it is given
 * a label here. The same mapping feeds both the header label and the dialog rows.
 */
private fun getSortOrderTextRes(order: OcafeSearchShotResultOrder): Int = when (order) {
    OcafeSearchShotResultOrder.RECENCY -> R.string.OcafeSearchShotFragment_order_recency
    OcafeSearchShotResultOrder.COMMENT -> R.string.OcafeSearchShotFragment_order_comment
    OcafeSearchShotResultOrder.RECOMMEND -> R.string.OcafeSearchShotFragment_order_recommend
}

@Preview
@Composable
private fun OcafeSearchShotResultScreenPreview() {
    CafeTheme {

    }
}
