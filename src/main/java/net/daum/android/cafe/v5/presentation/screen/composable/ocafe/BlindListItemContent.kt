/*
 * Builds a Compose column that stacks two blind-style comment rows, top-aligned. Each row takes
 * its main text and its underlined or action subtext from string resources: the first row is for a
 * blinded post, the second for a post by a blocked user.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import net.daum.android.cafe.R

internal val BlindListItemContent: @Composable () -> Unit = @Composable {
    Column(verticalArrangement = Arrangement.Top) {
        // Both rows pass an empty onClick, so tapping either one does nothing.
        OcafeTableCommentBlindItem(
            text = stringResource(id = R.string.OtableHomeFragment_blinded_post),
            subText = stringResource(id = R.string.see_original_post_underlined),
            onClick = {}
        )
        OcafeTableCommentBlindItem(
            text = stringResource(id = R.string.OtableHomeFragment_written_by_blocked_user),
            subText = stringResource(id = R.string.OtableCommentsActivity_blind_delete),
            onClick = {}
        )
    }
}
