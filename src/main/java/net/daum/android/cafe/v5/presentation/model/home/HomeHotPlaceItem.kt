/*
 * Turns the domain hot-place models into display models. The item mapper builds one HomeHotPlace
 * per group, and each group maps its own articles, passing down the group's grpCode. Article ids
 * and comment counts become strings here. merge lets a refreshed list replace groups that have the
 * same title.
 */
package net.daum.android.cafe.v5.presentation.model.home

import net.daum.android.cafe.extension.getFormattedCountWithMax
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceArticleModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceItemModel
import net.daum.android.cafe.v5.domain.model.home.HomeHotPlaceModel
import net.daum.android.cafe.v5.presentation.base.ModelMapper
import unnamed.HourMin
import unnamed.getCurrentHourMin

data class HomeHotPlaceItem(
    val hour: Int,
    val hotPlaces: List<HomeHotPlace>
) : HomeItem {
    data class HomeHotPlace(val title: String, val articles: List<HotPlaceArticle>) {
        companion object : ModelMapper<HomeHotPlaceModel, HomeHotPlace> {
            override fun from(model: HomeHotPlaceModel): HomeHotPlace =
                HomeHotPlace(
                    model.grpName,
                    model.articles.map { article ->
                        HotPlaceArticle.from(model.grpCode, article)
                    },
                )
        }
    }

    data class HotPlaceArticle(
        val grpCode: String,
        val fldId: String,
        val dataId: String,
        val title: String,
        val boardName: String,
        val commentCount: String
    ) {
        companion object {
            /**
             * Every article in a group gets the grpCode passed in by HomeHotPlace.from. dataId is
             * turned into text, and the comment count goes through getFormattedCountWithMax with
             * 9999 as the limit.
             */
            fun from(grpCode: String, model: HomeHotPlaceArticleModel) =
                HotPlaceArticle(
                    grpCode,
                    model.fldId,
                    model.dataId.toString(),
                    model.title,
                    model.boardName,
                    model.commentCount.getFormattedCountWithMax(9999),
                )
        }
    }

    // Takes the entry with the same title from source where there is one, else keeps the original.
    fun List<HomeHotPlace>.merge(source: List<HomeHotPlace>): List<HomeHotPlace> {
        // The output keeps the receiver's order and size. Groups found only in source are dropped,
        // and if source has duplicate titles the first match wins.
        return this.mapNotNull { hotPlace ->
            source.find { it.title == hotPlace.title } ?: hotPlace
        }
    }

    /**
     * Pairs the stored hour with the current clock minute, so hour 14 read at 09:37 gives
     * HourMin(14, 37).
     */
    fun getHourMin() = HourMin(hour, getCurrentHourMin().min)

    companion object : ModelMapper<HomeHotPlaceItemModel, HomeHotPlaceItem> {
        override fun from(model: HomeHotPlaceItemModel): HomeHotPlaceItem =
            HomeHotPlaceItem(
                model.hour,
                model.hotPlaces.map { HomeHotPlace.from(it) })
    }
}
