/*
 * Holds one post preview of a recommended table, mapped from the domain model by the companion.
 * The summary is converted through ContentSummary.from. The representation image is read from the
 * domain summary rather than the converted one, then reduced to its small OcafeImage URL.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTablePostModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.ContentSummary
import net.daum.android.cafe.v5.presentation.model.OcafeImage

data class HomeRecommendTablePost(
    val contentSummary: ContentSummary,
    val representationImage: String,
    val postId: String,
    val tableId: Long,
    val title: String,
) {

    companion object : ModelMapper<HomeRecommendTablePostModel, HomeRecommendTablePost> {
        override fun from(model: HomeRecommendTablePostModel): HomeRecommendTablePost {
            // Ids and title are copied unchanged.
            return HomeRecommendTablePost(
                contentSummary = ContentSummary.from(model.contentSummary),
                representationImage = OcafeImage(model.contentSummary.representationImage()).small,
                postId = model.postId,
                tableId = model.tableId,
                title = model.title,
            )
        }
    }
}
