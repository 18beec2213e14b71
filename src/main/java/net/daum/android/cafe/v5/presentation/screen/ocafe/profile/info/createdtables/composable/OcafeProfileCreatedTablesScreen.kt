/*
 * Shows the tables a profile has created as a pull-to-refresh list, with a count header followed
 * by one row per table. The public screen only unpacks its UI state and passes the table holder,
 * the maximum count, the list state and both callbacks to the content composable. The content ties
 * the refresh indicator to the holder's load state and passes the holder to a lazy column, which
 * receives the header and the rows built by the private helpers. Pull-to-refresh and the error
 * retry both go through the same refresh callback supplied by the caller.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.composable

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection

import androidx.core.content.ContextCompat

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.getFormattedCount
import net.daum.android.cafe.extension.getTemplateMessage
import net.daum.android.cafe.extension.toAnnotatedString
import net.daum.android.cafe.extension.toHexColor
import net.daum.android.cafe.v5.presentation.model.UserCreatedTable
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn
import net.daum.android.cafe.v5.presentation.model.CreatedTablesResponse
import unnamed.CafeStateHolder
import unnamed.ViewState
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeSortingItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeProfileTableListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.createdtables.OcafeProfileCreatedTablesUiState

/**
 * Holds no state of its own, so the caller owns the scroll position through listState and reacts
 * to refreshes and table clicks.
 */
@Composable
fun OcafeProfileCreatedTablesScreen(
    uiState: OcafeProfileCreatedTablesUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClickTable: (UserCreatedTable) -> Unit,
) {
    val items = uiState.tables
    val tableCreateMaxCount = uiState.tableCreateMaxCount

    OcafeProfileCreatedTablesContent(
        tableItems = items,
        tableCreateMaxCount = tableCreateMaxCount,
        listState = listState,
        onRefresh = onRefresh,
        onClickTable = onClickTable
    )
}

@Composable
fun OcafeProfileCreatedTablesContent(
    modifier: Modifier = Modifier,
    tableItems: CafeStateHolder<CreatedTablesResponse>,
    tableCreateMaxCount: Int,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClickTable: (UserCreatedTable) -> Unit,
) {
    // The indicator shows only while loadState equals ViewState.Loading; any other state,
    // including an error, hides it.
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = tableItems.loadState == ViewState.Loading,
        onRefresh = onRefresh
    ) {
        CafeLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = listState,
            uiState = tableItems,
            // The error layout's retry reloads the list
            onRetry = { onRefresh() },
            header = {
                item {
                    // Counts the tables in the loaded response; while data or its table list is
                    // null, the header shows 0 against the maximum.
                    OcafeProfileCreatedTablesHeader(
                        tableCount = tableItems.data?.createdTables?.size ?: 0,
                        maxCount = tableCreateMaxCount
                    )
                }
            },
            itemContent = { useProfileCreatedTablesListItems(it.data?.createdTables.orEmpty(), onClickTable) }
        )
    }
}

@Composable
private fun OcafeProfileCreatedTablesHeader(
    tableCount: Int,
    maxCount: Int,
) {
    val context = LocalContext.current
    // The template receives three arguments in this order: the red color as hex, the created count
    // and the maximum count. For example, 3 tables against a maximum of 5 pass the formatted 3 and
    // then the formatted 5.
    val text = context.getTemplateMessage(
        R.string.OcafeProfileInfoFragment_created_table_count,
        *arrayOf(
            ContextCompat.getColor(context, R.color.type_red).toHexColor(),
            tableCount.getFormattedCount(),
            maxCount.getFormattedCount()
        )
    ).toAnnotatedString()

    OcafeSortingItem(Modifier.fillMaxWidth(), text = text)
}

/**
 * Builds one row per created table, and a click hands the whole UserCreatedTable, profile
 * included, back to the caller. Each row's date is the newest post time when present and otherwise
 * the creation time.
 */
private fun LazyListScope.useProfileCreatedTablesListItems(
    list: List<UserCreatedTable>,
    onClickTable: (UserCreatedTable) -> Unit,
) {
    // Each row is keyed by its position together with the hash of its table, so equal tables or
    // colliding hashes still produce distinct keys, which LazyColumn requires.
    itemsIndexed(
        items = list,
        key = { index, item -> "$index:${item.table.hashCode()}" }
    ) { _, item ->
        OcafeProfileTableListItem(
            modifier = Modifier
                .fillMaxWidth(),
            tableImage = item.table.image.small,
            tableName = item.table.name,
            nickname = item.profile.nickname,
            favoriteCount = item.table.favoriteCount.toInt(),
            date = item.table.newPostAt
                ?: item.table.createdAt,
            restrictionStatus = item.table.restrictionStatus,
            existNewPost = item.table.existNewPost,
            onClickTable = { onClickTable(item) }
        )
        // Sits inside the item content, so a divider follows every row, including the last one.
        CafeSimpleLineDivider()
    }
}
