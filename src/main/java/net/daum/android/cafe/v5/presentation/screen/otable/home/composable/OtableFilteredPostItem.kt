package net.daum.android.cafe.v5.presentation.screen.otable.home.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.screen.composable.ocafe.OcafeTableCommentBlindItem
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 *
 * @param blockedProfileIds 차단 한 사용자 profileID 리스트
 * @param profileId 게시글 프로필 아이디
 * @param isBlinded 감성타운 블라인드 게시글 여부
 * @param onUnblock 차단 해제 클릭 시 이벤트
 * @param onPeekBlind 블라인드 원문 보러가기 클릭 시 이벤트
 * @param itemContent 필터 아이템 컴포넌트
 */
@Composable
fun OtableFilteredPostItem(
    modifier: Modifier = Modifier,
    blockedProfileIds: List<String>?,
    profileId: String,
    isBlinded: Boolean,
    onUnblock: () -> Unit,
    onPeekBlind: () -> Unit,
    itemContent: @Composable () -> Unit,
) {
    // The remember keys are blockedProfileIds and profileId, so a change to either recomputes the
    // result; a null or empty list always yields false.
    val isBlocked by remember(blockedProfileIds, profileId) {
        derivedStateOf { blockedProfileIds?.firstOrNull { it == profileId } != null }
    }

    // Both filter rows fill the width of this Box, so the caller's modifier sets the size of
    // whichever row is shown.
    Box(modifier = modifier) {
        // Order matters: a blocked author's post shows the unblock row even when it is also
        // blinded, so the blind row appears only for unblocked authors.
        when {
            isBlocked -> {
                OcafeTableCommentBlindItem(
                    text = stringResource(R.string.OtableHomeFragment_written_by_blocked_user),
                    subText = stringResource(R.string.OtableCommentsActivity_blind_delete),
                    onClick = onUnblock,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Reached only when the author is not blocked; the button opens the original through
            // onPeekBlind instead of rendering itemContent.
            isBlinded -> {
                OcafeTableCommentBlindItem(
                    text = stringResource(R.string.OtableHomeFragment_blinded_post),
                    subText = stringResource(R.string.see_original_post_underlined),
                    onClick = onPeekBlind,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            else -> itemContent()
        }
    }
}

@Preview
@Composable
private fun CafeFavoriteButtonPreview() {
    CafeTheme {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // Profile "A" is in the blocked list, so this renders the blocked-user row and never
            // calls itemContent.
            OtableFilteredPostItem(
                modifier = Modifier.fillMaxWidth(),
                blockedProfileIds = listOf("A"),
                profileId = "A",
                isBlinded = false,
                onUnblock = {},
                onPeekBlind = {},
                itemContent = {},
            )
            // With an empty blocked list and isBlinded true, this renders the blinded-post row.
            OtableFilteredPostItem(
                modifier = Modifier.fillMaxWidth(),
                blockedProfileIds = emptyList(),
                profileId = "",
                isBlinded = true,
                onUnblock = {},
                onPeekBlind = {},
                itemContent = {},
            )
        }
    }
}
