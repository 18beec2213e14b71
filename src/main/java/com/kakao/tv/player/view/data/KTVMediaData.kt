/*
 * Models what the player shows as a sealed hierarchy: a None placeholder, a Vod clip and a Live
 * stream. All three share title, thumbnails, orientation, quality list, channel and link data. Vod
 * and Live each turn themselves into builder-made metadata objects, using 0L when no channel id
 * exists.
 */
package com.kakao.tv.player.view.data

import com.kakao.tv.common.model.AgeType
import com.kakao.tv.common.model.KakaoLinkMeta
import com.kakao.tv.common.model.KakaoTVEnums
import com.kakao.tv.common.model.rating.Rating
import com.kakao.tv.player.models.VideoQuality
import com.kakao.tv.player.models.metadata.ClipMetaData
import com.kakao.tv.player.models.metadata.LiveMetaData

/**
 * Being sealed, a when over KTVMediaData can cover None, Vod and Live exhaustively; ratingData is
 * internal, so it is visible only inside this module.
 */
internal sealed class KTVMediaData(
        val title: String,
        val thumbnail: String,
        val coverThumbnail: String?,
        val videoOrientationType: KakaoTVEnums.VideoOrientationType,
        val outputList: List<VideoQuality>,
        val channelData: KTVChannelData?,
        val kakaoLinkMeta: KakaoLinkMeta?,
        internal val ratingData: Rating?
) {

    /**
     * Empty-value singleton used in place of null: blank strings, landscape orientation, an empty
     * quality list and no channel, link or rating.
     */
    object None : KTVMediaData(
            title = "",
            thumbnail = "",
            coverThumbnail = null,
            videoOrientationType = KakaoTVEnums.VideoOrientationType.LANDSCAPE,
            outputList = listOf(),
            channelData = null,
            kakaoLinkMeta = null,
            ratingData = null
    )

    class Vod(
            title: String,
            thumbnail: String,
            coverThumbnail: String?,
            videoOrientationType: KakaoTVEnums.VideoOrientationType,
            outputList: List<VideoQuality>,
            channelData: KTVChannelData?,
            kakaoLinkMeta: KakaoLinkMeta?,
            ratingData: Rating?,

            val ageLimit: AgeType,
            val isLiveReplay: Boolean,
            val duration: Long,
            internal val playCount: Long,
            private val createTime: String,
            private val commentCount: Long,
            private val clipId: Long,
            internal val isCanAutoPlayAtFeed: Boolean
    ) : KTVMediaData(title, thumbnail, coverThumbnail, videoOrientationType, outputList, channelData,
            kakaoLinkMeta, ratingData
    ) {
        /**
         * Parses linkId as a Long, so a non-numeric id such as "abc" becomes 0L; with no
         * channelData the channel name is null and channelId is 0L.
         */
        fun toClipMetaData(linkId: String): ClipMetaData {
            return ClipMetaData.builder()
                    .title(title)
                    .playCount(playCount)
                    .channelName(channelData?.channelName)
                    .channelId(channelData?.channelId ?: 0L)
                    .createTime(createTime)
                    .commentCount(commentCount)
                    .clipId(clipId)
                    .clipLinkId(linkId.toLongOrNull() ?: 0L)
                    .coverImageUrl(thumbnail)
                    .build()
        }
    }

    /**
     * Live carries no rating: the base always receives null for ratingData, and ccuCount stays
     * private behind getCcuCount.
     */
    class Live(
            title: String,
            thumbnail: String,
            coverThumbnail: String?,
            videoOrientationType: KakaoTVEnums.VideoOrientationType,
            outputList: List<VideoQuality>,
            channelData: KTVChannelData?,
            kakaoLinkMeta: KakaoLinkMeta?,

            val isTough: Boolean,
            private val ccuCount: String?
    ) : KTVMediaData(title, thumbnail, coverThumbnail, videoOrientationType, outputList,
            channelData, kakaoLinkMeta, null
    ) {
        fun getCcuCount(): String? {
            return ccuCount
        }

        /**
         * Unlike the Vod conversion, linkId is passed through as a String without parsing; channel
         * image and name may be null and channelId falls back to 0L.
         */
        fun toLiveMetaData(linkId: String): LiveMetaData {
            return LiveMetaData.builder()
                    .title(title)
                    .channelImage(channelData?.channelProfile)
                    .channelName(channelData?.channelName)
                    .ccuCount(ccuCount)
                    .channelId(channelData?.channelId ?: 0L)
                    .liveLinkId(linkId)
                    .build()
        }
    }
}
