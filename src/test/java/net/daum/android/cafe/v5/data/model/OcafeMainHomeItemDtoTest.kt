/*
 * Checks the mapping from main-home DTOs to domain models. A popular table decoded from JSON gets
 * -1 for rank and previous rank, hands its tableId down to each of its posts, turns a null writer
 * nickname into an empty string, and takes its favorite state from isFavorite and newPostAlimOn. A
 * home item list maps each item kind to its model in order, and a list without poolDepth maps to
 * 0.
 */
package net.daum.android.cafe.v5.data.model

import kotlinx.serialization.json.Json
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.domain.model.OcafeMainHomeItemModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OcafeMainHomeItemDtoTest {
    /**
     * With coerceInputValues, a JSON null for a non-nullable property that has a default decodes
     * to that default instead of failing; ignoreUnknownKeys skips keys the DTOs do not declare.
     */
    private val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    @Test
    fun popularTableJsonMapsWithDefaultRanksPostsOwnedByTableAndMergedFavoriteState() {
        val model = json.decodeFromString(
            OcafePopularTableDTO.serializer(),
            """{"score":1.5,"tableId":42,"name":"n","description":"d","imageUrl":"https://img/t",
               "tableType":"Personal","isFavorite":true,"newPostAlimOn":true,"favoriteCount":3,"guestCount":4,
               "postCount":5,"posts":[{"postId":"p1","title":"t","writerNickname":null}]}""",
        ).toModel()

        // Neither rank nor previousRank is in the JSON, so both come out as -1.
        assertEquals(-1, model.rank)
        assertEquals(-1, model.previousRank)
        assertEquals(3, model.favoriteCount)
        assertEquals(4, model.guestCount)
        assertEquals(5L, model.postCount)
        // isFavorite true together with newPostAlimOn true gives the Subscribed state.
        assertEquals(FavoriteState.Favorite.Subscribed, model.favoriteState)
        // The post JSON has no tableId; the post takes 42 from the table that holds it.
        assertEquals(42L, model.posts.single().tableId)
        // The null writerNickname in the JSON ends up as an empty string.
        assertEquals("", model.posts.single().writerNickname)
        // A Personal table with no categoryPopularTableType is not a category type.
        assertFalse(model.isCategoryType())
    }

    @Test
    fun categoryPopularTableIsCategoryType() {
        val model = json.decodeFromString(
            OcafePopularTableDTO.serializer(),
            """{"score":0,"tableId":1,"name":"n","description":"d","imageUrl":"","tableType":"Public",
               "posts":[],"categoryPopularTableType":"CATEGORY"}""",
        ).toModel()

        // categoryPopularTableType "CATEGORY" makes it a category type even with no posts.
        assertTrue(model.isCategoryType())
        // With isFavorite and newPostAlimOn absent, the favorite state is None.
        assertEquals(FavoriteState.None, model.favoriteState)
    }

    @Test
    fun homeItemListMapsEveryItemKindAndDefaultsOptionalFields() {
        val list = json.decodeFromString(
            OcafeMainHomeItemListDTO.serializer(),
            """{"hasMore":true,"items":[]}""",
        )
        // poolDepth is absent from this JSON and maps to 0.
        assertEquals(0, list.toModel().poolDepth)

        // Built in code rather than decoded, so each of the six item kinds is covered in a known
        // order.
        val model = OcafeMainHomeItemListDTO(
            hasMore = false,
            lastToken = "last",
            poolDepth = 2,
            items = listOf(
                OcafeMainHomeItemDTO.BannerDTO(OcafeBannerDTO(7, "name", "image", "url", "#fff", true)),
                OcafeMainHomeItemDTO.LabelItemDTO(OcafeLabelItemDTO("label", "TYPE", "link")),
                OcafeMainHomeItemDTO.GuidanceDTO(OcafeGuidanceDTO("guide")),
                OcafeMainHomeItemDTO.RecommendTablesItemDTO(OcafeRecommendTablesDTO(null)),
                OcafeMainHomeItemDTO.NativeAdDTO,
                OcafeMainHomeItemDTO.UnknownTableItemDTO,
            ),
        ).toModel()

        assertEquals("last", model.lastToken)
        assertEquals(2, model.poolDepth)
        assertEquals(
            listOf(
                OcafeMainHomeItemModel.BannerModel(7, "name", "image", "url", "#fff", true),
                OcafeMainHomeItemModel.LabelItemModel("label", "TYPE", "link"),
                OcafeMainHomeItemModel.GuidanceModel("guide"),
                OcafeMainHomeItemModel.RecommendTablesItemModel(emptyList()),
            ),
            model.items.take(4),
        )
        // The native ad becomes a placeholder model, checked only by its type.
        assertTrue(model.items[4] is OcafeMainHomeItemModel.NativeAdPlaceholderModel)
        // The unknown table item maps to the single UnknownTableItemModel object.
        assertEquals(OcafeMainHomeItemModel.UnknownTableItemModel, model.items[5])
    }
}
