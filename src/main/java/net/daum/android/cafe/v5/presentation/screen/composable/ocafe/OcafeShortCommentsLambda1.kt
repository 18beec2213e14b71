/*
 * Holds a composable lambda that calls OcafeShortComments with two CommentShort entries and an
 * onClickComment handler that does nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.runtime.Composable
import net.daum.android.cafe.v5.presentation.model.CommentShort

@Suppress("ktlint:standard:property-naming")
internal val `OcafeShortCommentsLambda1` = @Composable {
    // Both entries use the same five positional values, so the list holds duplicates, and clicking
    // either one has no effect.
    OcafeShortComments(
        comments =
            listOf(
                CommentShort(
                    0,
                    "",
                    "",
                    "글라라 한글 이에요",
                    "판교동 샐러드나인에서 플리마켓해요^^",
                ),
                CommentShort(
                    0,
                    "",
                    "",
                    "글라라 한글 이에요",
                    "판교동 샐러드나인에서 플리마켓해요^^",
                ),
            ),
        onClickComment = {},
    )
}
