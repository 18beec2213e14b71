/*
 * The popular-articles section is drawn as a stack of cards inside HomeLayout. Both click
 * callbacks pass unchanged to every card, so the caller decides what a refresh or an article tap
 * does. Each card reads one CategoryAndArticles: a title row with a refresh button, then one
 * clickable column per article.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.model.home.HomeCategoryPopularArticleItem
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

/**
 * The popular articles of each category (cafe) of the item, one card a category: its name, its
 * articles (title, cafe, comment count) and a refresh button that asks for the category's articles
 * again. A click on an article hands it on.
 */
@Composable
internal fun HomeCategoryPopularListItem(
    item: HomeCategoryPopularArticleItem,
    onRefreshClick: (HomeCategoryPopularArticleItem.Category) -> Unit,
    onArticleClick: (HomeCategoryPopularArticleItem.Article) -> Unit,
) {
    // With no title or button, HomeLayout skips its header row and only adds its 20dp vertical and
    // side padding around the cards.
    HomeLayout {
        // spacedBy puts 16dp between neighbouring cards only, so a single card gets no extra
        // space.
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            // An empty categoryArticles list leaves the section's padding on screen with no cards
            // inside.
            item.categoryArticles.forEach { categoryItem ->
                HomeCategoryPopularCard(categoryItem.data, onRefreshClick, onArticleClick)
            }
        }
    }
}

@Composable
private fun HomeCategoryPopularCard(
    categoryAndArticles: HomeCategoryPopularArticleItem.CategoryAndArticles,
    onRefreshClick: (HomeCategoryPopularArticleItem.Category) -> Unit,
    onArticleClick: (HomeCategoryPopularArticleItem.Article) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the width the button leaves, keeping the refresh
            // button at the row's end; a long name is cut to one line with an ellipsis.
            Text(
                modifier = Modifier.weight(1f).padding(bottom = 12.dp),
                text = categoryAndArticles.category.name,
                style = CafeTheme.typography.title4,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The lambda captures this card's category, so the caller learns which card's refresh
            // was tapped.
            HomeButton(onClick = { onRefreshClick(categoryAndArticles.category) }) {
                // Every card's refresh icon carries the same content description.
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_24_refresh),
                    contentDescription = stringResource(R.string.popular_posts),
                )
            }
        }
        // buttonClickable comes before padding, so the 8dp above and below the text falls inside
        // the tap area. A category with no articles shows only its title row.
        categoryAndArticles.articles.forEach { article ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .buttonClickable { onArticleClick(article) }
                    .padding(vertical = 8.dp),
            ) {
                // Titles may take two lines before they are ellipsized.
                Text(
                    text = article.title,
                    style = CafeTheme.typography.body1,
                    color = CafeTheme.colors.type1,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                // A cafe named A with 3 comments reads "A · 3". No overflow is set, so a long line
                // is clipped rather than ellipsized.
                Text(
                    text = "${article.cafeName} · ${article.commentCnt}",
                    style = CafeTheme.typography.caption,
                    color = CafeTheme.colors.type3,
                    maxLines = 1,
                )
            }
        }
    }
}
