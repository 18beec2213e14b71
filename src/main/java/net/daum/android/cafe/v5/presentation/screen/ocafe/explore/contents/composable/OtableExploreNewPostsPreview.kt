/*
 * Previews OtableExploreNewPosts with two literal posts that share one title, using a no-op
 * onClickPost so taps do nothing.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe.explore.contents.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import net.daum.android.cafe.v5.presentation.model.OtableExploreNewPostItem

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
private fun OtableExploreNewPostsPreview() {
    // The second writer repeats the first writer's text nine times, so the list shows a short and
    // a long writer name side by side.
    OtableExploreNewPosts(
        onClickPost = {},
        posts = listOf(
            OtableExploreNewPostItem(
                id = 0,
                otableId = "0",
                title = "귀여운 댕냥이 구경하세요",
                writer = "이름"
            ),
            OtableExploreNewPostItem(
                id = 0,
                otableId = "0",
                title = "귀여운 댕냥이 구경하세요",
                writer = "이름이름이름이름이름이름이름이름이름"
            )
        )
    )
}
