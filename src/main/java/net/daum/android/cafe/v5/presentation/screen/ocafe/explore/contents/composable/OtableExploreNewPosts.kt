/*
 * Shows at most two new-post rows under a divider line, each giving the writer's nickname and the
 * post title on one line, and reports a tapped row's post to the caller. OtableExploreNewPosts
 * reads the list only at indices 0 and 1 and passes each found item, with its own padding, to
 * OcafeTableExploreNewPost, which lays out the two texts. Items past the second are never drawn,
 * and an empty list shows only the divider.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeSimpleLineDivider
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

@Composable
fun OcafeTableExploreNewPost(
    modifier: Modifier = Modifier,
    post: OtableExploreNewPostItem,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Sets 12sp for both texts and keeps every other attribute of the surrounding style.
        ProvideTextStyle(value = LocalTextStyle.current.copy(fontSize = 12.sp)) {
            // The nickname has weight 0.35 against the title's 1, so it is held to about 26% of
            // the row (0.35 of 1.35) and ellipsized past that. fill = false lets a short name take
            // less than that share.
            Text(
                text = post.writerNickname,
                modifier = Modifier.weight(weight = 0.35f, fill = false),
                color = colorResource(id = R.color.type_1),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The title takes the remaining weighted width, 6dp after the nickname, and is cut to
            // one ellipsized line.
            Text(
                text = post.title,
                modifier = Modifier
                    .weight(weight = 1f)
                    .padding(start = 6.dp),
                color = colorResource(id = R.color.type_3),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun OtableExploreNewPosts(
    modifier: Modifier = Modifier,
    onClickPost: (post: OtableExploreNewPostItem) -> Unit,
    posts: List<OtableExploreNewPostItem>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {

        CafeSimpleLineDivider()

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
        ) {
            // The first row has 3dp bottom padding when a second row follows, so the two rows sit
            // 6dp apart (3 + 3). With one post it gets 14dp, matching its top padding.
            posts.getOrNull(0)?.let { post ->
                OcafeTableExploreNewPost(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                onClickPost.invoke(post)
                            },
                        )
                        .padding(
                            start = 74.dp,
                            top = 14.dp,
                            end = 16.dp,
                            bottom = if (posts.size > 1) 3.dp else 14.dp,
                        ),
                    post = post,
                )
            }

            // The second row's 3dp top padding pairs with the first row's 3dp bottom padding. Its
            // 14dp bottom padding closes the block.
            posts.getOrNull(1)?.let { post ->
                OcafeTableExploreNewPost(
                    modifier = Modifier
                        .clickable(
                            onClick = {
                                onClickPost.invoke(post)
                            },
                        )
                        .padding(
                            start = 74.dp,
                            top = 3.dp,
                            end = 16.dp,
                            bottom = 14.dp,
                        ),
                    post = post,
                )
            }

        }
    }
}

@Preview
@Composable
private fun OtableExploreNewPostsPreview() {
    CafeTheme {
        // The preview passes an empty list, so only the divider renders.
        OtableExploreNewPosts(
            onClickPost = {},
            posts = emptyList(),
        )
    }
}
