/*
 * Renders a vertical stack of one-line rows, each showing an author name beside its comment text.
 * OcafeShortComments builds one ShortCommentListItem per entry and wraps the row click so the
 * caller gets the whole CommentShort back, not just its two strings.
 */
package net.daum.android.cafe.v5.presentation.screen.composable.ocafe

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.CommentShort
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeShortComments(
    modifier: Modifier = Modifier,
    comments: List<CommentShort>,
    onClickComment: (CommentShort) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // An empty list gives an empty Column. Rows follow list order, and duplicate entries each
        // get their own row.
        comments.forEach { comment ->
            ShortCommentListItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 17.dp, vertical = 2.dp),
                author = comment.author,
                comment = comment.comment,
                onClick = { onClickComment.invoke(comment) },
            )
        }
    }
}

@Composable
fun ShortCommentListItem(
    modifier: Modifier = Modifier,
    author: String,
    comment: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable(onClick = { onClick.invoke() }),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The author is capped at 75dp and one line, so a long name ends in an ellipsis instead of
        // pushing the comment aside.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .sizeIn(maxWidth = 75.dp),
            text = author,
            fontSize = 14.sp,
            color = colorResource(id = R.color.type_1),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // This text fills whatever width is left after the author and the 6dp gap, and is also cut
        // to one ellipsized line.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = comment,
            fontSize = 14.sp,
            color = colorResource(id = R.color.type_3),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Preview
@Composable
private fun OcafeShortCommentsPreview() {
    CafeTheme {

    }
}
