/*
 * Shows a profile's joined tables as a pull-to-refresh list with a count header. The screen takes
 * the tables holder from the UI state and passes it to the content composable. There, the holder's
 * load state drives the refresh indicator and its data fills both the header count and the rows.
 * The same onRefresh callback serves both the pull gesture and the error retry.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.composable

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
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafePullRefreshContent
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.screen.composable.common.lazy.CafeLazyColumn
import unnamed.CafeStateHolder
import unnamed.ViewState
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeSortingItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.composable.OcafeProfileTableListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.ProfileJoinedTable
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.joined.OcafeProfileJoinedTablesUiState

/**
 * Only uiState.tables is passed on, together with the caller's list state and callbacks.
 */
@Composable
fun OcafeProfileJoinedTablesScreen(
    uiState: OcafeProfileJoinedTablesUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClickTable: (ProfileJoinedTable) -> Unit,
) {
    OcafeProfileJoinedTablesContent(
        tableItems = uiState.tables,
        listState = listState,
        onRefresh = onRefresh,
        onClickTable = onClickTable,
    )
}

/**
 * The modifier applies to the refresh container only. The inner column always fills the space it
 * is given.
 */
@Composable
fun OcafeProfileJoinedTablesContent(
    modifier: Modifier = Modifier,
    tableItems: CafeStateHolder<List<ProfileJoinedTable>>,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClickTable: (ProfileJoinedTable) -> Unit,
) {
    // The refresh indicator is on only while loadState equals ViewState.Loading. Every other state
    // leaves it off.
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = tableItems.loadState == ViewState.Loading,
        onRefresh = onRefresh,
    ) {
        // The interop connection lets this column take part in nested scrolling when it sits
        // inside a View-based scrolling parent.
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
                    // Null data counts as zero, so the header gets 0 rather than failing.
                    OcafeProfileJoinedTablesHeader(
                        tableCount = tableItems.data?.size ?: 0,
                    )
                }
            },
        ) { holder ->
            useProfileJoinedTablesListItems(holder.data.orEmpty(), onClickTable)
        }
    }
}

@Composable
private fun OcafeProfileJoinedTablesHeader(
    tableCount: Int,
) {
    // The context is read here because both the string template and the color lookup need it.
    val context = LocalContext.current
    // The red color is turned into a hex string and passed with the formatted count into the
    // template. The result becomes an AnnotatedString for display.
    OcafeSortingItem(
        modifier = Modifier.fillMaxWidth(),
        text = context.getTemplateMessage(
            R.string.OcafeProfileInfoFragment_joined_table_count,
            ContextCompat.getColor(context, R.color.type_red).toHexColor(),
            tableCount.getFormattedCount(),
        ).toAnnotatedString(),
    )
}

/**
 * The caller passes holder.data.orEmpty(), so null data builds no rows. Each click hands back the
 * whole table item.
 */
private fun LazyListScope.useProfileJoinedTablesListItems(
    items: List<ProfileJoinedTable>,
    onClickTable: (ProfileJoinedTable) -> Unit,
) {
    // Each row is keyed by its position together with the item's hashCode, so equal items or
    // colliding hashes still produce distinct keys, which LazyColumn requires. When a table's fields
    // change, its key changes too, and the row is recreated rather than kept.
    itemsIndexed(
        items = items,
        key = { index, item -> "$index:${item.hashCode()}" },
    ) { _, item ->
        OcafeProfileTableListItem(
            modifier = Modifier.fillMaxWidth(),
            tableImage = item.image.small,
            tableName = item.name,
            favoriteCount = item.favoriteCount,
            date = item.newPostAt ?: item.createdAt,
            restrictionStatus = item.restrictionStatus,
            existNewPost = item.existNewPost,
            onClickTable = { onClickTable(item) },
        )
        // A divider follows every row, including the last one.
        CafeSimpleLineDivider()
    }
}
