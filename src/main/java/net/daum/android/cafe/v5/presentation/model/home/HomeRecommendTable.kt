/*
 * Holds a recommended table ready for display on the home screen, built from the domain model by
 * the companion mapper. The mapper copies ids and texts unchanged and turns the image URL into its
 * small variant through OcafeImage. It formats the three counts as strings capped at 9999999 and
 * maps each post through HomeRecommendTablePost.from, keeping their order.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.extension.getFormattedCountWithMax
import net.daum.android.cafe.extension.getFormattedCountWithMaxAppendUnit
import net.daum.android.cafe.v5.domain.model.home.HomeRecommendTableModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import net.daum.android.cafe.v5.presentation.model.OcafeImage

data class HomeRecommendTable(
    val tableId: Long,
    val name: String,
    val description: String,
    val tableType: String,
    val image: String,
    val tableOptionType: String?,
    val introduction: String,
    val guestCount: String,
    val favoriteCount: String,
    val postCount: String,
    val posts: List<HomeRecommendTablePost>,
) {

    companion object : ModelMapper<HomeRecommendTableModel, HomeRecommendTable> {
        /**
         * Guest and favorite counts go through the unit-appending formatter, the post count
         * through the plain one, and all three pass the same cap.
         */
        override fun from(model: HomeRecommendTableModel) = HomeRecommendTable(
            tableId = model.tableId,
            name = model.name,
            description = model.description,
            tableType = model.tableType,
            image = OcafeImage(model.imageUrl).small,
            tableOptionType = model.tableOptionType,
            introduction = model.introduction,
            guestCount = model.guestCount.getFormattedCountWithMaxAppendUnit(max = 9999999),
            favoriteCount = model.favoriteCount.getFormattedCountWithMaxAppendUnit(max = 9999999),
            postCount = model.postCount.getFormattedCountWithMax(max = 9999999),
            posts = model.posts.map { HomeRecommendTablePost.from(it) },
        )
    }
}
