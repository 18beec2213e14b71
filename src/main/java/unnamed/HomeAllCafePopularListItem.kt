/*
 * Renders the home-screen block of popular articles from all cafes, showing one chunk of articles
 * at a time. The outer composable keeps the current chunk index in saveable state, hands it to the
 * refresh button, and picks the chunk to draw from it. A refresh click advances that index before
 * it calls the caller's refresh callback. The chosen chunk is routed by its kind either to a
 * single-article layout with a large image or to a stacked list of articles, inside a fixed-height
 * box. Every article tap reports that article through the one onArticleClick callback.
 */
package unnamed

import net.daum.android.cafe.extension.buttonClickable
import net.daum.android.cafe.v5.presentation.screen.composable.common.defaultImageBorder
import net.daum.android.cafe.v5.presentation.theme.nonScaledSp
import net.daum.android.cafe.v5.presentation.screen.composable.common.CafeAsyncImage
import net.daum.android.cafe.v5.presentation.theme.CafeTheme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.daum.android.cafe.R
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticle
import net.daum.android.cafe.v5.presentation.model.home.HomeAllCafePopularArticleItem

@Composable
internal fun HomeAllCafePopularListItem(
    item: HomeAllCafePopularArticleItem,
    onMoreClick: () -> Unit,
    onRefreshClick: () -> Unit,
    onArticleClick: (HomeAllCafePopularArticle) -> Unit,
) {
    val articles = item.articles
    // Coerced to at least one so the modulo in the refresh handler never divides by zero; with no
    // articles the page stays at 0, since (0 + 1) % 1 is 0, and nothing is drawn.
    val pageCount = articles.count().coerceAtLeast(1)
    // rememberSaveable keeps the chunk index across recomposition and saved-state restoration, so
    // the chunk the user moved to survives the screen being recreated.
    var page by rememberSaveable { mutableStateOf(0) }

    HomeLayout(
        title = {
            HomeAllCafePopularTitle(onMoreClick = onMoreClick)
        },
        button = {
            HomeAllCafePopularRefreshButton(
                page = page,
                pageCount = pageCount,
                onClick = {
                    // Each refresh shows the next chunk, wrapping back to the first one
                    page = (page + 1) % pageCount
                    onRefreshClick()
                },
            )
        },
        content = {
            articles.getOrNull(page)?.let {
                // If page points past the current chunk list, getOrNull yields null and the
                // content slot stays empty instead of throwing.
                HomeAllCafePopularChunkedContent(it, onArticleClick)
            }
        }
    )
}

@Composable
private fun HomeAllCafePopularTitle(onMoreClick: () -> Unit) {
    // A click on the title opens the full list; the cafe mark leads the title text.
    HomeTitle(
        onClick = onMoreClick,
        leading = { CarouselIcon() },
    ) {
        Text(
            text = stringResource(id = R.string.all_cafe_popular_article_title_sub),
            style = CafeTheme.typography.title0,
        )
    }
}

/**
 * The cafe mark before the title, in the title's content colour.
 */
@Composable
private fun CarouselIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_logo_cafe),
        contentDescription = null,
        tint = LocalContentColor.current,
        modifier = Modifier.size(24.dp),
    )
}

@Composable
private fun HomeAllCafePopularChunkedContent(
    chunked: HomeAllCafePopularArticleItem.Chunked,
    onArticleClick: (HomeAllCafePopularArticle) -> Unit,
) {
    // The box has a fixed 240dp height, so both chunk layouts take the same space and switching
    // chunks does not change the card's height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(240.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Dispatches on the chunk kind: Single gets the layout with a large image, Package gets
        // the stacked list of rows.
        when (chunked) {
            is HomeAllCafePopularArticleItem.Chunked.Single -> {
                HomeAllCafePopularSingleContent(chunked, onArticleClick)
            }
            is HomeAllCafePopularArticleItem.Chunked.Package -> {
                HomeAllCafePopularPackageContent(chunked, onArticleClick)
            }
        }
    }
}

@Composable
private fun HomeAllCafePopularSingleContent(
    chunked: HomeAllCafePopularArticleItem.Chunked.Single,
    onArticleClick: (HomeAllCafePopularArticle) -> Unit,
) {
    val article = chunked.article

    // The whole column is one click target for the article; fillMaxSize plus SpaceBetween pins the
    // text block to the top and the 160dp image to the bottom of the 240dp box, leaving 80dp above
    // the image for the text.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .buttonClickable(onClick = { onArticleClick(article) }),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The title gets at most two lines and the cafe name one, each ellipsized, so the text
            // stays within the space above the image.
            Text(
                text = article.title,
                color = CafeTheme.colors.type1,
                style = CafeTheme.typography.body1.nonScaledSp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )

            Text(
                text = article.grpName,
                color = CafeTheme.colors.type3,
                style = CafeTheme.typography.body4.nonScaledSp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        CafeAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp),
            data = article.largeImage,
            placeholder = R.drawable.img_placeholder_cafe_160,
            borderShape = RoundedCornerShape(12.dp),
            border = defaultImageBorder,
            contentDescription = "",
        )
    }
}

@Composable
private fun HomeAllCafePopularPackageContent(
    chunked: HomeAllCafePopularArticleItem.Chunked.Package,
    onArticleClick: (HomeAllCafePopularArticle) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each article in the package becomes its own clickable row, in list order, with 12dp
        // between rows.
        chunked.articles.forEach { article ->
            HomeArticleListItem(
                title = {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = article.title,
                        color = CafeTheme.colors.type1,
                        style = CafeTheme.typography.body1,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                },
                subtitle = {
                    Column {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = article.grpName,
                            color = CafeTheme.colors.type3,
                            style = CafeTheme.typography.body4,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // nickname and regDt share one line joined by a middle dot, such as "name
                        // ∙ time"; unlike the lines above it sets no overflow, so Text's default
                        // overflow applies.
                        Text(
                            text = "${article.nickname} ∙ ${article.regDt}",
                            color = CafeTheme.colors.type4,
                            style = CafeTheme.typography.body5,
                            maxLines = 1,
                        )
                    }
                },
                onClick = { onArticleClick(article) },
            )
        }
    }
}

/**
 * Wraps the page indicator in a home button that is always enabled, so refresh can be pressed even
 * when there is only one chunk; page and pageCount are passed unchanged to
 * HomeRefreshItemComposable.
 */
@Composable
private fun HomeAllCafePopularRefreshButton(
    page: Int,
    pageCount: Int,
    onClick: () -> Unit,
) {
    HomeButton(
        enabled = true,
        onClick = onClick,
    ) {
        HomeRefreshItemComposable(
            pageCount = pageCount,
            page = page,
        )
    }
}
