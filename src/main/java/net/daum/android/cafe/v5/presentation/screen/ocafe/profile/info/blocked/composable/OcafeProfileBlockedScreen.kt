/*
 * Shows a pull-to-refresh list of blocked profiles. It has a header with the blocked count against
 * a maximum, and each row has an unblock button. OcafeProfileBlockedScreen unpacks the UI state
 * into OcafeProfileBlockedContent. That composable ties the refresh spinner and the error retry to
 * the same onRefresh callback. Rows come from the list inside the state holder. Unblock clicks
 * send back only the profile id.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.composable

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
import androidx.compose.ui.res.stringResource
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
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTableNameListItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.BlockedProfileItem
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.blocked.OcafeProfileBlockedUiState

/**
 * The header and rows both read from the same lazyListItems holder, so the count always matches
 * what is rendered.
 */
@Composable
fun OcafeProfileBlockedContent(
    modifier: Modifier = Modifier,
    lazyListItems: CafeStateHolder<List<BlockedProfileItem>>,
    blockProfileMaxCount: Int,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClickUnblock: (String) -> Unit,
) {
    CafePullRefreshContent(
        modifier = modifier,
        isLoading = lazyListItems.loadState == ViewState.Loading,
        onRefresh = onRefresh
    ) {
        CafeLazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(rememberNestedScrollInteropConnection()),
            state = listState,
            uiState = lazyListItems,
            // The error layout's retry reloads the list
            onRetry = { onRefresh() },
            header = {
                item {
                    OcafeProfileBlockedHeader(
                        blockedCount = lazyListItems.data?.size ?: 0,
                        maxCount = blockProfileMaxCount
                    )
                }
            },
            itemContent = { useProfileBlockedListItems(it.data.orEmpty(), onClickUnblock) }
        )
    }
}

@Composable
fun OcafeProfileBlockedScreen(
    uiState: OcafeProfileBlockedUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onClickUnblock: (String) -> Unit
) {
    OcafeProfileBlockedContent(
        lazyListItems = uiState.items,
        blockProfileMaxCount = uiState.blockProfileMaxCount,
        listState = listState,
        onRefresh = onRefresh,
        onClickUnblock = onClickUnblock,
    )
}

@Composable
private fun OcafeProfileBlockedHeader(
    blockedCount: Int,
    maxCount: Int
) {
    // The context is needed for both the color lookup and the template message formatting.
    val context = LocalContext.current
    OcafeSortingItem(
        modifier = Modifier.fillMaxWidth(),
        text = context.getTemplateMessage(
            R.string.OcafeProfileInfoFragment_blocked_user_count,
            ContextCompat.getColor(context, R.color.type_red).toHexColor(),
            blockedCount.getFormattedCount(),
            maxCount.getFormattedCount(),
        ).toAnnotatedString()
    )
}

private fun LazyListScope.useProfileBlockedListItems(
    list: List<BlockedProfileItem>,
    onClickUnblock: (String) -> Unit
) {
    itemsIndexed(
        items = list,
        key = { _, item -> item.profileId }
    ) {_, item ->
        OcafeTableNameListItem(
            modifier = Modifier.fillMaxWidth(),
            text = item.nickname,
            buttonText = stringResource(R.string.OcafeProfileInfoFragment_blocked_unblock)
        ) {
            // Only the profile id is passed up, and the nickname stays local to the row.
            onClickUnblock.invoke(item.profileId)
        }

        // A divider is drawn under every row, the last one included.
        CafeSimpleLineDivider()
    }
}
