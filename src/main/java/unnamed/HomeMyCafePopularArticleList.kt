/*
 * Draws one home card of popular articles from a single cafe. HomeLayout receives two slots: a
 * title row and a column with one entry per article. Three callbacks are threaded through. onClick
 * belongs to the title row, while onArticleClick and onCommentClick are wrapped per article so the
 * lambda receives the matching Article.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.home.HomeMyCafePopularArticleItem

@Composable
fun HomeMyCafePopularArticleListItem(
    item: HomeMyCafePopularArticleItem,
    onClick: () -> Unit,
    onArticleClick: (item: HomeMyCafePopularArticleItem.Article) -> Unit,
    onCommentClick: (item: HomeMyCafePopularArticleItem.Article) -> Unit,
) {
    // Passes the group name to the title row and the article list to the body.
    HomeLayout(
        title = {
            HomeCafePopularArticlesTitle(
                title = item.grpName,
                onClick = onClick,
            )
        },
        content = {
            HomeCafePopularArticleListContent(
                articles = item.articles,
                onArticleClick = onArticleClick,
                onCommentClick = onCommentClick,
            )
        }
    )
}

@Composable
private fun HomeCafePopularArticleListContent(
    articles: List<HomeMyCafePopularArticleItem.Article>,
    onArticleClick: (item: HomeMyCafePopularArticleItem.Article) -> Unit,
    onCommentClick: (item: HomeMyCafePopularArticleItem.Article) -> Unit,
) {
    // Leaves 8 dp above the first article and 12 dp between articles.
    Column(
        modifier = Modifier.padding(
            top = 8.dp,
        ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Optional slots are left null when they have no content. An empty thumbnailImage string
        // gives no leading image. A commentCount of 0 or less gives no comment button, so with 3
        // comments the button is shown, and with 0 it is omitted.
        articles.forEach { articleItem ->
            HomeArticleListItem(
                onClick = { onArticleClick(articleItem) },
                leading = if (articleItem.thumbnailImage.isNotEmpty()) {
                    { HomeArticleThumbnailImage(articleItem.thumbnailImage) }
                } else null,
                title = { HomeArticleText(articleItem.name, 2) },
                subtitle = { HomeArticleText(articleItem.fldName, 1) },
                trailing = if (articleItem.commentCount > 0) {
                    { HomeArticleCommentButton(articleItem.commentCount) { onCommentClick(articleItem) } }
                } else null
            )
        }
    }
}

@Composable
private fun HomeCafePopularArticlesTitle(
    title: String,
    onClick: () -> Unit,
) {
    // The "more" string is the trailing slot, and the whole title row uses the card's onClick.
    HomeTitle(
        onClick = onClick,
        trailing = { Text(text = stringResource(R.string.more)) },
    ) {
        Text(text = title)
    }
}
