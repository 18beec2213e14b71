/*
 * Maps a domain model of popular articles into a home-screen item that groups them for display.
 * The companion's from converts each article with HomeAllCafePopularArticle.from, then lays the
 * results out in their original order as Single or Package chunks.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeAllCafePopularArticleItemModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper

data class HomeAllCafePopularArticleItem(
    val articles: List<Chunked>,
) : HomeItem {
    sealed class Chunked {
        data class Single(
            val article: HomeAllCafePopularArticle,
        ) : Chunked()

        data class Package(
            val articles: List<HomeAllCafePopularArticle>,
        ) : Chunked()
    }

    companion object : ModelMapper<HomeAllCafePopularArticleItemModel, HomeAllCafePopularArticleItem> {
        override fun from(model: HomeAllCafePopularArticleItemModel): HomeAllCafePopularArticleItem {
            val flat = model.articles.map(HomeAllCafePopularArticle::from)

            // The first article stands alone; the rest go in packages of three, leftovers as singles.
            return HomeAllCafePopularArticleItem(
                articles = buildList {
                    // An empty model yields an empty list, because drop(1) of nothing also
                    // produces no chunks.
                    flat.firstOrNull()?.let {
                        this += Chunked.Single(it)
                    }

                    // Eight articles give Single(1), Package(2–4), Package(5–7), Single(8). Only
                    // the final chunk from chunked can be short, so at most two trailing singles
                    // appear.
                    for (item in flat.drop(1).chunked(3)) {
                        if (item.size == 3) {
                            this += Chunked.Package(item)
                        } else {
                            for (article in item) {
                                this += Chunked.Single(article)
                            }
                        }
                    }
                },
            )
        }
    }
}
