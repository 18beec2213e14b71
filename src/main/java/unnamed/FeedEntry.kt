/*
 * Models the entries of a feed as one sealed hierarchy: a popular section made of category pages
 * of items, a native ad slot, and single article items. Popular and ad entries take the base id
 * default, the current System.nanoTime as a string, so each gets an id at the moment it is built.
 * Article items pass their own id through to the base. Article items also compute a display date
 * from their registration time when they are constructed.
 */
package unnamed

import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import java.util.Date
import net.daum.android.cafe.MainApplication
import net.daum.android.cafe.util.DateUtil
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ArticleType
import net.daum.android.cafe.activity.myfeed.subscribe.entity.FeedItemType
import net.daum.android.cafe.activity.myfeed.subscribe.entity.ThumbnailType

/**
 * The id is not a constructor property of PopularFeed or NativeAdEntry, so their data-class equals
 * and hashCode ignore it. Two equal entries can therefore carry different ids.
 */
sealed class FeedEntry(open val id: String = System.nanoTime().toString()) {
    sealed class PopularFeedEntry : FeedEntry() {
        /**
         * maxItemCount is computed once at construction and is not part of equals. For example,
         * pages holding 3 and 5 items give 5.
         */
        data class PopularFeed(val pageList: List<PopularPage>, val isCommentVisible: Boolean) : PopularFeedEntry() {
            // Largest item count among all pages, 0 when there are no pages
            val maxItemCount: Int = pageList.maxByOrNull { it.itemList.size }?.itemList?.size ?: 0

            /**
             * Leaves out id and maxItemCount.
             */
            override fun toString(): String {
                return "Popular(pageList=$pageList, isCommentVisible=$isCommentVisible)"
            }

            data class PopularPage(val category: String, val itemList: List<PopularItem>) {
                override fun toString(): String {
                    return "Page(category=$category, itemList=$itemList)"
                }
            }

            data class PopularItem(
                val thumbnail: String?,
                val title: String,
                val cafeName: String,
                val commentCount: Int,
                val schemeUrl: String
            ) {
                override fun toString(): String {
                    return "Item(thumbnail=$thumbnail" +
                            ", title=$title" +
                            ", cafeName=$cafeName" +
                            ", commentCount=$commentCount" +
                            ", schemeUrl=$schemeUrl" +
                            ")"
                }
            }
        }
    }

    sealed class AdFeedEntry : FeedEntry() {
        /**
         * Equality of this entry rests entirely on the equals of the binder it wraps.
         */
        data class NativeAdEntry(val nativeAdBinder: AdFitNativeAdBinder) : AdFeedEntry() {
            override fun toString(): String {
                return "Ad(nativeAdBinder=$nativeAdBinder)"
            }
        }
    }

    /**
     * The date default runs DateUtil.formatTimeline on Date(regdttm), so regdttm is read as epoch
     * milliseconds, and MainApplication.getInstance() must be usable at construction. Passing date
     * explicitly skips that call. The var properties are constructor properties, so changing them
     * changes equals and hashCode.
     */
    data class ArticleFeedItem constructor(
        override val id: String,
        val type: FeedItemType,
        val articleType: ArticleType,
        val isValid: Boolean,
        val cafeProfileImage: String,
        var userProfileImage: String = "",
        val cafeName: String,
        val keyword: String,
        val boardName: String,
        var nickName: String = "",
        val regdttm: Long,
        val commentCount: Int,
        val title: String,
        var content: String = "",
        var isAnonymous: Boolean = false,
        var thumbnail: String = "",
        var thumbnailType: ThumbnailType = ThumbnailType.NONE,
        var addFileCount: Int = 0,

        val grpId: String,
        val grpCode: String,
        val fldId: String,
        val dataId: String,
        val userId: String,
        val keywordFldId: String,
        val keywordAllFldId: String,
        val date: String = DateUtil.formatTimeline(MainApplication.getInstance(), Date(regdttm))
    ) : FeedEntry(id) {
        /**
         * Both flags are fixed at construction from the id strings. For example, keywordFldId ""
         * gives false, and any non-empty value gives true.
         */
        val hasKeyword = keywordFldId.length > 0
        val hasKeywordAll = keywordAllFldId.length > 0

        /**
         * Lists every constructor property, id included, but not the two derived keyword flags.
         */
        override fun toString(): String {
            return "FeedItem(id=${id}" +
                    ", type=$type" +
                    ", articleType=$articleType" +
                    ", isValid=$isValid" +
                    ", cafeProfileImage=$cafeProfileImage" +
                    ", userProfileImage=$userProfileImage" +
                    ", cafeName=$cafeName" +
                    ", keyword=$keyword" +
                    ", boardName=$boardName" +
                    ", nickName=$nickName" +
                    ", regdttm=$regdttm" +
                    ", commentCount=$commentCount" +
                    ", title=$title" +
                    ", content=$content" +
                    ", isAnonymous=$isAnonymous" +
                    ", thumbnail=$thumbnail" +
                    ", thumbnailType=$thumbnailType" +
                    ", addFileCount=$addFileCount" +
                    ", grpId=$grpId" +
                    ", grpCode=$grpCode" +
                    ", fldId=$fldId" +
                    ", dataId=$dataId" +
                    ", userId=$userId" +
                    ", keywordFldId=$keywordFldId" +
                    ", keywordAllFldId=$keywordAllFldId" +
                    ", date=${date}" +
                    ")"
        }
    }
}
